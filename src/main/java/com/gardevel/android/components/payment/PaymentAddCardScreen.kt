/*
 * Collects a credit card in a form and turns it into a payment method. PaymentAddCardScreen keeps
 * the typed values in one remembered PaymentCardInfo and watches the view model state, while
 * PaymentAddCardScreenContent is stateless and reports each edit as a whole new copy of that
 * value. On submit the card is checked locally first: a valid one goes to addPaymentMethod as a
 * Stripe-backed token, and an invalid one only flips the number and CVC error flags. The view
 * model answers through paymentEvent, whose PaymentMethodAdded value fires the caller's callback
 * and whose Error value shows a message above the form.
 */
package com.gardevel.android.components.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.payment.model.PaymentMethodToken
import com.gardevel.android.R
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.components.payment.model.PaymentCardInfo
import com.stripe.android.Stripe
import com.stripe.android.model.Card

/**
 * Snackbar of the payment screens; the action label takes actionTextColor.
 */
@Composable
fun HomeExchangeSnackBar(
    snackbarData: SnackbarData,
    actionTextColor: Color,
) {
    Snackbar(snackbarData = snackbarData, actionColor = actionTextColor)
}

/**
 * Card form wired to PaymentViewModel: a complete card is tokenised through Stripe and added
 * (or paid directly while paying); onPaymentMethodCreated runs once the method is added.
 */
@Composable
fun PaymentAddCardScreen(
    modifier: Modifier = Modifier,
    paymentViewModel: PaymentViewModel,
    onPaymentMethodCreated: () -> Unit,
) {
    val context = LocalContext.current
    val uiState by paymentViewModel.uiState.collectAsStateWithLifecycle()
    // remember, not rememberSaveable, so the typed values are not kept when the activity is
    // recreated.
    var cardInfo by remember { mutableStateOf(PaymentCardInfo.empty) }

    // Keyed on the event: it fires when paymentEvent becomes PaymentMethodAdded, and also on first
    // composition if the state already holds that value; the same value twice in a row does not
    // fire it again.
    LaunchedEffect(uiState.paymentEvent) {
        if (uiState.paymentEvent == PaymentUiEvent.PaymentMethodAdded) onPaymentMethodCreated()
    }

    // onAddCard builds the Card from cardInfo as it is at click time; an empty month or year
    // parses to null and falls back to 0 or 2000 rather than throwing.
    PaymentAddCardScreenContent(
        modifier = modifier,
        uiState = uiState,
        cardInfo = cardInfo,
        onCardInfoChange = { cardInfo = it },
        onAddCard = {
            // Same Card the view-based add-card screen builds: two-digit month and year as typed.
            val card = Card.Builder(
                cardInfo.cardNumber,
                cardInfo.expirationMonth.toIntOrNull() ?: 0,
                cardInfo.expirationYear.toIntOrNull() ?: 2000,
                cardInfo.cvv
            )
                .name(cardInfo.cardholderName)
                .addressLine1(cardInfo.billingAddress)
                .addressCity(cardInfo.city)
                .addressZip(cardInfo.zipCode)
                .build()
            if (card.validateCard()) {
                // A Stripe client is made on each submit from the view model's key and the current
                // context, and travels inside the token with the card.
                val stripe = Stripe(context, paymentViewModel.getStripeApiKey())
                paymentViewModel.addPaymentMethod(
                    PaymentMethodToken.CreditCard(stripe = stripe, card = card),
                    uiState.isPaying,
                    uiState.conversationId
                )
            } else {
                // Only the number and CVC checks turn into field errors; a bad CVC with a good
                // number, for example, sets isCardValidCvv false and leaves isCardValidNumber
                // true.
                cardInfo = cardInfo.copy(isCardValidNumber = card.validateNumber(), isCardValidCvv = card.validateCVC())
            }
        }
    )
}

/**
 * Stateless form: each field reads from cardInfo and reports an edit as cardInfo.copy with one
 * field changed, so the caller must store that copy for the text to move. The defaults let it
 * render from a uiState alone.
 */
@Composable
fun PaymentAddCardScreenContent(
    modifier: Modifier = Modifier,
    uiState: PaymentUiState,
    cardInfo: PaymentCardInfo = PaymentCardInfo.empty,
    onCardInfoChange: (PaymentCardInfo) -> Unit = {},
    onAddCard: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The message shows for any Error event and stays until paymentEvent changes; details of
        // the error are not displayed.
        if (uiState.paymentEvent is PaymentUiEvent.Error) {
            Text(
                text = stringResource(R.string.payment_error_title),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        CardField(R.string.credit_card_name, cardInfo.cardholderName) {
            onCardInfoChange(cardInfo.copy(cardholderName = it))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Only digits are kept, at most 16, so pasting 1234 5678 gives 12345678; any edit
            // clears the number error, which comes back only after another failed submit.
            OutlinedTextField(
                modifier = Modifier.weight(1f),
                value = cardInfo.cardNumber,
                onValueChange = {
                    onCardInfoChange(cardInfo.copy(cardNumber = it.filter(Char::isDigit).take(16), isCardValidNumber = true))
                },
                label = { Text(stringResource(R.string.payment_hint_card_number)) },
                isError = !cardInfo.isCardValidNumber,
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
            if (cardInfo.cardNumber.isNotBlank()) {
                Image(
                    modifier = Modifier.padding(top = 16.dp),
                    painter = painterResource(cardInfo.cardBrandLogo),
                    contentDescription = null
                )
            }
        }
        CardField(R.string.credit_card_address, cardInfo.billingAddress) {
            onCardInfoChange(cardInfo.copy(billingAddress = it))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            CardField(R.string.credit_card_zipcode, cardInfo.zipCode, Modifier.weight(1f)) {
                onCardInfoChange(cardInfo.copy(zipCode = it))
            }
            CardField(R.string.credit_card_city, cardInfo.city, Modifier.weight(1f)) {
                onCardInfoChange(cardInfo.copy(city = it))
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Month and year each keep at most two digits, so typing 2027 as the year leaves 20.
            CardField(R.string.payment_hint_expiration_month, cardInfo.expirationMonth, Modifier.weight(1f), KeyboardType.Number) {
                onCardInfoChange(cardInfo.copy(expirationMonth = it.filter(Char::isDigit).take(2)))
            }
            CardField(R.string.payment_hint_expiration_year, cardInfo.expirationYear, Modifier.weight(1f), KeyboardType.Number) {
                onCardInfoChange(cardInfo.copy(expirationYear = it.filter(Char::isDigit).take(2)))
            }
            // The CVC is cut to cardInfo.cardSecurityCodeLength digits, a limit read at each edit,
            // and any edit clears its error flag.
            OutlinedTextField(
                modifier = Modifier.weight(1f),
                value = cardInfo.cvv,
                onValueChange = {
                    onCardInfoChange(cardInfo.copy(cvv = it.filter(Char::isDigit).take(cardInfo.cardSecurityCodeLength), isCardValidCvv = true))
                },
                label = { Text(stringResource(R.string.payment_hint_cvv_code)) },
                isError = !cardInfo.isCardValidCvv,
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
            )
        }
        // Disabled while uiState.isLoading is true, so taps during loading do nothing, and until
        // cardInfo.canAddCard holds.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.payment_listing_add),
            isLoading = uiState.isLoading,
            enabled = cardInfo.canAddCard && !uiState.isLoading,
            onClick = onAddCard
        )
    }
}

/**
 * Single-line field for the plain inputs, with no error state; it fills the width unless a
 * modifier such as a weight is given.
 */
@Composable
private fun CardField(
    labelRes: Int,
    value: String,
    modifier: Modifier = Modifier.fillMaxWidth(),
    keyboardType: KeyboardType = KeyboardType.Text,
    onValueChange: (String) -> Unit,
) {
    OutlinedTextField(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        label = { Text(stringResource(labelRes)) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType)
    )
}
