/*
 * Binds a dashboard "see more" row: tapping its button passes the bound item's section to the
 * listener given at construction, and nothing is called when that listener is null.
 */
package com.gardevel.android.ui.search.content.widgets.homes.holders

import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.databinding.ItemDashboardSeeMoreBinding
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.search.content.widgets.dashboard.DashboardAdapter
import com.gardevel.android.ui.search.content.widgets.homes.SearchHomesAdapter

class DashboardSeeMoreViewHolder(
    private val binding: ItemDashboardSeeMoreBinding,
    private val seeMoreListener: ((DashboardAdapter.DashboardSection) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(view: SearchHomesAdapter.SearchHomesView.SeeMore) {
        binding.itemDashboardSeeMoreBtn.setSafeOnClickListener {
            seeMoreListener?.invoke(view.section)
        }
    }
}
