package com.gardevel.android.components.payment

import androidx.compose.runtime.Composable

/** Composable lambda of PaymentAddCardScreen kept as a singleton. */
internal object ComposableSingletonsPaymentAddCardScreen2 {
        /**
         * Renders the add card content with a default PaymentUiState rather than any live state.
         */
        internal var lambda_10: @Composable () -> Unit = {
                PaymentAddCardScreenContent(
                    uiState = PaymentUiState()
                )
        }
}
