/*
 * Renders the pre-payment summary as one scrolling column with 24dp padding and 24dp gaps. Price
 * and renewal data come from SubscriptionSummaryUiState and promo data from PromoCodeUiState. A
 * code typed by the user goes to PaymentViewModel.checkPromoCode, and its result shows only once
 * the caller recomposes this screen with new promo state. Paying is left entirely to
 * onPaymentClick.
 */
package com.gardevel.android.components.subscription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.components.payment.PaymentViewModel
import com.gardevel.android.components.payment.PromoCodeUiState
import com.gardevel.android.components.subscription.model.SubscriptionSummaryUiState
import subscription.PlanType

/**
 * Summary of the chosen plan before payment: its cost and renewal date (with the promo price once
 * a valid code is applied), the promo code field, the applied code, and the pay button.
 */
@Composable
fun SubscriptionSummaryScreen(
    modifier: Modifier,
    paymentViewModel: PaymentViewModel,
    state: SubscriptionSummaryUiState,
    promoCode: PromoCodeUiState,
    onPaymentClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        // The promo price replaces the plan price only when isPromoCodeValid is true and newPrice
        // is not null, so a valid code without a newPrice still shows state.price.
        MembershipCost(
            price = promoCode.newPrice?.takeIf { promoCode.isPromoCodeValid } ?: state.price,
            currency = state.currency,
            renewalDate = state.renewalDate,
        )
        // The second argument is true only for a COLLECTION plan.
        PromoCodeInput(
            isValid = promoCode.isValid,
            isLoading = promoCode.isLoading,
            promoCodeInitValue = promoCode.promoCode,
            onApplyPromoCode = { code ->
                paymentViewModel.checkPromoCode(code, state.subscriptionType == PlanType.COLLECTION)
            },
        )
        // This gate uses the same isPromoCodeValid flag as the price choice above.
        if (promoCode.isPromoCodeValid) {
            SpecialCode(
                discount = promoCode.discount,
                promoCode = promoCode.promoCode,
                currency = state.currency,
                type = promoCode.type,
            )
        }
        // The Spacer is 8dp tall and spacedBy adds 24dp on each side of it, so the button sits 24
        // + 8 + 24 = 56dp below the block above it.
        Spacer(modifier = Modifier.padding(top = 8.dp))
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.payment_action_pay),
            onClick = onPaymentClick,
        )
    }
}
