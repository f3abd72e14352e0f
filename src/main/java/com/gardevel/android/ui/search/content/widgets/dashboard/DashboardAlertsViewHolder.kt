/*
 * Shows a titled, horizontally scrolling row of dashboard alerts inside a single dashboard item.
 * bind sets up the inner RecyclerView, creates a fresh DashboardAlertAdapter wired to the shared
 * listener, loads the alert data and attaches the adapter. updateList only pushes new data into
 * the adapter that bind attached, so bind must run first on this holder.
 */
package com.gardevel.android.ui.search.content.widgets.dashboard

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.R
import com.gardevel.android.databinding.ItemDashboardAlertsBinding
import com.gardevel.android.ui.global.itemdecoration.HorizontalMarginItemDecoration
import com.gardevel.android.ui.ktextensions.px
import com.gardevel.android.ui.search.content.widgets.dashboard.alerts.DashboardAlertAdapter
import com.gardevel.android.ui.search.content.widgets.dashboard.listener.DashboardListener

class DashboardAlertsViewHolder(
        private val binding: ItemDashboardAlertsBinding,
        private val dashboardListener: DashboardListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(alertsView: DashboardAdapter.DashboardView.Alerts) {
        binding.apply {
            itemDashboardAlertsTitleTv.text = itemView.context.getString(R.string.dashboard_alerts)

            itemDashboardAlertsContentRv.apply {
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                val alertsAdapter = DashboardAlertAdapter(dashboardListener).also {
                    // When items are inserted at index 0 while the row already shows item 0 fully,
                    // the row scrolls back to 0 so the new leading alerts come into view. If the
                    // user has scrolled away from the start, the scroll position is left alone.
                    it.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                            super.onItemRangeInserted(positionStart, itemCount)
                            val layoutManager = itemDashboardAlertsContentRv.layoutManager
                            (layoutManager as? LinearLayoutManager).also {
                                if (positionStart == 0 && it != null) {
                                    if (it.findFirstCompletelyVisibleItemPosition() == 0) {
                                        it.scrollToPosition(0)
                                    }
                                }
                            }
                        }
                    })
                }
                alertsAdapter.loadItems(alertsView.data)
                adapter = alertsAdapter
                // The holder can be bound many times, so this check stops the 16px margin
                // decoration from being added again and stacking extra spacing.
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                            HorizontalMarginItemDecoration(
                                    horizontalSpace = 16.px,
                                    horizontalEdgeSpace = 16.px
                            )
                    )
                }
            }
        }
    }

    /**
     * Does nothing if the attached adapter is not a DashboardAlertAdapter, for example when bind
     * has not run yet.
     */
    fun updateList(alertsView: DashboardAdapter.DashboardView.Alerts) {
        binding.apply {
            (itemDashboardAlertsContentRv.adapter as? DashboardAlertAdapter)?.loadItems(alertsView.data)
        }
    }
}
