/*
 * Shows one dashboard row of homes as a titled, horizontally scrolling list that snaps to items.
 * bind builds a new SearchHomesAdapter on every call, loads the row's data, section and see-more
 * flag into it, and sets up layout, spacing and snapping. updateList then pushes fresh data into
 * that same adapter. Taps on homes go to the HomeListener, and see-more taps are forwarded to the
 * DashboardListener.
 */
package com.gardevel.android.ui.search.content.widgets.dashboard

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.LinearSnapHelper

import com.gardevel.android.databinding.ItemDashboardHomesBinding
import com.gardevel.android.ui.global.itemdecoration.HorizontalMarginItemDecoration
import com.gardevel.android.ui.ktextensions.px
import com.gardevel.android.ui.search.content.widgets.dashboard.listener.DashboardListener
import com.gardevel.android.ui.search.content.widgets.homes.SearchHomesAdapter
import com.gardevel.android.ui.search.content.widgets.homes.listener.HomeListener

class DashboardHomesViewHolder(
    private val binding: ItemDashboardHomesBinding,
    private val homeListener: HomeListener,
    private val dashboardListener: DashboardListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(view: DashboardAdapter.DashboardView.Homes) {
        binding.itemDashboardHomesTitleTv.text = itemView.context.getString(view.titleResId)
        with(binding.itemDashboardHomesContentRv) {
            // This horizontal list sits inside the dashboard's own RecyclerView. Fixed size tells
            // it that adapter changes never resize the view itself.
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Must be cleared before the snap helper is attached at the end of bind.
            // attachToRecyclerView throws if a fling listener is already set, and a snap helper
            // from an earlier bind of this recycled holder would have left one.
            onFlingListener = null
            adapter = SearchHomesAdapter(
                homeListener = homeListener,
                homeType = SearchHomesAdapter.SearchHomesType.HOMES_DASHBOARD,
                seeMoreListener = {
                    dashboardListener.onSeeMore(it)
                }).apply {
                loadDashboardViews(view.data, view.section, view.displaySeeMore)
                setTag(view.tag)
                registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        super.onItemRangeInserted(positionStart, itemCount)
                        val layoutManager =
                            binding.itemDashboardHomesContentRv.layoutManager as? LinearLayoutManager
                        // When items are inserted at the front while position 0 was fully visible,
                        // the list scrolls back to 0 so the new first items appear instead of the
                        // view staying on the old first item.
                        if (positionStart == 0 && layoutManager?.findFirstCompletelyVisibleItemPosition() == 0) {
                            layoutManager.run {
                                // force scroll to first position
                                scrollToPosition(0)
                            }
                        }
                    }
                })
            }

            for (i in 0 until itemDecorationCount) {
                removeItemDecorationAt(i)
            }

            // Leaves an 8px gap between cards and 16px at both ends of the row.
            addItemDecoration(
                HorizontalMarginItemDecoration(
                    horizontalSpace = 8.px, horizontalEdgeSpace = 16.px
                )
            )
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
        LinearSnapHelper().attachToRecyclerView(binding.itemDashboardHomesContentRv)
    }

    /**
     * Reuses the adapter created in bind, so it does nothing if bind has not run yet.
     */
    fun updateList(view: DashboardAdapter.DashboardView.Homes) {
        (binding.itemDashboardHomesContentRv.adapter as? SearchHomesAdapter)?.loadDashboardViews(
            view.data,
            view.section,
            view.displaySeeMore
        )
    }
}
