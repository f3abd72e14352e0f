/*
 * Shows the list of ways to add a payment method and starts the flow the user picks, sharing
 * PaymentViewModel with the parent fragment. Each uiState emission runs any pending LaunchPaypal
 * event through setupBraintree, rebuilds the list adapter, and, once loading has ended, shows the
 * first pending Error event after the loader hides. Handled events are passed back to
 * viewModel.consumeEvent. Picking a card replaces this screen with PaymentAddCardFragment. Picking
 * PayPal asks the view model for a client token, and the PayPal flow starts only when a
 * LaunchPaypal event carrying a token appears in the state.
 */
package com.gardevel.android.ui.payment.add.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import ae.e_2

import com.paypal.android.sdk.onetouch.core.PayPalOneTouchCore

import com.gardevel.android.databinding.FragmentPaymentAddBinding
import com.gardevel.android.ui.errors.utils.listener.ErrorAction
import com.gardevel.android.ui.errors.utils.listener.ErrorActionListener
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.payment.add.card.PaymentAddCardFragment
import com.gardevel.android.ui.payment.add.selection.widgets.PaymentSelectionAdapter
import com.gardevel.android.ui.payment.common.PaymentViewModel
import com.gardevel.android.ui.payment.common.helper.PaymentHelper
import com.gardevel.android.ui.payment.common.state.PaymentMethodType
import com.gardevel.android.ui.payment.common.state.PaymentUiEvent
import com.gardevel.android.ui.payment.common.state.PaymentUiState

import dagger.hilt.android.AndroidEntryPoint

import com.paypal.android.sdk.onetouch.core.enums.RequestTarget

import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.PayPal

import com.braintreepayments.api.interfaces.PayPalApprovalHandler
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener

import com.braintreepayments.api.models.PaymentMethodNonce
import com.braintreepayments.api.models.PayPalR
@AndroidEntryPoint
class PaymentAddSelectionFragment : BaseFragment(), ErrorActionListener {

    /**
     * Scoped to the parent fragment, so every child of the same parent that does this gets one
     * shared PaymentViewModel and its state.
     */
    override val viewModel by viewModels<PaymentViewModel>({ requireParentFragment() })

    private var _binding: FragmentPaymentAddBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * at the !! check.
     */
    private val binding: FragmentPaymentAddBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentAddBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, which keeps
        // the binding access in initView inside its valid window.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            handlePaypal(state)
            initView(state)
            // Only the first event in the list is examined, and only when loading is over; if it
            // is not an Error, nothing is shown even if an Error comes later in the list.
            if (!state.isLoading) {
                hideLoader {
                    state.events.firstOrNull()?.let { event ->
                        when (event) {
                            is PaymentUiEvent.Error -> {
                                handleError(event.errorUi, errorActionListener = this)
                                viewModel.consumeEvent(event)
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    /**
     * Every error action opens a mail client, whatever errorAction holds.
     */
    override fun onErrorAction(errorAction: ErrorAction) {
        PaymentHelper.startMailClient(requireContext())
    }

    private fun handlePaypal(
        state: PaymentUiState
    ) {
        // Unlike the error path, this searches all pending events and runs even while loading; the
        // cast below holds because the search matches only LaunchPaypal events.
        state.events.firstOrNull { event -> event is PaymentUiEvent.LaunchPaypal }?.let { event ->
            setupBraintree((event as PaymentUiEvent.LaunchPaypal).token, state)
            viewModel.consumeEvent(event)
        }
    }

    private fun initView(state: PaymentUiState) {
        // Runs on every emission, so tracking fires each time a paying state is observed.
        if (state.isPaying) viewModel.trackPaymentInfo()
        binding.paymentAddSelectionRv.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // A new adapter is built per emission, so the click handler always holds the latest
            // state.
            adapter = PaymentSelectionAdapter(
                clickListener = onItemClick(state),
                shouldPayDirecly = state.isPaying
            )
        }
    }

    private fun onItemClick(
        state: PaymentUiState
    ): (PaymentMethodType) -> Unit = { paymentAddItem ->
        when (paymentAddItem) {
            PaymentMethodType.CREDIT_CARD -> {
                // The event name follows isPaying; for example, a card chosen while paying logs
                // payment_pay_with_new_method with method=card.
                viewModel.trackUxEvent(
                    if (!state.isPaying) "payment_method_add"
                    else "payment_pay_with_new_method"
                ) { bundle ->
                    bundle.putString("method", "card")
                }
                // Nothing happens here when navigationListener is null.
                navigationListener?.replaceFragment(
                    PaymentAddCardFragment(),
                    PaymentAddCardFragment::class.java.name, true
                )
            }
            PaymentMethodType.BRAINTREE -> {
                viewModel.trackUxEvent(
                    if (!state.isPaying) "payment_method_add"
                    else "payment_pay_with_new_method"
                ) { bundle ->
                    bundle.putString("method", "paypal")
                }
                // PayPal is not launched from here; the flow continues in handlePaypal once a
                // LaunchPaypal event arrives.
                viewModel.getBraintreeClientToken()
            }
            else -> Unit
        }
    }

    /**
     * The nonce listener captures this state, so isPaying and conversationId are those at launch
     * time, not when the nonce arrives.
     */
    private fun setupBraintree(token: String, state: PaymentUiState) {
        val braintreeFragment = BraintreeFragment.D(activity, token).apply {
            q(object : PaymentMethodNonceCreatedListener {
                override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce?) {
                    // With isPaying true, the nonce pays for the conversation; otherwise it is
                    // saved as a new method that is not the default.
                    if (state.isPaying) {
                        viewModel.processPayment(
                            nonceValue = Pair(paymentMethodNonce!!.e(), e_2.BRAINTREE_NONCE),
                            conversationId = state.conversationId
                        )
                    } else {
                        val paymentAddNonce = ae.d_2.a_2(paymentMethodNonce!!.e())
                        viewModel.addPaymentMethod(
                            paymentAddNonce = paymentAddNonce,
                            isDefault = false,
                            conversationId = state.conversationId
                        )
                    }
                }
            })
        }

        // The request is built with no options set and handed to PayPal.t together with the custom
        // approval handler.
        val request = PayPalRequest()
        val defaultApprovalHandler = getDefaultApprovalHandler(braintreeFragment)
        PayPal.t(braintreeFragment, request, defaultApprovalHandler)
    }

    private fun getDefaultApprovalHandler(fragment: BraintreeFragment): PayPalApprovalHandler {
        // The handler's second parameter is ignored, and the work waits until the loader has
        // hidden.
        return PayPalApprovalHandler { request, _ ->
            hideLoader {
                // Launches the approval either in the wallet app or in the browser
                val paymentMenthodNonceResolution = PayPalOneTouchCore.d(context, request)
                // Nothing is launched when c() is false or b() is neither the wallet nor the
                // browser target.
                if (paymentMenthodNonceResolution.c() && RequestTarget.wallet == paymentMenthodNonceResolution.b()) {
                    // Started from the Braintree fragment, so that fragment receives the activity
                    // result.
                    fragment.startActivityForResult(
                        paymentMenthodNonceResolution.a(),
                        13591
                    )
                } else if (paymentMenthodNonceResolution.c() && RequestTarget.browser == paymentMenthodNonceResolution.b()) {
                    // The browser path uses the same request code as the wallet path.
                    fragment.i(
                        13591,
                        paymentMenthodNonceResolution.a()
                    )
                }
            }
        }
    }
}
