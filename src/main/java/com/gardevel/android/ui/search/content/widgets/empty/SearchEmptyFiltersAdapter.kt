/*
 * Lists the active search filters as rows, one SearchEmptyFilterViewHolder per filter, each
 * forwarding a close-icon tap to the same callback. Callers only call loadItems; the change
 * notification happens in the property's observer.
 */
package com.gardevel.android.ui.search.content.widgets.empty

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.databinding.ItemSearchEmptyFilterBinding
import com.gardevel.android.ui.ktextensions.widgets.autoNotify
import com.gardevel.android.ui.search.request.filters.data.SearchFilter
import kotlin.properties.Delegates

class SearchEmptyFiltersAdapter(
        private val onClickListener: (SearchFilter) -> Unit
) : RecyclerView.Adapter<SearchEmptyFilterViewHolder>() {

    /**
     * Every assignment passes the old and new lists to autoNotify, with equality as the
     * comparison.
     */
    private var items: List<SearchFilter> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n -> o == n }
    }

    /**
     * Assigning the list is what triggers the observer above.
     */
    fun loadItems(filters: List<SearchFilter>) {
        items = filters
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchEmptyFilterViewHolder {
        val binding = ItemSearchEmptyFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SearchEmptyFilterViewHolder(binding, onClickListener)
    }

    override fun onBindViewHolder(holder: SearchEmptyFilterViewHolder, position: Int)
            = holder.bind(items[position])

}
