/*
 * Fills the info card for one exchange: dates, guest count, a guest-count warning, the GP amount,
 * a title and a guarantee-coverage label. The layout depends on whether the current user is the
 * exchange's host, found by comparing the host id with currentUserId. On the host side the dates
 * and GP rows take clicks and the guests row does not; on the guest side the dates and guests rows
 * take clicks and the GP row does not. Each click passes the exchange to the optional listener,
 * and otherExchange is read only to decide one of the warnings.
 */
package com.gardevel.android.ui.exchange.details.infos.widgets.holders

import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.R
import com.gardevel.android.databinding.ItemExchangeDetailsInfosBinding
import com.gardevel.android.ui.conversations.listeners.InfoExchangeDetailsListener
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.invisible
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone

import dates.DateFormatter

import java.util.Locale

import model.CoverageStatus
import exchange.Exchange

class InfoViewHolder(
    private val binding: ItemExchangeDetailsInfosBinding,
    private val currentUserId: Int?,
    private val listener: InfoExchangeDetailsListener?
) : RecyclerView.ViewHolder(binding.root){

    fun bind(exchange: Exchange, otherExchange: Exchange?) {
        binding.apply {
            // If the host is null and currentUserId is null too, both sides are null and the user
            // counts as host.
            val isHost = exchange.host?.id == currentUserId
            // A missing date gives an empty string, so with only a start date the text reads
            // "<start> - ".
            val startDate = if(exchange.startDate != null) DateFormatter.toDisplayDate(exchange.startDate) else ""
            val endDate = if(exchange.endDate != null) DateFormatter.toDisplayDate(exchange.endDate) else ""
            val ctx = itemView.context

            datesTextView.text = String.format("%s - %s", startDate, endDate)
            // A null guest count is shown as 0.
            nbGuests.text = (exchange.guestCount ?: 0).toString()
            exchangeDetailsInfoGuestsErrorTv.apply { // guests errors
                // The first matching branch wins, so a pending host-companion sees the host
                // pre-approval message even if a guest check would also match. The finalize branch
                // needs pre-approval plus either a completed exchange or one awaiting guests whose
                // otherExchange is finalizable. A null otherExchange fails that last check. Any
                // other case hides the view.
                when {
                    (exchange.preApprovalRequired && exchange.isHostCompanion(currentUserId) && exchange.isPending()) -> {
                        // HOST require pre approval : you need to add x guests to preapprove
                        text = itemView.context.getString(
                            R.string.exchange_details_nb_guests_require_for_host_to_pre_approve,
                            exchange.missingGuestCount(currentUserId)
                        )
                        visible()
                    }
                    (exchange.preApprovalRequired && exchange.isGuest(currentUserId) && exchange.isPending()) -> {
                        // GUEST require pre approval : you need to add x guests to preapprove
                        text = itemView.context.getString(
                            R.string.exchange_details_nb_guests_required_to_pre_approve,
                            exchange.missingGuestCount(currentUserId)
                        )
                        visible()
                    }
                    (exchange.preApprovalRequired && exchange.isHostCompanion(currentUserId) && (exchange.isCompleted || (exchange.isAwaitingGuests() && otherExchange?.isFinalizable()==true ) ))  -> {
                        // HOST: guests are required to finalize
                        text = itemView.context.getString(R.string.exchange_details_nb_guests_required_to_finalize)
                        visible()
                    }
                    else -> { // hide
                        gone()
                    }
                }
            }

            // When gpAmount is null the GP text view is not touched.
            exchange.gpAmount?.let { gpAmount: Int ->
                gpTextView.text = String.format(Locale.getDefault(), ctx.getString(R.string.inbox_details_gp_night), exchange.gpAmount)
            }
            if(isHost) {
                // The host title names the guest, so exchange.guest must be non-null here or the
                // !! throws.
                title.text = String.format(Locale.getDefault(), ctx.getString(R.string.exchange_stay_title_host), exchange.guest!!.name)
                guestsLayout.isClickable = false
                // The guests row loses its click and its arrow, because only a guest may change
                // the guest count.
                guestsArrow.invisible()

                datesLayout.setOnClickListener {
                    listener?.onDateClicked(exchange, DateFormatter.toIsoDate(exchange.startDate), DateFormatter.toIsoDate(exchange.endDate))
                }

                // The GP row gets a click handler and a visible arrow, so only the host can act on
                // the GP amount.
                gpLayout.apply {
                    setOnClickListener { listener?.onGPClicked(exchange) }
                    gpArrow.visible()
                }

                infoExchangeDetailsCoverTv.apply {
                    val status = exchange.hostCoverageStatus
                    // INCLUDED and PARTIALLY_INCLUDED both map to the "covered" text, while
                    // NOT_INCLUDED and any other code map to "not covered".
                    text = when (status) {
                        CoverageStatus.INCLUDED.code(), CoverageStatus.PARTIALLY_INCLUDED.code() -> ctx.getString(R.string.exchange_covered_by_guarantees)
                        CoverageStatus.NOT_INCLUDED.code() -> ctx.getString(R.string.exchange_not_covered_by_guarantees)
                        else -> ctx.getString(R.string.exchange_not_covered_by_guarantees)
                    }
                    // A null status still gets the "not covered" text from the else branch, but
                    // the view is then hidden.
                    visibleOrGone(status != null)
                }
            }
            else { // is Guest
                // The guest title names the host, so exchange.host must be non-null here or the !!
                // throws.
                title.text = String.format(Locale.getDefault(), ctx.getString(R.string.inbox_details_your_exchange), exchange.host!!.name)
                datesLayout.setOnClickListener {
                    listener?.onDateClicked(exchange, DateFormatter.toIsoDate(exchange.startDate), DateFormatter.toIsoDate(exchange.endDate))
                }

                guestsLayout.apply {
                    setOnClickListener { listener?.onGuestsClicked(exchange)}
                    guestsArrow.visible()
                }
                // This mirrors the host side, so the guest cannot act on the GP amount.
                gpArrow.invisible()
                gpLayout.isClickable = false

                infoExchangeDetailsCoverTv.apply {
                    // Uses the guest's coverage status with the same mapping as the host side.
                    val status = exchange.guestCoverageStatus
                    text = when (status) {
                        CoverageStatus.INCLUDED.code(), CoverageStatus.PARTIALLY_INCLUDED.code() -> ctx.getString(R.string.exchange_covered_by_guarantees)
                        CoverageStatus.NOT_INCLUDED.code() -> ctx.getString(R.string.exchange_not_covered_by_guarantees)
                        else -> ctx.getString(R.string.exchange_not_covered_by_guarantees)
                    }
                    visibleOrGone(status != null)
                }
            }

        }
    }
}
