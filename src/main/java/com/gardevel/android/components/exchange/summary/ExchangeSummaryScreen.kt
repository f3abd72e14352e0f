/*
 * Lays out the exchange summary as a scrolling column of sections above a call-to-action bar that
 * stays below it. Figures come from ExchangeSummaryState and the promo code from a separate
 * PromoCodeUiState. Applying a code is passed to PaymentViewModel.checkPromoCode. Totals are
 * recomputed from whatever promoCodeState the caller passes on each composition.
 */
package com.gardevel.android.components.exchange.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.gardevel.android.components.exchange.summary.model.ExchangeSummaryState
import com.gardevel.android.components.payment.PaymentViewModel
import com.gardevel.android.components.payment.PromoCodeUiState
import com.gardevel.android.components.subscription.PromoCodeInput

/**
 * Summary before finalizing an exchange: guest points balance, missing points to buy, the total
 * (with a valid promo code applied) and the finalize call to action.
 */
@Composable
fun ExchangeSummaryScreen(
    modifier: Modifier = Modifier,
    state: ExchangeSummaryState,
    isLoading: Boolean,
    promoCodeState: PromoCodeUiState?,
    paymentViewModel: PaymentViewModel,
    onTermsOfUseClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
    onFinalizeClicked: () -> Unit,
) {
    // A null promo state becomes a default PromoCodeUiState, so the screen renders before any code
    // is checked.
    val promoCode = promoCodeState ?: PromoCodeUiState()
    // The discount applies only when isPromoCodeValid is set; the input below reads isValid
    // instead.
    val hasDiscount = promoCode.isPromoCodeValid
    // The points left and the price switch to their discounted forms together, using the code's
    // discount and type. The same totalGpsLeft then feeds both the total section and the call to
    // action.
    val totalGpsLeft = if (hasDiscount) state.totalGpsLeftWithDiscount(promoCode.discount, promoCode.type) else state.totalGpsLeft
    val totalPrice = if (hasDiscount) state.totalPriceWithDiscount(promoCode.discount, promoCode.type) else state.totalPrice

    Column(modifier = modifier) {
        // weight(1f) gives the scrolling part the remaining height, which keeps the call to action
        // pinned at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            ExchangeSummaryGuestPoints(
                totalGp = state.totalGpsNeeded,
                gpPerNightAsHost = state.gpPerNightAsHost,
                gpPerNightAsGuest = state.gpPerNightAsGuest,
                totalNightsAsHost = state.totalNightsAsHost,
                totalNightsAsGuest = state.totalNightsAsGuest,
            )
            // The purchase section appears only when the number of missing points is above zero.
            if (state.totalMissingGps.number > 0) {
                ExchangeSummaryGPPurchase(
                    totalMissingGps = state.totalMissingGps,
                    missingGpFullPrice = state.missingGpFullPrice,
                    missingGpDiscountPrice = state.missingGpDiscountPrice,
                    currency = state.currentUserCurrency,
                )
            }
            // The state decides whether a promo code can be entered at all.
            if (state.displayPromoCode()) {
                PromoCodeInput(
                    isValid = promoCode.isValid,
                    isLoading = promoCode.isLoading,
                    promoCodeInitValue = promoCode.promoCode,
                    onApplyPromoCode = { code -> paymentViewModel.checkPromoCode(code, false) },
                )
            }
            ExchangeSummaryTotal(
                totalGps = totalGpsLeft,
                totalCost = totalPrice,
                currency = state.currentUserCurrency,
            )
        }
        // Loading is passed on if either the caller's flag or the state's own flag is true.
        ExchangeSummaryCta(
            gpsLeft = totalGpsLeft,
            isLoading = isLoading || state.isLoading,
            onTermsOfUseClick = onTermsOfUseClicked,
            onPrivacyPolicyClick = onPrivacyPolicyClicked,
            onFinalizeOrContinue = onFinalizeClicked,
        )
    }
}
