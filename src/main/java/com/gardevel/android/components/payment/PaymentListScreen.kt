/*
 * Shows the saved payment methods and, depending on the UI state, either an add button or a pay
 * button with a use-other-method button. PaymentListScreen collects the view model's UI state,
 * passes it to PaymentListContent and turns that composable's callbacks into view model calls. The
 * selection is held inside PaymentListContent and is matched against the current list by id on
 * each recomposition, so a method that leaves the list also leaves the selection. Setting a
 * default goes through a confirmation dialog in PaymentListScreen: the chosen method is stored
 * first, and the dialog's confirm button later hands it to the view model.
 */
package com.gardevel.android.components.payment

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.common.DefaultAlertDialog
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.divider
import app.payment.model.PaymentMethod
import app.payment.model.TokenType

/**
 * Apart from the tapped selection it keeps itself, every value comes from paymentUiState and every
 * action goes out through the callbacks. This lets it be driven without a view model.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PaymentListContent(
    modifier: Modifier = Modifier,
    paymentUiState: PaymentUiState,
    onPay: (PaymentMethod?) -> Unit = { },
    onRemovePaymentMethod: (PaymentMethod) -> Unit = { },
    onUseOtherMethod: () -> Unit = { },
    onAddNewPaymentMethod: () -> Unit = { },
    onSetPaymentMethodDefault: (PaymentMethod) -> Unit = { },
) {
    // Holds the method object as it was tapped, which may be an older copy. Reads go through
    // currentPaymentMethod, which swaps in the list's entry with the same id or null.
    var selectedPaymentMethod: PaymentMethod? by remember { mutableStateOf(null) }
    val paymentMethods = paymentUiState.paymentMethods
    // The selection only counts while its method is still in the list.
    val currentPaymentMethod = selectedPaymentMethod?.let { selected ->
        paymentMethods.firstOrNull { it.id == selected.id }
    }
    Column(
        modifier = modifier,
    ) {
        // As the only weighted child of the Column, the list takes all the height the buttons
        // leave, whatever the weight value, so the buttons stay below it.
        LazyColumn(
            modifier = Modifier.weight(0.5f),
        ) {
            // Keys must be unique ids, because LazyColumn rejects duplicate keys. Stable keys also
            // let animateItemPlacement animate a row when methods are added or removed.
            itemsIndexed(items = paymentMethods,
                key = { _, paymentMethod ->
                    paymentMethod.id
                },
            ) { _, paymentMethod ->
                val isCardExpired = if (paymentMethod is PaymentMethod.CreditCardMethod) {
                    // Only credit cards can expire; every other method type counts as not expired
                    // below.
                    paymentMethod.cardInfo.isExpired
                } else {
                    false
                }
                // Only true while a payment runs and the add-method branch is not shown, which are
                // the same conditions under which the Pay button is visible.
                val isPaymentInProgress = paymentUiState.isPaying && !paymentUiState.canAddPaymentMethod
                // An expired card never reports as selected, even if it matches the selected
                // method.
                val isSelected = currentPaymentMethod?.id == paymentMethod.id && !isCardExpired
                // Tapping an expired card changes nothing, because onClick skips the assignment
                // and isSelected stays false for it.
                SwipeablePaymentMethodItem(
                    modifier = Modifier
                        .animateItemPlacement()
                        .selectable(
                            selected = isSelected,
                            onClick = {
                                if (!isCardExpired) {
                                    // The selected method drives the highlight and the Pay
                                    // button's enabled state, and is what gets paid.
                                    selectedPaymentMethod = paymentMethod
                                }
                            },
                    ),
                    paymentMethod = paymentMethod,
                    isClickable = isPaymentInProgress,
                    isSelected = isSelected,
                    onSetPaymentMethodDefault = {
                        onSetPaymentMethodDefault(it)
                    },
                    onRemovePaymentMethod = onRemovePaymentMethod,
                )
                // Each row, including the last one, gets its own divider.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    color = divider)
            }
        }
        // When adding is offered, the Pay and use-other-method buttons are not shown, so no
        // payment can start from this state.
        if (paymentUiState.canAddPaymentMethod) {
            // The add button runs the same callback that PaymentListScreen wires to
            // onUseOtherMethod.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                text = stringResource(R.string.payment_listing_add),
                onClick = onAddNewPaymentMethod,
            )
        } else {
            // Pay Button
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                text = stringResource(R.string.payment_action_pay),
                isLoading = paymentUiState.isLoading,
                enabled = currentPaymentMethod != null,
                onClick = { onPay(currentPaymentMethod) },
            )
            // Use other method button
            Button(modifier = Modifier
                .fillMaxWidth(),
                onClick = onUseOtherMethod,
                content = UseOtherMethodButtonLabel,
            )
        }
    }
}

/**
 * Only this composable talks to the view model. It also owns the default-payment dialog state,
 * which survives recomposition through remember.
 */
@Composable
fun PaymentListScreen(
    modifier: Modifier,
    paymentViewModel: PaymentViewModel,
    onUseOtherMethod: () -> Unit = { },
) {
    // Collection stops while the lifecycle is below STARTED, so the list shows the last state it
    // received until collection resumes.
    val state by paymentViewModel.uiState.collectAsStateWithLifecycle()
    var showDialogDefaultPayment by remember { mutableStateOf(false) }
    // Holds the row passed from the list until the dialog is confirmed; it is not cleared after
    // use, so it stays set to the last chosen method.
    var paymentMethodToSetDefault: PaymentMethod? by remember { mutableStateOf(null) }
    // onPay sends a pair of the method id and its token type. For example, a CreditCardMethod with
    // id x becomes (x, CARD_ID), along with the conversation id from the state. The when has no
    // else branch, so a new PaymentMethod subtype will not compile here until it gets a token
    // type. A null method is ignored.
    PaymentListContent(
        modifier = modifier,
        paymentUiState = state,
        onPay = {
            if (it != null) paymentViewModel.processPayment(
                Pair(
                    it.id,
                    when (it) {
                        is PaymentMethod.BraintreeMethod -> TokenType.BRAINTREE_ID
                        is PaymentMethod.CreditCardMethod -> TokenType.CARD_ID
                    },
                ),
                state.conversationId,
            )
        },
        onRemovePaymentMethod = { paymentMethod ->
            paymentViewModel.removePaymentMethod(paymentMethod)
        },
        onUseOtherMethod = onUseOtherMethod,
        onAddNewPaymentMethod = onUseOtherMethod,
        onSetPaymentMethodDefault = { paymentMethod ->
            // Remember the chosen method and toggle the confirmation dialog
            paymentMethodToSetDefault = paymentMethod
            showDialogDefaultPayment = !showDialogDefaultPayment
        },
    )

    // For example, after the user asks to make card A the default, confirming calls
    // setDefaultPaymentMethod(A) and closes the dialog. The other button and a dismiss request
    // only close it.
    if (showDialogDefaultPayment) {
        DefaultAlertDialog(
            dialogTitle = stringResource(R.string.payment_method_default_dialog_title),
            showDismissButton = true,
            dialogText = {
                Text(stringResource(R.string.payment_method_default_dialog_description)) },
            dismissButton = {
                Button(onClick = { showDialogDefaultPayment = false },
                    content = {
                        Text(stringResource(R.string.payment_method_default_dialog_action),
                            style = MaterialTheme.typography.bodyMedium,
                            textAlign = TextAlign.Center,
                        ) },
                )
            },
            confirmButton = {
                Button(onClick = {
                    paymentMethodToSetDefault?.let { paymentViewModel.setDefaultPaymentMethod(it) }
                    showDialogDefaultPayment = false
                },
                    content = {
                        Text(stringResource(R.string.payment_method_default_dialog_try_again_action),
                            style = MaterialTheme.typography.bodyMedium,
                            textAlign = TextAlign.Center,
                        ) },
                )
            },
            onDismissRequest = { showDialogDefaultPayment = false },
        )
    }
}

@Preview
@Composable
fun PaymentListScreenPreview() {
    HomeExchangeTheme {
    }
}
