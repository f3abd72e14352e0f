/*
 * Binds one saved alert to a list row, filling a title, a combined dates-and-guests line and an
 * optional description from the AlertsModel passed to bind. Nothing is kept between calls, so a
 * recycled holder is fully redrawn each time.
 */
package com.gardevel.android.ui.preferreddestinations.ui

import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R as AppResources
import com.gardevel.android.components.searchDestination.model.AlertsModel
import com.gardevel.android.databinding.ItemPreferredDestinationBinding
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone

class PreferredDestinationViewHolder(private val binding: ItemPreferredDestinationBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(model: AlertsModel) {
        binding.preferredDestinationsCellTitle.text = model.params?.place

        val dates = StringBuilder()

        // A blank search summary falls back to the any-dates string, so the line is never empty.
        dates.append(
            model.alertSearchInfo(itemView.context)
                .ifBlank { itemView.context.getString(AppResources.string.preferred_destination_any_dates) }
        )

        val guests = model.capacity()
        // A guest count of zero leaves out both the separator and the plural text; for 3 the line
        // becomes the summary, then " ∙ ", then the quantity string built for 3.
        if (guests != 0) {
            dates.append(" ∙ ")
            dates.append(itemView.resources.getQuantityString(AppResources.plurals.guest_nb, guests, guests))
        }

        binding.preferredDestinationsCellDates.text = dates

        // The text is cleared and the view's visibility is tied to the description being non-null,
        // so a recycled row does not keep an earlier item's description.
        binding.preferredDestinationsCellDescription.apply {
            text = model.description ?: ""
            visibleOrGone(model.description != null)
        }
    }
}
