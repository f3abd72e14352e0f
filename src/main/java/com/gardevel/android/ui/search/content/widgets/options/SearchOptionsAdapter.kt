/*
 * Holds a list of search option chips and turns search state into their text. Every update method
 * builds a new list in which only the entry of one type is rebuilt. Assigning that list to the
 * observable property diffs it against the old one and notifies the RecyclerView. A changed chip
 * is matched by type and sent with a content payload. The update methods only map over the
 * existing entries, so loadItems must supply the items first; without an entry of a given type,
 * that update changes nothing.
 */
package com.gardevel.android.ui.search.content.widgets.options

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.R
import com.gardevel.android.databinding.ItemSearchOptionBinding
import com.gardevel.android.ui.ktextensions.widgets.autoNotify
import com.gardevel.android.ui.search.content.widgets.options.data.SearchOption
import com.gardevel.android.ui.search.content.widgets.options.data.SearchOptionType

import app.search.GuestCounts
import app.search.SearchRequest

import dates.DateFormatter

import java.util.Date

import kotlin.properties.Delegates

class SearchOptionsAdapter(
    private val context: Context,
    private val onClickListener: (SearchOption) -> Unit
) : RecyclerView.Adapter<SearchOptionsViewHolder>() {

    // Items are the same entry when their type matches; content changes are sent as payloads
    private var items: List<SearchOption> by Delegates.observable(listOf()) { _, old, new ->
        autoNotify(old, new, addPayload(old, new)) { oldItem, newItem ->
            oldItem.type == newItem.type
        }
    }

    /**
     * Builds the payload for a pair the diff treats as the same entry: a Bundle holding the new
     * content when the content differs, otherwise null.
     */
    private fun addPayload(old: List<SearchOption>, new: List<SearchOption>): (Int, Int) -> Bundle? =
        { oldPos, newPos ->
            val oldItem = old[oldPos]
            val newItem = new[newPos]
            if (oldItem.content != newItem.content) {
                Bundle().apply {
                    putString(PAYLOAD_CONTENT, newItem.content)
                }
            } else {
                null
            }
        }

    override fun getItemCount() = items.size

    fun loadItems(list: List<SearchOption>) {
        items = list
    }

    /**
     * Keeps each title and type but clears the content, so every chip falls back to showing its
     * title.
     */
    fun resetOptions() {
        items = items.map { searchOption ->
            SearchOption(searchOption.titleResId, content = null, type = searchOption.type)
        }
    }

    /**
     * Content is set only when both dates are present; if either is null, the DATES chip is
     * cleared and shows its title again.
     */
    fun updateDateItem(startDate: Date?, endDate: Date?) {
        items = items.map {
            it.takeIf { item -> item.type == SearchOptionType.DATES }?.let { dateItem ->
                val content = if (startDate != null && endDate != null) {
                    "${DateFormatter.format(startDate)} - ${DateFormatter.format(endDate)}"
                } else {
                    null
                }
                SearchOption(
                    titleResId = dateItem.titleResId,
                    content = content,
                    type = SearchOptionType.DATES
                )
            } ?: it
        }
    }

    /**
     * A null or zero count clears the chip; a count of 3 yields the filters label, a bullet, then
     * 3.
     */
    fun updateFiltersItem(nbFilters: Int?) {
        items = items.map {
            it.takeIf { item -> item.type == SearchOptionType.FILTERS }?.let { filtersItem ->
                val content: String? = if (nbFilters != null && nbFilters != 0) {
                    val filters = context.getString(R.string.search_filters_btn)
                    "$filters \u2022 $nbFilters"
                } else {
                    null
                }
                SearchOption(
                    titleResId = filtersItem.titleResId,
                    content = content,
                    type = SearchOptionType.FILTERS
                )
            } ?: it
        }
    }

    /**
     * Each of the three calls below reassigns items, so one request causes three diffs in a row,
     * each touching a single type.
     */
    fun updateItems(searchRequest: SearchRequest) {
        val searchParams = searchRequest.searchQuery
        // Only the first date range is read; without a calendar or ranges, both dates are null and
        // the DATES chip is cleared.
        updateDateItem(
            startDate = searchParams.calendar?.dateRanges?.firstOrNull()?.getFromDate(),
            endDate = searchParams.calendar?.dateRanges?.firstOrNull()?.getToDate()
        )
        updateTravellersItem(GuestCounts.travellers(searchRequest))
        updateFiltersItem(GuestCounts.filters(searchParams))
    }

    fun updateTravellersItem(nbTravellers: Int?) {
        items = items.map {
            it.takeIf { item -> item.type == SearchOptionType.TRAVELLERS }?.let { travellerItem ->
                val content: String? = if (nbTravellers != null && nbTravellers != 0) {
                    // The count both picks the plural form and fills its placeholder, e.g. 1 and 4
                    // can give different wording.
                    context.resources.getQuantityString(R.plurals.guest_nb, nbTravellers, nbTravellers)
                } else {
                    null
                }
                SearchOption(
                    titleResId = travellerItem.titleResId,
                    content = content,
                    type = SearchOptionType.TRAVELLERS
                )
            } ?: it
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchOptionsViewHolder {
        return SearchOptionsViewHolder(
            ItemSearchOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClickListener
        )
    }

    override fun onBindViewHolder(
        holder: SearchOptionsViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A payload bind still rebinds the whole item from the current list; the Bundle contents
        // are not read here.
        if (payloads.isNullOrEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            holder.bind(items[position])
        }
    }

    override fun onBindViewHolder(holder: SearchOptionsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    companion object {
        private const val PAYLOAD_CONTENT = "PAYLOAD_CONTENT"
    }
}
