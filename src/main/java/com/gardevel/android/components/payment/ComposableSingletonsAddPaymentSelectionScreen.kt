/*
 * Keeps one composable lambda that draws PaymentAddSelectionContent from a default PaymentUiState,
 * so no caller state is needed.
 */
package com.gardevel.android.components.payment

import androidx.compose.runtime.Composable

/**
 * Composable lambdas of AddPaymentSelectionScreen kept as singletons.
 */
internal object ComposableSingletonsAddPaymentSelectionScreenKt {
        /**
         * Being an internal var, code in this module can swap in another lambda.
         */
        internal var lambda_1: @Composable () -> Unit = {
                    PaymentAddSelectionContent(
                        paymentUiState = PaymentUiState()
                    )
        }
}
