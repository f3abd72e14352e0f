/*
 * Fills one row of an exchanges timeline list from an Exchange, and the ExchangeTimelinePosition
 * fixed at construction decides what the row shows. bind calls a set of private setters for that
 * position. Ongoing rows show the days left, while upcoming and past rows show a date range. Past
 * rows hide the address and may swap the contact block for a review button. setAddress,
 * setDestination and setRating set visibility in each of their branches, because a recycled holder
 * otherwise keeps the view state of its previous row. Card and review clicks go to the
 * ExchangeClickListener.
 */
package com.gardevel.android.ui.exchangestimeline.widgets

import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemExchangeBinding
import com.gardevel.android.ui.exchangestimeline.widgets.listener.ExchangeClickListener
import com.gardevel.android.ui.glide.GlideApp
import com.gardevel.android.ui.ktextensions.circleTransform
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.loadWithTimeout
import com.gardevel.android.ui.ktextensions.models.getShortLocation
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.utils.BitmapUiUtils
import dates.DateConverter
import dates.DateFormatter
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Locale
import exchange.Exchange
import exchange.ExchangeRole
import exchange.ExchangeTimelinePosition

class ExchangeTimelineViewHolder(
        private val binding: ItemExchangeBinding,
        private val exchangeTimelinePosition: ExchangeTimelinePosition,
        private val clickListener: ExchangeClickListener
) :
        RecyclerView.ViewHolder(binding.root) {

    /**
     * Falls back from district to city to street, and gives an empty string when the address or
     * all three fields are null. A blank but non-null district still wins over a set city, and
     * setDestination then hides the view because it checks isNotBlank.
     */
    private fun getCity(exchange: Exchange): String =
            with(exchange.home.address) {
                if (this != null) {
                    this.district ?: this.city ?: this.street ?: ""
                } else ""
            }

    /**
     * Guests see the home's location label, or its summary if the label is blank. Hosts see a
     * short location only when street, city or district is non-blank and the full address is also
     * non-blank. Otherwise the view is hidden.
     */
    private fun setAddress(exchange: Exchange) =
            with(binding.itemExchangeAddressTv) {
                when (exchange.role) {
                    ExchangeRole.GUEST -> {
                        if (!exchange.home.location?.label.isNullOrBlank()) {
                            text = exchange.home.location?.label
                            visible(this)
                        } else if (!exchange.home.summary.isNullOrBlank()) {
                            text = exchange.home.summary ?: ""
                            visible(this)
                        } else {
                            gone(this)
                        }
                    }
                    ExchangeRole.HOST -> {
                        val address = exchange.home.address
                        if ((!address?.street.isNullOrBlank() || !address?.city.isNullOrBlank() ||
                                        !address?.district.isNullOrBlank()) &&
                                !address?.fullAddress.isNullOrBlank()
                        ) {
                            // The host's text wraps whatever getShortLocation builds from the
                            // home.
                            text = itemView.context.getString(
                                    R.string.exchange_address_host,
                                    getShortLocation(exchange.home)
                            )
                            visible(this)
                        } else {
                            gone(this)
                        }
                    }
                }
            }

    private fun setDatesRange(exchange: Exchange) {
        // Writes "start - end" into the same text view that setDaysLeft uses, so bind calls only
        // one of the two for a given position.
        binding.itemExchangeDatesTv.text = String.format(
                Locale.getDefault(),
                "%s - %s",
                DateFormatter.format(exchange.startDate),
                DateFormatter.format(exchange.endDate)
        )
    }

    private fun setDaysLeft(exchange: Exchange) {
        // The count runs from the current date, so it decreases as the days of the stay pass.
        val today = LocalDate.now()
        val end = DateConverter.toLocalDate(exchange.endDate)
        // Subtracting one keeps the first and last days out of the count, and the floor stops
        // negative counts. For example, a current date of the 1st and an end of the 5th is 4 days
        // between, which shows 3. A last day or an end already passed shows 0.
        val daysLeft = maxOf(ChronoUnit.DAYS.between(today, end).toInt() - 1, 0)
        // The plural form is chosen by daysLeft, and the same number is filled into the string.
        binding.itemExchangeDatesTv.text = itemView.resources.getQuantityString(
                R.plurals.exchange_ongoing_days_left,
                daysLeft,
                daysLeft
        )
    }

    /**
     * isPast selects the past-tense string variants. Guests see the destination city, and hosts
     * see the visiting user's first name. Either view is hidden when that value is blank.
     */
    private fun setDestination(exchange: Exchange, isPast: Boolean) =
            with(binding.itemExchangeDestinationTv) {
                when (exchange.role) {
                    ExchangeRole.GUEST -> {
                        val city = getCity(exchange)
                        if (city.isNotBlank()) {
                            text = itemView.context.getString(
                                    if (isPast) R.string.exchanges_destination_past_guest
                                    else R.string.exchanges_destination_guest,
                                    city
                            )
                            visible(this)
                        } else {
                            gone(this)
                        }
                    }
                    ExchangeRole.HOST -> {
                        if (!exchange.user.firstName.isNullOrBlank()) {
                            text = itemView.context.getString(
                                    if (isPast) R.string.exchanges_destination_past_host
                                    else R.string.exchanges_destination_host,
                                    exchange.user.firstName
                            )
                            visible(this)
                        } else {
                            gone(this)
                        }
                    }
                }
            }

    /**
     * When a review is needed, the contact views are hidden and the review button is shown.
     * Otherwise the button is hidden and the contact views are filled before they are shown. The
     * click listener is set again on each bind so that it captures this exchange.
     */
    private fun setRating(exchange: Exchange) {
        if (exchange.needsReview) {
            gone(binding.itemExchangeContactTitleTv)
            gone(binding.itemExchangeContactTv)
            gone(binding.itemExchangeContactCiv)

            with(binding.itemExchangeWriteReviewBtn) {
                visible(this)
                setOnClickListener {
                    clickListener.onWriteReviewClick(exchange)
                }
            }
        } else {
            gone(binding.itemExchangeWriteReviewBtn)

            setUserInfos(exchange)
            visible(binding.itemExchangeContactTitleTv)
            visible(binding.itemExchangeContactTv)
            visible(binding.itemExchangeContactCiv)
        }
    }

    private fun setUserInfos(exchange: Exchange) {
        // The title depends on role: a host is shown the guest string and a guest the host string.
        binding.itemExchangeContactTitleTv.text = when (exchange.role) {
            ExchangeRole.HOST -> itemView.context.getString(R.string.exchanges_your_guest)
            ExchangeRole.GUEST -> itemView.context.getString(R.string.exchanges_your_host)
        }
        // A missing name part becomes an empty string, so a first name alone leaves a trailing
        // space.
        binding.itemExchangeContactTv.text = String.format(
                Locale.getDefault(),
                "%s %s",
                exchange.user.firstName ?: "",
                exchange.user.lastName ?: ""
        )
        // Loads a thumbnail of the first home photo that has a non-blank URL, cropped to a circle
        // with the round placeholder given for both drawables. If there are no photos, or none has
        // a URL, the placeholder is set directly, so the recycled image view does not keep the
        // previous user's picture.
        exchange.user.homePhotos
                ?.firstOrNull { !it.url.isNullOrBlank() }
                ?.run {
                    GlideApp.with(itemView)
                            .loadWithTimeout(BitmapUiUtils.createUserThumbnailUrl(this.url))
                            .circleTransform(
                                    itemView.context.drawable(R.drawable.ic_person_round_placeholder),
                                    itemView.context.drawable(R.drawable.ic_person_round_placeholder)
                            )
                            .into(binding.itemExchangeContactCiv)
                } ?: binding.itemExchangeContactCiv.setImageDrawable(
                itemView.context.drawable(R.drawable.ic_person_round_placeholder)
        )
    }

    /**
     * Ongoing and upcoming rows fill the contact block through setUserInfos directly, with no
     * review check. Past rows go through setRating instead.
     */
    fun bind(exchange: Exchange) {
        when (exchangeTimelinePosition) {
            ExchangeTimelinePosition.ONGOING -> {
                setDaysLeft(exchange)
                setDestination(exchange, false)
                setAddress(exchange)
                setUserInfos(exchange)
            }
            ExchangeTimelinePosition.UPCOMING -> {
                setDatesRange(exchange)
                setDestination(exchange, false)
                setAddress(exchange)
                setUserInfos(exchange)
            }
            ExchangeTimelinePosition.PAST -> {
                setDatesRange(exchange)
                setDestination(exchange, true)
                gone(binding.itemExchangeAddressTv)
                setRating(exchange)
            }
        }

        // Replaced on every bind so that the card click reports the exchange currently shown
        // rather than one from an earlier binding.
        binding.itemExchangeCv.setOnClickListener {
            clickListener.onExchangeClick(exchange)
        }
    }
}
