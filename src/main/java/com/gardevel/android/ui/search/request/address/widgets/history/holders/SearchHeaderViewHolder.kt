/*
 * Shows a section title: bind takes a string resource id, which the adapter reads from its headers
 * map, and resolves it in the item view's context.
 */
package com.gardevel.android.ui.search.request.address.widgets.history.holders

import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.databinding.ItemSearchHistoryHeaderBinding

class SearchHeaderViewHolder(
    private val binding: ItemSearchHistoryHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(title: Int) {
        binding.itemSearchHistoryHeaderTv.text = itemView.context.getString(title)
    }
}
