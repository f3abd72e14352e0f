/*
 * Fills a history row from a LastSearch: a place line, an info line joining a date range and a
 * guest count, and a click that hands the same LastSearch to the listener. Each bind sets both
 * text views to visible or gone explicitly, so a recycled row never keeps the state of its
 * previous entry.
 */
package com.gardevel.android.ui.search.request.address.widgets.history.holders

import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.R
import com.gardevel.android.databinding.ItemSearchAddressHistoryBinding
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.invisible
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.search.request.address.widgets.history.listener.SearchAddressHistoryListener

import search2.LastSearch

import criteria.guestCount

import dates.DateFormatter

class SearchAddressHistoryViewHolder(
    private val binding: ItemSearchAddressHistoryBinding,
    private val onClickListener: SearchAddressHistoryListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(lastSearch: LastSearch) {
        val placeName = lastSearch.placeName
        val details = lastSearch.details

        // An empty name hides the place line even when a custom zone is set.
        if (placeName.isNullOrEmpty()) {
            binding.itemSearchPlaceTv.gone()
        } else if (details?.place?.customZone != null) {
            binding.itemSearchPlaceTv.text = itemView.context.getString(R.string.search_map_custom_zone)
            binding.itemSearchPlaceTv.visible()
        } else {
            binding.itemSearchPlaceTv.text = placeName
            binding.itemSearchPlaceTv.visible()
        }

        val dates = details?.dates?.searchRange
        var infosText = ""
        // Explicit check-in and check-out take precedence over the details search range, and both
        // ends must be present.
        if (lastSearch.checkIn != null && lastSearch.checkOut != null) {
            infosText = "${DateFormatter.formatDate(lastSearch.checkIn)} - ${DateFormatter.formatDate(lastSearch.checkOut)}"
        } else if (dates?.from?.isNotEmpty() == true && dates.to?.isNotEmpty() == true) {
            infosText = "${DateFormatter.formatDateText(dates.from)} - ${DateFormatter.formatDateText(dates.to)}"
        }

        // Missing details yield -1, which skips the guest part just as a zero count does.
        val guests = details?.let { guestCount(it) } ?: -1
        if (guests > 0) {
            // The separator is only added after dates, giving "<from> - <to> • 2 " plus the plural
            // guest string, or the guest part alone when there are no dates.
            if (infosText.isNotEmpty()) {
                infosText += " • "
            }

            // A count of 1 uses the singular string, and any other positive count uses the plural
            // one.
            val guestsPrint =
                if (guests == 1) "1 ${itemView.context.getString(R.string.search_default_guest)}" else guests.toString() + " ${itemView.context.getString(R.string.search_default_guests)}"
            infosText += guestsPrint
        }

        if (infosText.isEmpty()) {
            binding.itemSearchInfosTv.gone()
        } else {
            binding.itemSearchInfosTv.text = infosText
            binding.itemSearchInfosTv.visible()
        }

        // Reset on every bind so that the click reports the entry currently shown.
        itemView.setOnClickListener {
            onClickListener.onLastSearchClick(lastSearch)
        }
    }

    /**
     * Hiding uses invisible, so the divider keeps its space in the layout.
     */
    fun toggleDivider(show: Boolean) {
        if (show) {
            binding.searchAddressPredictionHistoryView.visible()
        } else {
            binding.searchAddressPredictionHistoryView.invisible()
        }
    }
}
