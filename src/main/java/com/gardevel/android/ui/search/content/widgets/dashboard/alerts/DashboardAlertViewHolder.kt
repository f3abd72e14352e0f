/*
 * Draws one saved alert card: the place, a summary line of dates and guest count, and one of two
 * images picked by row parity. A tap on the card forwards the alert to the DashboardListener.
 */
package com.gardevel.android.ui.search.content.widgets.dashboard.alerts

import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.R
import com.gardevel.android.databinding.ItemDashboardAlertBinding
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.search.content.widgets.dashboard.listener.DashboardListener

import app.alert.model.Alert

import dates.DateFormatter

import java.util.Date

class DashboardAlertViewHolder(
    private val binding: ItemDashboardAlertBinding,
    private val dashboardListener: DashboardListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Builds the summary from optional parts. With both dates and 3 guests it reads "start - end ∙
     * 3 guests" (plural text from resources). With guests only, there is no separator.
     */
    private fun buildSearchInfo(
        startDate: Date?,
        endDate: Date?,
        guests: Int
    ) = StringBuilder().apply {
        // Dates are shown only as a pair, so a single missing end hides both.
        if (startDate != null && endDate != null) {
            append(DateFormatter.format(startDate))
            append(" - ")
            append(DateFormatter.format(endDate))
        }

        // A missing capacity arrives here as 0, so the guest part is dropped.
        if (guests != 0) {
            if (isNotEmpty()) {
                append(" \u2219 ")
            }
            append(itemView.context.resources.getQuantityString(R.plurals.guest_nb, guests, guests))
        }
    }.toString()

    fun bind(item: Alert) {
        itemView.setOnClickListener {
            dashboardListener.onAlertClick(item)
        }
        binding.itemDashboardAlertDestinationTv.text = item.params?.place
        binding.itemDashboardAlertInfoTv.text =
            buildSearchInfo(
                item.params?.dateRanges?.firstOrNull()?.getFromDate(),
                item.params?.dateRanges?.firstOrNull()?.getToDate(),
                item.params?.homeCapacity ?: 0
            )

        // Alternates the two images. A holder with no position has bindingAdapterPosition -1, and
        // -1 % 2 is -1, so it gets the second image.
        if (bindingAdapterPosition % 2 == 0) {
            binding.itemDashboardAlertIv.setImageDrawable(itemView.context.drawable(R.drawable.img_last_searches_1))
        } else {
            binding.itemDashboardAlertIv.setImageDrawable(itemView.context.drawable(R.drawable.img_last_searches_2))
        }

    }
}
