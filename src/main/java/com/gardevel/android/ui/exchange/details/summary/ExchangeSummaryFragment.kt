/*
 * Renders the exchange billing summary from each ExchangeSummaryState: the signed GP change, any
 * GP the user must buy, an optional subscription offer, the total price and tappable terms and
 * privacy links. onViewCreated styles the view and subscribes to the view model, and every emitted
 * state runs init, which calls the bind methods in a fixed order. Effects from the view model
 * drive the finalize button's loading indicator, error handling and closing of the host activity.
 * The finalize button either asks the view model to finalize a free exchange or opens the payment
 * screen for the conversation. The binding exists only between onCreateView and onDestroyView.
 */
package com.gardevel.android.ui.exchange.details.summary

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentExchangeSummaryBinding
import com.gardevel.android.ui.currency.utils.formatCurrency
import com.gardevel.android.ui.global.EventObserver
import com.gardevel.android.ui.global.WebViewFragment
import com.gardevel.android.ui.ktextensions.color
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.payment.common.PaymentFragment
import dagger.hilt.android.AndroidEntryPoint
import conversation.Conversation
import java.util.Locale

@AndroidEntryPoint
class ExchangeSummaryFragment : Hilt_ExchangeSummaryFragment() {

    private var _binding: FragmentExchangeSummaryBinding? = null
    /**
     * Throws if read outside the view lifecycle, because _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding: FragmentExchangeSummaryBinding get() = _binding!!

    override val screenName: String = "exchange_billing_screen"
    override val viewModel by viewModels<ExchangeSummaryViewModel>()

    private fun bindCommonFields(state: ExchangeSummaryState) {
        val totalGps = state.totalGpsNeeded
        // The remaining balance adds the signed GP change and the first-subscription bonus and is
        // clamped at zero, e.g. 100 + (-150) + 20 = -30 is shown as 0.
        val gpLeft = (state.currentUserGps + state.totalGpsNeeded + state.firstSubscriptionGpBonus)
            .coerceAtLeast(0)
        val totalPrice = state.totalPrice()

        // Only positive totals get an explicit plus, because a negative Int already prints its own
        // minus sign.
        val via = if (totalGps > 0) "+" else ""
        val textViaString = "$via$totalGps GP"
        val additionalViaString = "$textViaString / ${formatCurrency(totalPrice, state.currentUserCurrency)}"
        // Zero keeps the normal text colour, a gain uses the success colour and a cost uses the
        // dismiss colour.
        val textViaColor = when {
            totalGps == 0 -> themeColor(R.attr.primaryText)
            totalGps > 0 -> themeColor(R.attr.success)
            else -> themeColor(R.attr.dismiss)
        }
        val spannable = SpannableString(additionalViaString)
        // The colour span covers only the GP part: in "+40 GP / <price>" only the first 6
        // characters, "+40 GP", are coloured, and the price keeps the default colour.
        spannable.setSpan(ForegroundColorSpan(textViaColor), 0, textViaString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.totalPriceTextView.text = spannable
        binding.exchangeSummaryGpLeftTv.text = String.format(
            Locale.getDefault(),
            string(R.string.exchange_summary_gp_left),
            gpLeft
        )

        binding.summaryFinalizeBtn.let {
            // The label switches to finalize only when the price is exactly 0f, while
            // finalizeExchange treats any price <= 0 as free.
            it.text = if (state.totalPrice() == 0f) {
                string(R.string.exchange_details_finalize_btn)
            } else {
                string(R.string.common_continue)
            }
            // The listener captures this state, so each newly emitted state replaces it with one
            // that uses the latest totals.
            it.setOnClickListener { finalizeExchange(state) }
        }

        val touString = string(R.string.terms_of_use_finalize_exchange)
        val termsOfUse = string(R.string.terms_of_use)
        val privacyPolicy = string(R.string.privacy_policy)
        val termsOfUseUrl = string(R.string.terms_of_use_url)
        val privacyPolicyUrl = string(R.string.privacy_policy_url)
        val formattedTOU = String.format(Locale.getDefault(), touString, termsOfUse, privacyPolicy)
        // Each link range is found from the first occurrence of its label inside the formatted
        // sentence, so the span lands on whichever position the localized format puts it.
        val termsOfUseStart = formattedTOU.indexOf(termsOfUse)
        val privacyPolicyStart = formattedTOU.indexOf(privacyPolicy)
        val spannableTOU = SpannableString(formattedTOU).apply {
            setSpan(CustomClickableSpan(termsOfUseUrl), termsOfUseStart, termsOfUseStart + termsOfUse.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(CustomClickableSpan(privacyPolicyUrl), privacyPolicyStart, privacyPolicyStart + privacyPolicy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.exchangeSummaryTouTv.apply {
            text = spannableTOU
            setLinkTextColor(themeColor(R.attr.secondary))
            isLinksClickable = true
            // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the links
            // render but do nothing.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun bindGP(state: ExchangeSummaryState) {
        val totalGps = state.totalGpsNeeded

        // The header uses the same sign rule as the total: "+%d GPs" for a gain, plain "%d GPs"
        // otherwise.
        val gpPriceFormat = if (totalGps > 0) "+$STRING_FORMAT_GP" else STRING_FORMAT_GP
        binding.exchangeSummaryHeader.gpPriceTextView.text =
            String.format(Locale.getDefault(), gpPriceFormat, totalGps)
        // A null night count is treated as 0 and still goes through the plural resource.
        val nightCount = state.exchangeAsGuest.nights ?: 0
        val nightText = resources.getQuantityString(R.plurals.common_night_plurals, nightCount, nightCount)
        val gpTotalPrice = binding.exchangeSummaryHeader.totalGpDetails
        // When the user is also hosting, two lines are shown, a minus line for the nights stayed
        // as guest and a plus line for the nights hosted; otherwise one unsigned line describes
        // the guest cost.
        gpTotalPrice.text = if (state.exchangeAsHost != null) {
            val spentGPDetailString = String.format(Locale.getDefault(), " -%d GPs x %s", state.exchangeAsGuest.gpPerNight, nightText)

            val hostNightCount = state.exchangeAsHost.nights ?: 0
            val hostNightText = resources.getQuantityString(R.plurals.common_night_plurals, hostNightCount, hostNightCount)
            val meltGpDetailString = String.format(Locale.getDefault(), "+%d GPs x %s", state.exchangeAsHost.gpPerNight, hostNightText)
            spentGPDetailString + "\n" +
                    meltGpDetailString
        } else {
            String.format(Locale.getDefault(), "%d GPs x %s", state.exchangeAsGuest.gpPerNight, nightText)
        }
    }

    private fun bindGPPurchase(state: ExchangeSummaryState) {
        val totalGpMissing = state.totalMissingGPs()
        // The purchase section is filled only when GP are missing; otherwise the whole layout is
        // hidden.
        if (totalGpMissing.number > 0) {
            val gpLayout = binding.exchangeSummaryGpLayout
            gpLayout.totalBuyGpTextView.text = String.format(
                Locale.getDefault(),
                getString(R.string.inbox_summary_purchase_gp),
                totalGpMissing.number
            )
            gpLayout.totalBuyGpPriceTextView.text = formatCurrency(totalGpMissing.cost, state.currentUserCurrency)

            val fullPriceNumber = state.missingGpFullPrice.number
            // The full-price and discounted tiers are handled separately, and any tier with a
            // count of 0 has both its rows hidden.
            if (fullPriceNumber > 0) {
                val fullPriceCost = state.missingGpFullPrice.cost
                gpLayout.buyGpNbFullPrice.text =
                    String.format(Locale.getDefault(), "%d GP (%s)", fullPriceNumber, formatCurrency(fullPriceCost, state.currentUserCurrency))
                gpLayout.buyGpNbFullPriceDetails.text =
                    String.format(
                        Locale.getDefault(), "%d x %s", fullPriceNumber,
                        formatCurrency(state.missingGpFullPrice.unitPrice, state.currentUserCurrency)
                    )
            } else {
                gpLayout.buyGpNbFullPrice.gone()
                gpLayout.buyGpNbFullPriceDetails.gone()
            }

            val discountPriceNumber = state.missingGpDiscountPrice.number
            if (discountPriceNumber > 0) {
                val discountPriceCost = state.missingGpDiscountPrice.cost
                gpLayout.buyGpNbDiscountPrice.text =
                    String.format(Locale.getDefault(), "%d GP (%s)", discountPriceNumber, formatCurrency(discountPriceCost, state.currentUserCurrency))
                gpLayout.buyGpNbDiscountPriceDetails.text =
                    String.format(
                        Locale.getDefault(), "%d x %s", discountPriceNumber,
                        formatCurrency(state.missingGpDiscountPrice.unitPrice, state.currentUserCurrency)
                    )
            } else {
                gpLayout.buyGpNbDiscountPrice.gone()
                gpLayout.buyGpNbDiscountPriceDetails.gone()
            }
        } else {
            binding.exchangeSummaryGpLayout.root.gone()
        }
    }

    private fun bindSubscription(state: ExchangeSummaryState) {
        val receivedOffer = state.exchangeAsGuest.offer
        val discount = receivedOffer?.discount ?: 0f
        // Falls back to 500 when there is no offer or it has no price, and to a 0 discount.
        val subscriptionFullPriceValue = receivedOffer?.subscriptionPrice ?: 500
        val subscriptionFullPrice = formatCurrency(subscriptionFullPriceValue, state.currentUserCurrency)

        // The subscription view is made visible before it is initialized with the discount, price,
        // currency and bonus.
        binding.exchangeSummarySubscriptionView.run {
            visible()
            init(discount, subscriptionFullPrice, state.currentUserCurrency, state.firstSubscriptionGpBonus)
        }
    }

    private fun finalizeExchange(state: ExchangeSummaryState) {
        // Zero or negative totals finalize through the view model without payment, and positive
        // totals go to the payment screen.
        if (state.totalPrice() <= 0) {
            finalizeFreeExchange()
        } else {
            goToPayment(state.conversationId)
        }
    }

    private fun finalizeFreeExchange() {
        viewModel.finalizeExchange()
    }

    private fun goToPayment(conversationId: Int?) {
        // Without a conversation id, nothing happens on tap.
        if (conversationId == null) return
        navigationListener?.replaceFragment(
            fragment = PaymentFragment.newInstance(isFromExchange = true, conversationId),
            tag = PaymentFragment::class.java.name,
            addToBackStack = true
        )
    }

    /**
     * Runs on every state emission. It binds the header, then the purchase rows, then the optional
     * subscription, then the totals and button, and only then reveals the group.
     */
    private fun init(state: ExchangeSummaryState) {
        val exchangeAsGuest = state.exchangeAsGuest

        bindGP(state)
        bindGPPurchase(state)

        val isSubscriber = state.isCurrentUserSubscriber
        // The subscription block is shown only to non-subscribers whose offer category is named
        // "SUBSCRIPTION".
        val isSubscriptionPurchase = exchangeAsGuest.offer?.category?.name == "SUBSCRIPTION"

        if (!isSubscriber && isSubscriptionPurchase) {
            bindSubscription(state)
        }
        bindCommonFields(state)

        binding.exchangeSummaryGroup.visible()
    }

    private fun initView() {
        toolbarListener?.setToolbarTitle(getString(R.string.inbox_summary_title))

        // The shadow fades from the secondary background colour at the bottom to transparent at
        // the top.
        val colors = intArrayOf(themeColor(R.attr.secondaryBackground), color(R.color.transparent))
        val gradient = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors)
        binding.exchangeSummaryShadowView.background = gradient
    }

    private fun observeViewModel() = with(viewModel) {
        // Observing with viewLifecycleOwner stops delivery after onDestroyView, when binding would
        // throw.
        state.observe(viewLifecycleOwner) { state ->
            init(state)
        }

        effects.observe(viewLifecycleOwner, EventObserver { effect ->
            when (effect) {
                is ExchangeSummaryEffect.Loading -> binding.summaryFinalizeBtn.showLoading()
                is ExchangeSummaryEffect.Error -> binding.summaryFinalizeBtn.hideLoading(lifecycle) {
                    handleError(effect.errorUi)
                }
                is ExchangeSummaryEffect.HasFinalized -> binding.summaryFinalizeBtn.hideLoading(lifecycle) {
                    activity?.run {
                        // The host activity is closed with RESULT_OK once the exchange is
                        // finalized.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentExchangeSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The title is set again on each resume, because initView runs only when the view is
        // created.
        toolbarListener?.setToolbarTitle(getString(R.string.inbox_summary_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }

    /**
     * Each link opens the web view screen through startSlideActivity, passing its own URL under
     * the webview url key.
     */
    inner class CustomClickableSpan(private val url: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            startSlideActivity(WebViewFragment::class.java.name) {
                putString("com.gardevel.android.webview.url", url)
            }
        }
    }

    companion object {
        /**
         * The conversation is stored as a parcelable argument under the conversation key.
         */
        fun newInstance(conversation: Conversation): ExchangeSummaryFragment = ExchangeSummaryFragment().apply {
            arguments = Bundle().apply {
                putParcelable("com.gardevel.android.conversation", conversation)
            }
        }

        private const val STRING_FORMAT_GP = "%d GPs"
        private const val STRING_FORMAT_GP_PER_NIGHT = "%d GPs x %s"
    }
}
