/*
 * Fills a read-only summary of a finished exchange from an ExchangeResponse: the dates, the guest
 * count, the nights, a coverage line and, for exchanges counted as the old system, the insurance,
 * assistance and deposit rows. Callers must call init, which stores the exchange, the listener and
 * the host flag and then runs setup. Setup reads the lateinit exchange, so running it before init
 * throws. Taps on the insurance and assistance rows go to the listener. The host flag chooses
 * which coverage field is read and hides the assistance row.
 */
package com.gardevel.android.ui.global.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.gardevel.android.R
import com.gardevel.android.databinding.ViewFinalizedExchangeDetailsBinding
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone
import dates.DateFormatter
import java.util.Locale
import model.CoverageStatus
import exchange.ExchangeResponse

class FinalizedExchangeDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Callbacks for taps on the detail rows; setupOldSystem wires the insurance and assistance
     * ones.
     */
    interface FinalizedExchangeDetailsListener {
        fun onInsuranceClick()
        fun onAssistanceClick()
        fun onPackClicked()
    }

    private val binding = ViewFinalizedExchangeDetailsBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: FinalizedExchangeDetailsListener? = null
    private lateinit var exchange: ExchangeResponse
    private var isHost = false

    /**
     * True when there is no offer or when the offer's category code is "INSURANCE"; an offer whose
     * category is null or carries any other code gives false.
     */
    private val isOldSystem: Boolean
        get() {
            if (exchange.offer != null) {
                return exchange.offer?.category?.code == "INSURANCE"
            }
            return true
        }

    private fun setup() {
        // The getter is read once, so the check below uses a single result.
        val isOldSystem = isOldSystem

        val startStr = DateFormatter.formatDate(exchange.startDate)
        val endStr = DateFormatter.formatDate(exchange.endDate)
        binding.datesTextView.text = String.format("%s - %s", startStr, endStr)
        binding.nbGuests.text = exchange.guestCount?.toString()
        // When gpNights is null this text view is left untouched and keeps whatever it already
        // showed.
        if (exchange.gpNights != null) {
            binding.gpTextView.text = String.format(
                Locale.getDefault(), context.getString(R.string.search_details_gp_night), exchange.gpNights?.toString()
            )
        }
        if (isOldSystem) {
            // old finalized exchange
            setupOldSystem()
        }

        binding.finalizedExchangeCoverTv.run {
            // Host and guest each read their own coverage field. INCLUDED and PARTIALLY_INCLUDED
            // both show the covered text, and any other value shows the not-covered text.
            if (isHost) {
                text = when (exchange.hostCoverage) {
                    CoverageStatus.INCLUDED.value(),
                    CoverageStatus.PARTIALLY_INCLUDED.value() -> context.getString(R.string.exchange_covered_by_guarantees)
                    CoverageStatus.NOT_INCLUDED.value() -> context.getString(R.string.exchange_not_covered_by_guarantees)
                    else -> context.getString(R.string.exchange_not_covered_by_guarantees)
                }
            } else {
                text = when (exchange.guestCoverage) {
                    CoverageStatus.INCLUDED.value(),
                    CoverageStatus.PARTIALLY_INCLUDED.value() -> context.getString(R.string.exchange_covered_by_guarantees)
                    CoverageStatus.NOT_INCLUDED.value() -> context.getString(R.string.exchange_not_covered_by_guarantees)
                    else -> context.getString(R.string.exchange_not_covered_by_guarantees)
                }
            }
            // The line is hidden when the current side's coverage is null, so the not-covered
            // fallback only appears for non-null values.
            visibleOrGone(if (isHost) exchange.hostCoverage != null else exchange.guestCoverage != null)
        }
    }

    private fun setupOldSystem() {
        binding.oldDetailsLayout.visible()
        // Codes 8, 15 and 4 each pick a title; any other value gives an empty string, which hides
        // the insurance row below.
        val insuranceTitle: String = when (exchange.insuranceType) {
            8 -> context.getString(R.string.inbox_insurance_zen_title)
            15 -> context.getString(R.string.inbox_insurance_confort_title)
            4 -> context.getString(R.string.inbox_insurance_minimum_title)
            else -> ""
        }
        if (insuranceTitle.isNotEmpty()) {
            binding.insuranceTextView.text = insuranceTitle
            binding.insuranceLayout.setOnClickListener {
                listener?.onInsuranceClick()
            }
        } else {
            binding.insuranceLayout.gone()
        }
        // Hosts never see the assistance row; for guests it shows only when assistanceType is 4,
        // otherwise it is hidden.
        if (isHost) {
            binding.assistanceLayout.gone()
        } else {
            // old finalized exchange
            if (exchange.assistanceType == 4) {
                binding.assistanceTextView.text = context.getString(R.string.inbox_assistance_yes)
                binding.assistanceLayout.setOnClickListener {
                    listener?.onAssistanceClick()
                }
            } else {
                binding.assistanceLayout.gone()
            }
        }
        // A non-null deposit is formatted with the default locale and followed by a euro sign; a
        // null amount hides the deposit row.
        exchange.cautionAmount?.let {
            binding.cautionTextView.text = String.format(Locale.getDefault(), "%d €", it)
        } ?: binding.cautionLayout.gone()
    }

    /**
     * isHost defaults to false, so callers that omit it get the guest variant of the coverage and
     * assistance rows.
     */
    fun init(exchange: ExchangeResponse, listener: FinalizedExchangeDetailsListener, isHost: Boolean = false) {
        this.exchange = exchange
        this.listener = listener
        this.isHost = isHost
        setup()
    }
}
