/*
 * Feeds a RecyclerView with one flat list in three sections. Position 0 is the suggestion header,
 * and the SearchSuggestion rows follow it. Once loadItems gets a non-empty list, a last-searches
 * header and the last searches come after those. The headers map, keyed by adapter position,
 * drives getItemCount, getItemViewType and both offset functions, which turn an adapter position
 * back into an index within its section. onCreateViewHolder picks a holder from the view type, and
 * onBindViewHolder matches on the holder class.
 */
package com.gardevel.android.ui.search.request.address.widgets.history

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.R
import com.gardevel.android.databinding.ItemSearchAddressHistoryBinding
import com.gardevel.android.databinding.ItemSearchHistoryHeaderBinding
import com.gardevel.android.ui.ktextensions.widgets.autoNotify
import com.gardevel.android.ui.search.request.address.widgets.history.holders.SearchAddressHistoryViewHolder
import com.gardevel.android.ui.search.request.address.widgets.history.holders.SearchHeaderViewHolder
import com.gardevel.android.ui.search.request.address.widgets.history.holders.SearchSuggestionViewHolder
import com.gardevel.android.ui.search.request.address.widgets.history.listener.SearchAddressHistoryListener

import search2.LastSearch

import kotlin.properties.Delegates

class SearchAddressHistoryAdapter(
    private val onClickListener: SearchAddressHistoryListener,
    private val primaryHomeCountry: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each assignment hands the old and new lists to autoNotify. The offset passed is the negated
     * lastSearchOffset, which is 4 for index 0 when both headers exist. The compare treats entries
     * with equal ids as the same entry.
     */
    private var items: List<LastSearch> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new, offset = {
            -lastSearchOffset(it)
        }, compare = { o, n ->
            o.id == n.id
        })
    }

    private val suggestionHeader: Int = R.string.search_suggestion_title
    private val lastSearchHeader: Int = R.string.dashboard_title_last_searches

    private val suggestionItems = SearchSuggestion.values()
    /**
     * Maps adapter position to a header string id. It starts with only the suggestion header at 0,
     * and loadItems adds the last-searches header at position 3 (two suggestions plus one).
     */
    private val headers = mutableMapOf(0 to suggestionHeader) // pos = header

    override fun getItemCount(): Int {
        // Headers count as rows, so with both headers and 5 last searches this returns 5 + 2 + 2 =
        // 9.
        return items.size + suggestionItems.size + headers.size
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Checked first, so position 3, the last-searches header, is not read as a search row.
            headers.keys.contains(position) -> TYPE_HEADER
            // Positions 1 and 2 are the suggestions, directly after the header at 0.
            position > 0 && position < SearchSuggestion.values().size + 1 -> TYPE_SUGGESTION
            else -> TYPE_SEARCH
        }
    }

    // offsets headers & suggestions
    private fun lastSearchOffset(position: Int): Int = position - (if (headers.containsValue(suggestionHeader)) 1 else 0) - (if (headers.containsValue(lastSearchHeader)) 1 else 0) - suggestionItems.size

    // offsets header.
    private fun suggestionOffset(position: Int): Int = position - (if (headers.containsValue(suggestionHeader)) 1 else 0)

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_SEARCH = 1
        private const val TYPE_SUGGESTION = 2
    }

    fun loadItems(list: List<LastSearch>) {
        // The header is added at most once, so later loads only replace items. It is inserted and
        // notified before items changes, so its row exists before autoNotify reports item changes.
        if (list.isNotEmpty() && !headers.containsValue(lastSearchHeader)) {
            headers[suggestionItems.size + 1] = lastSearchHeader
            notifyItemInserted(suggestionItems.size + 1)
        }
        items = list
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SearchAddressHistoryViewHolder -> {
                // With both headers, position 4 maps to items[0], since 4 - 1 - 1 - 2 = 0.
                holder.bind(items[lastSearchOffset(position)])
                // Only the last entry of the section hides its divider.
                holder.toggleDivider(lastSearchOffset(position) != items.size - 1)
            }
            is SearchHeaderViewHolder -> {
                headers[position]?.let { holder.bind(it) }
            }
            is SearchSuggestionViewHolder -> {
                // Position 1 gives LOCAL and position 2 gives INTERNATIONAL, and the divider is
                // hidden on INTERNATIONAL, the last suggestion.
                holder.bind(SearchSuggestion.values()[suggestionOffset(position)])
                holder.toggleDivider(suggestionOffset(position) != suggestionItems.size - 1)
            }
            else -> throw Exception("Holder ${holder.javaClass.name} is not supported")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> SearchHeaderViewHolder(ItemSearchHistoryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_SEARCH -> SearchAddressHistoryViewHolder(ItemSearchAddressHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClickListener)
            // Suggestions reuse the history row layout and also receive the home country for their
            // local label.
            TYPE_SUGGESTION -> SearchSuggestionViewHolder(ItemSearchAddressHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false), primaryHomeCountry, onClickListener)
            else -> throw Exception("View type $viewType is not supported")
        }
    }
}
