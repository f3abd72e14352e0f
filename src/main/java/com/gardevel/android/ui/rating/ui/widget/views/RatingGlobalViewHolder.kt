/*
 * Fills a global-rating row from a GlobalRatings item. Three rating bars show the overall, guest
 * and host scores. Three text views show comment counts as localized plurals: the top count is the
 * sum of host and guest exchanges, and the other two show each side alone.
 */
package com.gardevel.android.ui.rating.ui.widget.views

import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.R
import com.gardevel.android.databinding.ItemRatingGlobalBinding
import com.gardevel.android.ui.rating.ui.widget.RatingsAdapter

/**
 * View Holder that displays a global rating
 */
class RatingGlobalViewHolder(private val binding: ItemRatingGlobalBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(view: RatingsAdapter.RatingView.GlobalRatings) {
        binding.apply {
            view.globalRating.apply {
                val guestsRating = guestsRating
                val hostsRating = hostsRating
                itemRatingGlobalRatingBar.rating = globalRating
                itemRatingGlobalGuestsRatingBar.rating = guestsRating
                itemRatingGlobalHostsRatingBar.rating = hostsRating

                // Summed so the top line counts both sides; for example, 3 host plus 2 guest
                // exchanges gives 5.
                val exchanges = hostExchanges + guestExchanges
                // The count is passed twice: once to choose the plural form and once as the format
                // argument for the number shown.
                itemRatingGlobalExchangesTv.text = itemView.context.resources?.getQuantityString(
                    R.plurals.rating_comments,
                    exchanges,
                    exchanges
                )
                itemRatingGlobalGuestsExchangesTv.text =
                    itemView.context.resources?.getQuantityString(
                        R.plurals.rating_comments,
                        guestExchanges,
                        guestExchanges
                    )
                itemRatingGlobalHostsExchangesTv.text =
                    itemView.context.resources?.getQuantityString(
                        R.plurals.rating_comments,
                        hostExchanges,
                        hostExchanges
                    )
            }
        }
    }
}
