/*
 * Shows a subscription summary: the plan price, a description carrying a renewal date one year
 * from first display, and a button that replaces this screen with the payment screen. newInstance
 * packs the conversation id, collection-plan flag and price into the arguments bundle. The lazy
 * arg properties read them back on first use. initUI writes them into the view binding, which
 * exists only between onCreateView and onDestroyView.
 */
package com.gardevel.android.ui.subscription.summary

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentSubscriptionSummaryBinding
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.payment.common.PaymentFragment
import dagger.hilt.android.AndroidEntryPoint
import dates.DateFormatter
import java.util.Calendar
import java.util.Locale

/**
 * Subscription summary screen
 */
@AndroidEntryPoint
class SubscriptionSummaryFragment : BaseFragment() {

    private var _binding: FragmentSubscriptionSummaryBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSubscriptionSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy; any later access through
        // binding throws.
        _binding = null
    }

    // [ BaseFragment ] Overrides

    private val viewModel: BaseViewModel by viewModels()
    override val screenName = "my_plan_subscription_price"

    fun getViewModel(): BaseViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped when no toolbar listener is attached.
        toolbarListener?.setToolbarTitle(getString(R.string.subscription_summary_title))
        initUI()
    }

    private fun initUI() {
        with(binding) {
            subscriptionSummaryProductPrice.text = argPrice
            // The localized template receives a single argument, the formatted renewal date.
            subscriptionSummaryProductDescription.text = String.format(Locale.getDefault(), string(R.string.subscription_summary_product_description), DateFormatter.format(date))
            subscriptionSummaryTotalPrice.text = argPrice

            // The payment screen is reached only from this button.
            subscriptionSummaryCta.setSafeOnClickListener { launchSubscriptionPayment() }

            // LinkMovementMethod makes links in the promo text clickable, and they are drawn in
            // blue.
            subscriptionSummaryPromoTv.apply {
                setLinkTextColor(Color.BLUE)
                movementMethod = LinkMovementMethod.getInstance()
            }
        }

    }

    // One year from now
    private val date by lazy {
        // Evaluated once per fragment instance, on first use in initUI. If the screen first shows
        // on some day, the description names the same day of the next year.
        Calendar.getInstance().apply { add(Calendar.YEAR, 1) }.time
    }

    /**
     * Bundle.getInt returns 0 for an absent key, so a null conversationId from newInstance reaches
     * the payment screen as 0.
     */
    private val argConversationId: Int by lazy { arguments?.getInt(ARG_CONVERSATION_ID) ?: 0 }
    private val argIsCollectionPlan: Boolean by lazy { arguments?.getBoolean(ARG_IS_COLLECTION_PLAN) ?: false }
    /**
     * A missing price yields an empty string, which leaves both price fields blank.
     */
    private val argPrice: String by lazy { arguments?.getString(ARG_PRICE) ?: "" }

    private fun launchSubscriptionPayment() {
        // Forwards the stored arguments and uses the payment class name as the fragment tag.
        navigationListener?.replaceFragment(
            PaymentFragment.newInstance(
                true, argConversationId, argIsCollectionPlan),
            PaymentFragment::class.java.name,
            true)
    }

    companion object {
        private const val ARG_CONVERSATION_ID = "com.gardevel.android.ui.subscription.summary.ConversationId"
        private const val ARG_IS_COLLECTION_PLAN = "com.gardevel.android.ui.subscription.summary.IsCollectionPlan"
        private const val ARG_PRICE = "com.gardevel.android.ui.subscription.summary.Price"

        fun newInstance(
            conversationId: Int?,
            isCollectionPlan: Boolean,
            price: String): SubscriptionSummaryFragment {
            return SubscriptionSummaryFragment().apply {
                arguments = bundleOf().apply {
                    // The key is omitted rather than stored when conversationId is null.
                    conversationId?.let {
                        putInt(ARG_CONVERSATION_ID, it)
                    }
                    putBoolean(ARG_IS_COLLECTION_PLAN, isCollectionPlan)
                    putString(ARG_PRICE, price)
                }
            }
        }
    }
}
