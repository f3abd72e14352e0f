/*
 * Fills a suggestion row using the history row layout. LOCAL shows a label with a country name, a
 * subtitle and a position icon. INTERNATIONAL shows an anywhere label and an earth icon, with the
 * subtitle hidden. The click passes the chosen country to onSuggestionClick.
 */
package com.gardevel.android.ui.search.request.address.widgets.history.holders

import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.R
import com.gardevel.android.databinding.ItemSearchAddressHistoryBinding
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.ktextensions.widgets.invisible
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.search.request.address.widgets.history.SearchSuggestion
import com.gardevel.android.ui.search.request.address.widgets.history.listener.SearchAddressHistoryListener

import utils.getLocale

class SearchSuggestionViewHolder(
    private val binding: ItemSearchAddressHistoryBinding,
    private val primaryHomeCountry: String?,
    private val onClickListener: SearchAddressHistoryListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(suggestion: SearchSuggestion) {
        // Stays empty for INTERNATIONAL, so that row's click reports an empty country.
        var country = ""
        when (suggestion) {
            SearchSuggestion.LOCAL -> {
                // Falls back from the home country to the locale's display country, then to an
                // empty string.
                country = primaryHomeCountry ?: itemView.context.getLocale().displayCountry ?: ""
                binding.itemSearchPlaceTv.text = itemView.context.getString(R.string.search_suggestion_local, country)

                binding.itemSearchInfosTv.apply {
                    text = itemView.context.getString(R.string.search_suggestion_local_subtitle)
                    // Set visible here because INTERNATIONAL hides this view, and a holder can be
                    // rebound to either case.
                    visible()
                }
                binding.itemSearchLocationIv.setImageDrawable(itemView.context.drawable(R.drawable.ic_position))
            }
            SearchSuggestion.INTERNATIONAL -> {
                binding.itemSearchInfosTv.gone()

                binding.itemSearchPlaceTv.text = itemView.context.getString(R.string.search_suggestion_anywhere)
                binding.itemSearchLocationIv.setImageDrawable(itemView.context.drawable(R.drawable.ic_earth))
            }
        }

        // Registered after the when block, so the lambda reads the country computed above.
        itemView.setSafeOnClickListener {
            onClickListener.onSuggestionClick(country)
        }
    }

    /**
     * As in history rows, hiding uses invisible, so the divider keeps its space.
     */
    fun toggleDivider(show: Boolean) {
        if (show) {
            binding.searchAddressPredictionHistoryView.visible()
        } else {
            binding.searchAddressPredictionHistoryView.invisible()
        }
    }
}
