/*
 * Shows the saved payment methods screen as Compose content inside a fragment, using
 * PaymentViewModel and ExchangeDetailsViewModel scoped to the host activity. On first composition
 * it initializes the payment view model from its current UI state. After that it reacts to each
 * payment event in that state by showing snackbars, tracking a purchase, refreshing the
 * conversation or navigating, and most acting branches then call resetEvent. The body shows the
 * add-selection screen when no methods are saved and the saved list otherwise, and pushes the
 * add-card and add-selection screens through the navigation listener.
 */
package com.gardevel.android.components.payment

import analytics.AnalyticsEvent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.common.HomeExchangeLogoText
import com.gardevel.android.components.common.HomeExchangeSmallTopBar
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.SnackBarComponents
import com.gardevel.android.components.exchange.summary.ExchangeSummaryFragment
import com.gardevel.android.components.membership.MemberShipFragment
import com.gardevel.android.components.membership.SubscriptionConfirmationFragment
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsViewModel
import com.gardevel.android.components.payment.model.PaymentMethodType
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.listeners.NavigationListener
import com.gardevel.android.ui.theme.HomeExchangeTheme
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.launch
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.ExperimentalComposeUiApi

class PaymentListFragment : BaseFragment() {

    /**
     * Both view models come from activityViewModels, so this fragment shares their instances with
     * other fragments of the same activity, including the conversation read when tracking a
     * purchase.
     */
    private val paymentViewModel: PaymentViewModel by activityViewModels()
    private val exchangeDetailsViewModel: ExchangeDetailsViewModel by activityViewModels()

    /**
     * The safe call means nothing is pushed when navigationListener is null; otherwise the
     * add-card screen replaces this one and is added to the back stack, so back returns here.
     */
    private fun showPaymentAddCardFragment() {
        navigationListener?.replaceFragment(PaymentAddCardFragment(), addToBackStack = true, animated = true)
    }

    private fun showPaymentAddSelectionFragment() {
        navigationListener?.replaceFragment(AddPaymentSelectionFragment(), addToBackStack = true, animated = true)
    }

    /**
     * Pops one child fragment and consumes the back press when the child back stack has entries;
     * with zero entries it returns false and leaves back handling to the caller.
     */
    override fun onBackPressed(bubbled: Boolean) = if (childFragmentManager.backStackEntryCount == 0) {
        false
    } else {
        childFragmentManager.popBackStack()
        true
    }

    override val screenName = "PaymentSavedPaymentsScreen"

    @OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the composition
            // lives as long as the fragment's view and not the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsStateWithLifecycle collects only while the lifecycle is at least
                // STARTED, so events emitted in the background are picked up on return.
                val paymentUiState by paymentViewModel.uiState.collectAsStateWithLifecycle()
                val promoCodeStateUiState by paymentViewModel.promoCode.collectAsStateWithLifecycle()
                val snackbarHostState = remember { SnackbarHostState() }
                val scope = rememberCoroutineScope()
                // Chooses the snackbar style: set true on Error and false on PaymentMethodAdded,
                // it is left unchanged by the removal snackbar, which therefore reuses whatever
                // style was set last.
                var isError by remember { mutableStateOf(false) }

                // The Unit key runs this once for each time this content enters composition,
                // passing values read from the current UI state back into init.
                LaunchedEffect(key1 = Unit, block = {
                    paymentViewModel.init(paymentUiState.conversationId, paymentUiState.isPaying, paymentUiState.isCollectionPlan, paymentUiState.isFromExchange)
                })

                // Keyed on the whole state, this re-runs on every new state value and cancels the
                // previous run, so an event still present in a later state would be handled again.
                LaunchedEffect(paymentUiState) {
                    when (val event = paymentUiState.paymentEvent) {
                        is PaymentUiEvent.Error -> {
                            isError = true
                            // showSnackbar suspends until dismissed, so it runs in the remembered
                            // scope; resetEvent then runs at once, and the snackbar is not
                            // cancelled when this effect restarts.
                            scope.launch {
                                snackbarHostState.showSnackbar(getString(R.string.error))
                            }
                            paymentViewModel.resetEvent()
                        }
                        is PaymentUiEvent.LaunchPaypal -> {

                        }
                        is PaymentUiEvent.ExchangePaid -> {
                            // Coupon and discount are reported only for a MONETARY promo code; for
                            // any other type, or no promo code, takeIf yields null for both.
                            analyticsManager.track(
                                AnalyticsEvent.PurchaseEventData(
                                    event.transactionId,
                                    exchangeDetailsViewModel.conversation,
                                    coupon = promoCodeStateUiState?.promoCode.takeIf { promoCodeStateUiState?.type == PromoCodeType.MONETARY },
                                    discount = promoCodeStateUiState?.discount.takeIf { promoCodeStateUiState?.type == PromoCodeType.MONETARY },
                                    tokenType = event.paymentMethodTokenType
                                )
                            )

                            // Reloads the shared conversation after payment, before leaving this
                            // screen.
                            exchangeDetailsViewModel.refreshConversation()
                            paymentViewModel.resetEvent()
                            // Pops the activity back stack down to the ExchangeSummaryFragment
                            // entry; flags 0 keep that entry, so the summary is shown again.
                            activity?.supportFragmentManager?.popBackStack(ExchangeSummaryFragment::class.java.name, 0)
                        }
                        PaymentUiEvent.PaymentMethodAdded -> {
                            isError = false
                            paymentViewModel.resetEvent()
                        }
                        PaymentUiEvent.PaymentMethodRemoved -> {
                            scope.launch {
                                snackbarHostState.showSnackbar(getString(R.string.payment_listing_removed_successfully))
                            }
                            paymentViewModel.resetEvent()
                        }
                        is PaymentUiEvent.PaymentMethodRemovalError -> {

                        }
                        PaymentUiEvent.UserSubscribed -> {
                            // A subscription not started from an exchange is treated as account
                            // creation.
                            val isAccountCreation = !paymentUiState.isFromExchange
                            // The MemberShipFragment class name is passed only in the
                            // account-creation case, and null otherwise.
                            navigationListener?.replaceFragment(
                                SubscriptionConfirmationFragment(),
                                SubscriptionConfirmationFragment::class.java.name,
                                true,
                                isAccountCreation,
                                if (isAccountCreation) MemberShipFragment::class.java.name else null
                            )

                            paymentViewModel.resetEvent()
                        }
                        // No pending event, so nothing happens and the effect waits for the next
                        // state.
                        PaymentUiEvent.None -> {}
                    }
                }

                HomeExchangeTheme {
                    // The Scaffold hosts the custom snackbar and the top bar; its content padding
                    // is applied to both screens below so they sit under the bar.
                    Scaffold(
                        snackbarHost = {
                            SnackbarHost(
                                hostState = snackbarHostState,
                                snackbar = {
                                    SnackBarComponents(snackbarData = it, isError = isError)
                                },
                            )
                        },
                        topBar = {
                            HomeExchangeSmallTopBar(
                                title = {
                                    HomeExchangeLogoText(
                                        modifier = Modifier
                                            .padding(top = 8.dp)
                                            .height(18.dp)
                                            .widthIn(max = 144.dp)
                                    )
                                },
                                navigationIcon = {
                                    ImageWithPainterResource(
                                        modifier = Modifier.clickable { this@PaymentListFragment.activity?.onBackPressed() },
                                        resId = R.drawable.ic_arrow_back,
                                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                                    )
                                }
                            )
                        }
                    ) {
                        // An empty list sends the user straight to choosing a way to add a payment
                        // method instead of showing an empty list.
                        if (paymentUiState.paymentMethods.isEmpty()) {
                            PaymentAddSelectionScreen(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(it),
                                fragmentActivity = activity,
                                paymentViewModel = paymentViewModel,
                                onPaypalFailure = {
                                },
                                onPaymentMethodTypeClick = {
                                    when (it) {
                                        // Braintree requests a client token from the view model
                                        // instead of opening a screen here.
                                        PaymentMethodType.BRAINTREE -> {
                                            paymentViewModel.getBraintreeClientToken()
                                        }
                                        // Credit card pushes the add-card fragment onto the back
                                        // stack.
                                        PaymentMethodType.CREDIT_CARD -> {
                                            showPaymentAddCardFragment()
                                        }
                                        else -> {
                                            // NO-OP
                                        }
                                    }
                                }
                            )
                        } else {
                            // With at least one saved method, the list screen is shown, and its
                            // other-method action pushes the add-selection fragment.
                            PaymentListScreen(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(it),
                                paymentViewModel = paymentViewModel,
                                onUseOtherMethod = { showPaymentAddSelectionFragment() }
                            )
                        }
                    }
                }
            }
        }
    }
}
