/*
 * Shows a picker between card and PayPal for adding a payment method or paying, and drives the
 * PayPal flow that follows a pick. PaymentAddSelectionScreen collects the view model's UI state,
 * reacts to its paymentEvent in a LaunchedEffect, and hands drawing to PaymentAddSelectionContent.
 * A LaunchPaypal event runs setupBraintree with the event's token. The resulting PayPal nonce goes
 * either to processPayment, after which the screen closes at once, or to addPaymentMethod, after
 * which a later PaymentMethodAdded event closes it. The effect calls resetEvent after Error and
 * LaunchPaypal, but not after PaymentMethodAdded.
 */
package com.gardevel.android.components.payment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.payment.model.PaymentMethodToken
import app.payment.model.TokenType
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PayPalListener
import com.braintreepayments.api.PayPalVaultRequest
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.ImageWithVector
import com.gardevel.android.components.payment.model.PaymentMethodType
import com.gardevel.android.ui.errors.utils.ErrorUi
import com.gardevel.android.ui.errors.utils.toErrorUi
import com.gardevel.android.ui.theme.HomeExchangeTheme

@Composable
private fun IconPaymentMethod(paymentMethodType: PaymentMethodType) {
    // Only the card icon is tinted to onSurface. The PayPal drawable keeps its own colors.
    when (paymentMethodType) {
        PaymentMethodType.CREDIT_CARD -> ImageWithPainterResource(
            modifier = Modifier.size(32.dp),
            resId = R.drawable.ic_card_unknown,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface)
        )

        PaymentMethodType.BRAINTREE -> ImageWithPainterResource(
            modifier = Modifier
                .size(32.dp),
            resId = R.drawable.ic_paypal
        )
    }
}

@Composable
fun PaymentAddSelectionContent(
    modifier: Modifier = Modifier,
    paymentUiState: PaymentUiState,
    onPaymentMethodTypeClick: (PaymentMethodType) -> Unit = {},
    isLoading: Boolean = false,
) {
    // The order is fixed, card first and PayPal second. The list is rebuilt on every
    // recomposition.
    val paymentMethodTypeList = listOf(PaymentMethodType.CREDIT_CARD, PaymentMethodType.BRAINTREE)

    // isPaying only changes the wording of each row. It does not change which rows appear or what
    // a click does.
    val isPaying = paymentUiState.isPaying

    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // The caller's modifier goes to the list, not to the surrounding Box.
        LazyColumn(
            modifier = modifier,
            contentPadding = PaddingValues(24.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            items(paymentMethodTypeList) { type ->
                val titleRes: Int = when (type) {
                    PaymentMethodType.CREDIT_CARD -> {
                        if (isPaying) R.string.payment_selection_by_card
                        else R.string.payment_selection_card

                    }

                    PaymentMethodType.BRAINTREE -> {
                        if (isPaying) R.string.payment_selection_by_paypal
                        else R.string.payment_selection_paypal
                    }
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            onPaymentMethodTypeClick(type)
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    IconPaymentMethod(paymentMethodType = type)

                    Text(
                        text = stringResource(titleRes),
                        modifier = Modifier
                            .weight(1f),
                        style = MaterialTheme.typography.body1,
                        color = MaterialTheme.colors.onSurface
                    )

                    ImageWithVector(
                        imageVector = Icons.Filled.ChevronRight
                    )
                }
            }
        }

        // Box stacks its children, so the spinner is drawn on top of the list, centered in the
        // Box.
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

@ExperimentalComposeUiApi
@ExperimentalMaterialApi
@Composable
fun PaymentAddSelectionScreen(
    modifier: Modifier,
    fragmentActivity: FragmentActivity?,
    paymentViewModel: PaymentViewModel,
    onPaypalFailure: (ErrorUi) -> Unit,
    onPaymentMethodTypeClick: (PaymentMethodType) -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, so events arriving then are handled
    // once it resumes.
    val paymentUiState by paymentViewModel.uiState.collectAsStateWithLifecycle()

    // The derived value recomposes its readers only when the isLoading flag itself changes, not on
    // every state update.
    val isLoading by remember {
        derivedStateOf { paymentUiState.isLoading }
    }

    // This snapshot keys the effect. Each new state value that is not equal to the last one
    // cancels the running effect and starts it again.
    val state = paymentUiState

    LaunchedEffect(key1 = state, block = {
        when (val paymentEvent = paymentUiState.paymentEvent) {
            is PaymentUiEvent.Error -> {
                // The error reaches the caller before resetEvent is called.
                onPaypalFailure(paymentEvent.errorUi)
                paymentViewModel.resetEvent()
            }

            is PaymentUiEvent.LaunchPaypal -> {
                // Without an activity no PayPal flow starts, but the event is still reset below.
                fragmentActivity?.let { fragmentActivity ->
                    setupBraintree(
                        token = paymentEvent.token,
                        activity = fragmentActivity,
                        onPaypalSuccess = { payPalAccountNonce ->
                            if (paymentUiState.isPaying) {
                                // When paying, the nonce string is sent tagged as BRAINTREE_NONCE,
                                // and the screen closes right away without waiting for the payment
                                // result.
                                paymentViewModel.processPayment(
                                    Pair(
                                        payPalAccountNonce.string,
                                        TokenType.BRAINTREE_NONCE
                                    ),
                                    paymentUiState.conversationId
                                )
                                fragmentActivity.onBackPressed()
                            } else {
                                // Otherwise the nonce is stored as a Braintree payment method
                                // token. Here the screen stays open until a PaymentMethodAdded
                                // event arrives.
                                paymentViewModel.addPaymentMethod(
                                    PaymentMethodToken.Braintree(
                                        payPalAccountNonce.string
                                    ), false,
                                    paymentUiState.conversationId
                                )
                            }
                        },
                        onPaypalFailure = { exception -> onPaypalFailure(exception.toErrorUi()) })
                }
                // This reset runs as soon as the flow is launched, before any PayPal callback
                // fires.
                paymentViewModel.resetEvent()
            }

            // There is no reset here, so a later state carrying the same event would trigger
            // another back press.
            PaymentUiEvent.PaymentMethodAdded -> {
                fragmentActivity?.onBackPressed()
            }
            else -> {}
        }
    })

    PaymentAddSelectionContent(
        modifier = modifier,
        paymentUiState = state,
        onPaymentMethodTypeClick = { paymentMethodType -> onPaymentMethodTypeClick(paymentMethodType) },
        isLoading = isLoading
    )
}

@ExperimentalComposeUiApi
@ExperimentalMaterialApi
@Preview
@Composable
fun PaymentAddSelectionScreenPreview() {
    HomeExchangeTheme {
        PaymentAddSelectionContent(
            paymentUiState = PaymentUiState()
        )
    }
}

/**
 * Each call builds a new BraintreeClient, authorized with the given token, and a new PayPalClient
 * for the activity. It then starts a PayPal vault request, whose outcome arrives only through the
 * two callbacks.
 */
private fun setupBraintree(
    token: String,
    activity: androidx.fragment.app.FragmentActivity,
    onPaypalSuccess: (PayPalAccountNonce) -> Unit,
    onPaypalFailure: (Exception) -> Unit
) {
    val braintreeClient = BraintreeClient(
        activity,
        token
    )
    val payPalClient = PayPalClient(activity, braintreeClient)

    // The listener is attached before tokenizing starts, so the success or failure result has
    // somewhere to go.
    payPalClient.setListener(object : PayPalListener {
        override fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce) {
            onPaypalSuccess(payPalAccountNonce)
        }

        override fun onPayPalFailure(error: Exception) {
            onPaypalFailure(error)
        }
    })

    val request = PayPalVaultRequest()

    // This hands control to the PayPal flow outside the app. The nonce or error comes back later
    // through the listener, not as a return value.
    payPalClient.tokenizePayPalAccount(activity, request)

}
