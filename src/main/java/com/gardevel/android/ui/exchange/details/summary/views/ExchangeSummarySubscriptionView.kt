/*
 * Shows the subscription summary: the price formatted in the given currency, the deposit text, a
 * renewal line dated one year ahead and a guest point bonus row. The layout is inflated at
 * construction, and nothing is filled until init is called.
 */
package com.gardevel.android.ui.exchange.details.summary.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.gardevel.android.R
import com.gardevel.android.databinding.ViewExchangeSummarySubscriptionBinding
import com.gardevel.android.ui.currency.utils.formatCurrency
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible
import dates.DateFormatter
import java.util.Calendar
import java.util.Date

class ExchangeSummarySubscriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's root becomes this FrameLayout's child.
     */
    private val binding: ViewExchangeSummarySubscriptionBinding =
        ViewExchangeSummarySubscriptionBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    // Renewal date, one year from now
    private val date: Date by lazy {
        // Computed on the first init call and kept for the view's lifetime, so repeated calls show
        // the same date; from 29 February, adding a year gives 28 February.
        val now = Calendar.getInstance()
        now.add(Calendar.YEAR, 1)
        now.time
    }

    fun init(price: Float, deposit: String, currency: String?, bonusAmount: Int) {
        binding.summarySubscriptionPrice.text =
            context.getString(
                R.string.subscription_view_price,
                price.formatCurrency(currency)
            )
        binding.summarySubscriptionCoverTv.text =
            context.getString(R.string.subscription_view_deposit, deposit)
        binding.summarySubscriptionRenewTv.text =
            context.getString(
                R.string.subscription_summary_product_description,
                DateFormatter.formatDate(date)
            )

        // The group is set both ways because init may run again on the same view; zero or negative
        // bonuses hide it.
        if (bonusAmount > 0) {
            binding.summarySubscriptionGpRewardValueTv.text =
                context.getString(R.string.exchange_summary_first_subscription_gp_bonus, bonusAmount)
            binding.summaryGpBonusGroup.visible()
        } else {
            binding.summaryGpBonusGroup.gone()
        }
    }
}
