/*
 * Shows the subscription summary as a Compose screen inside a fragment and starts the payment flow
 * from it. The three view models come from the host activity, so their state is shared with other
 * fragments of the same activity that request them that way. Their flows are collected while the
 * view is active. On the payment click, the handler first calls paymentViewModel.init with values
 * from the arguments, the exchange action and the current state, and only then pushes
 * PaymentListFragment onto the back stack.
 */
package com.gardevel.android.components.subscription

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import com.gardevel.android.R
import com.gardevel.android.components.common.HomeExchangeSmallTopBar
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsAction
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsViewModel
import com.gardevel.android.components.payment.PaymentListFragment
import com.gardevel.android.components.payment.PaymentViewModel
import subscription.PlanType
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.theme.HomeExchangeTheme
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle


class SubscriptionSummaryFragment : BaseFragment() {

    /**
     * Scoped to the activity, so these instances outlive this fragment and keep their state across
     * the navigation to the payment list.
     */
    private val viewModel: SubscriptionViewModel by activityViewModels()
    private val paymentViewModel: PaymentViewModel by activityViewModels()
    private val exchangeDetailsViewModel: ExchangeDetailsViewModel by activityViewModels()

    override val screenName: String
        get() = "SubscriptionSummaryScreen"

    companion object {
        /**
         * The conversation id is stored only when one was given, so the click handler uses
         * containsKey to tell an absent id from any stored int.
         */
        private const val ARG_CONVERSATION_ID = "com.gardevel.android.ui.subscription.summary.ConversationId"
        private const val ARG_IS_FROM_EXCHANGE = "com.gardevel.android.ui.subscription.summary.IsFromExchange"

        /**
         * Calling newInstance() with no arguments gives a bundle holding only
         * IsFromExchange=false, which leaves the conversation id to the exchange-action fallback.
         */
        fun newInstance(
            conversationId: Int? = null,
            isFromExchange: Boolean = false
        ): SubscriptionSummaryFragment {
            val fragment = SubscriptionSummaryFragment()
            val args = Bundle()
            conversationId?.let {
                args.putInt(ARG_CONVERSATION_ID, it)
            }
            // The flag is always written here, so the handler's default of true applies only to
            // fragments built without newInstance or without arguments.
            args.putBoolean(ARG_IS_FROM_EXCHANGE, isFromExchange)
            fragment.arguments = args
            return fragment
        }
    }

    @SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the view's lifecycle rather than the fragment's, so it is
        // disposed when the view is destroyed, such as on a back-stack replace.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // These values are read by the click lambda from the latest composition, so a click
            // uses whatever state was last collected.
            val state by viewModel.subscriptionSummaryUiState.collectAsStateWithLifecycle()
            val paymentUiState by paymentViewModel.uiState.collectAsStateWithLifecycle()
            val promoCode by paymentViewModel.promoCode.collectAsStateWithLifecycle()
            val exchangeDetailAction by exchangeDetailsViewModel.exchangeDetailsAction.collectAsStateWithLifecycle()
            HomeExchangeTheme {

                
                // The Scaffold padding is passed to the screen so content clears the top bar.
                // Conversation id example: with no id argument and a Finalize action whose entry
                // id is 42, init receives 42. With no id argument and any other action, it
                // receives 0. isCollectionPlan is true only for PlanType.COLLECTION.
                Scaffold(
                    topBar = {
                        HomeExchangeSmallTopBar(title = {},
                            actions = {
                                ImageWithPainterResource(
                                    Modifier
                                        .size(24.dp)
                                        .clickable {
                                            // activity is nullable, so a click while the fragment
                                            // is detached does nothing.
                                            activity?.onBackPressed()
                                        },
                                    resId = R.drawable.ic_arrow_back,
                                    colorFilter = ColorFilter.tint(
                                        MaterialTheme.colorScheme.onSurface
                                    )
                                )
                            }
                        )

                    }) {
                    // Payment init takes the conversation id from the arguments when one was given,
                    // else from the shared exchange action when it is Finalize; otherwise it passes 0.
                    // isFromExchange comes from the arguments, and isSubscription is copied from the
                    // payment state's isFromExchange flag.
                    SubscriptionSummaryScreen(
                        modifier = Modifier.padding(it), paymentViewModel = paymentViewModel,
                        state, promoCode = promoCode, onPaymentClick = {
                            paymentViewModel.init(
                                conversationId = arguments?.takeIf { args -> args.containsKey(ARG_CONVERSATION_ID) }
                                    ?.getInt(ARG_CONVERSATION_ID)
                                    ?: if (exchangeDetailAction is ExchangeDetailsAction.Finalize)
                                    (exchangeDetailAction as ExchangeDetailsAction.Finalize).conversationEntry.id
                                else 0,
                                isFromExchange = arguments?.getBoolean(ARG_IS_FROM_EXCHANGE, true) ?: true,
                                isCollectionPlan = state.subscriptionType == PlanType.COLLECTION,
                                isPaying = paymentUiState.isFromExchange
                            )
                            navigationListener?.replaceFragment(
                                PaymentListFragment(),
                                addToBackStack = true,
                                )
                        }
                    )

                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists. With no toolbarListener attached, the title is not set.
        toolbarListener?.setToolbarTitle(getString(R.string.subscription_summary_title))
    }
}
