/*
 * Binds the Lhs banner's two tap targets to the DashboardListener: the close button reports
 * onLhsBannerClose, and a tap anywhere else on the card reports onLhsBannerClick. No data is
 * bound, so bind takes no arguments.
 */
package com.gardevel.android.ui.search.content.widgets.dashboard

import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.databinding.ItemDashboardLhsBannerBinding
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.search.content.widgets.dashboard.listener.DashboardListener

class DashboardLhsBannerViewHolder(
    private val binding: ItemDashboardLhsBannerBinding,
    private val dashboardListener: DashboardListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        binding.itemLhsBannerCloseBtn.setOnClickListener {
            dashboardListener.onLhsBannerClose()
        }
        binding.root.setSafeOnClickListener {
            dashboardListener.onLhsBannerClick()
        }
    }
}
