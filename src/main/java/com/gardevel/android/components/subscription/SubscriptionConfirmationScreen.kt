/*
 * Shows the screen that confirms a subscription, with a scrollable list of sections above two
 * fixed action buttons. The screen composable reads the payment view model's UI state and passes
 * only its isFromExchange flag to a stateless content composable. That flag picks the label of the
 * main button and is handed back unchanged when the button is clicked, so the caller decides where
 * to navigate. The "not now" button simply forwards to its own callback. Keeping the content free
 * of the view model lets the preview render it with default arguments.
 */
package com.gardevel.android.components.subscription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.components.payment.PaymentViewModel
import com.gardevel.android.ui.theme.HomeExchangeTheme

@Composable
fun SubscriptionConfirmationScreen(
    modifier: Modifier,
    paymentViewModel: PaymentViewModel,
    onNotNowClick: () -> Unit,
    onLookOrBackForExchangeClick: (Boolean) -> Unit
) {
    // Collection follows the lifecycle, so the flag is read only while the screen's lifecycle is
    // active, and the content recomposes when it changes.
    val uiState by paymentViewModel.uiState.collectAsStateWithLifecycle()

    SubscriptionConfirmationContent(
        modifier = modifier,
        isFromExchange = uiState.isFromExchange,
        onNotNowClick = onNotNowClick,
        onLookOrBackForExchangeClick = onLookOrBackForExchangeClick
    )
}

@Composable
fun SubscriptionConfirmationContent(
    modifier: Modifier = Modifier,
    isFromExchange: Boolean = false,
    onNotNowClick: () -> Unit = {},
    onLookOrBackForExchangeClick: (Boolean) -> Unit = {}
) {
    // For example, isFromExchange = true shows the back-to-exchange label, and false shows the
    // plain confirmation label.
    val ctaText = if (isFromExchange) {
        stringResource(R.string.subscription_confirmation_cta_back_to_exchange)
    } else {
        stringResource(R.string.subscription_confirmation_cta)
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the list only the height the two buttons leave free, so the buttons
        // stay pinned at the bottom while the list scrolls.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                SubscriptionConfirmationHeader()
            }
            item {
                SubscriptionConfirmationMembershipDetails()
            }
            item {
                Spacer(modifier = Modifier.height(24.dp))
            }
            item {
                SubscriptionConfirmationWhatYouUnlockedSection()
            }
            item {}
        }

        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = ctaText,
            onClick = { onLookOrBackForExchangeClick(isFromExchange) })

        TextButton(onClick = onNotNowClick) {
            // This button's content is an 8.dp spacer followed by its text label.
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = stringResource(R.string.subscription_confirmation_cta_not_now))
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SubscriptionConfirmationScreenPreview() {
    HomeExchangeTheme {
        // With the defaults, isFromExchange is false, so the preview shows the plain label and
        // clicks do nothing.
        SubscriptionConfirmationContent()
    }
}
