package com.gardevel.android.components.payment

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardevel.android.R

/** Composable lambda of PaymentAddCardScreen kept as a singleton. */
internal object ComposableSingletonsPaymentAddCardScreen1 {
        /** Label of the card holder name. */
        internal var lambda_1: @Composable () -> Unit = {
                Text(
                    text = stringResource(R.string.credit_card_name),
                    color = MaterialTheme.colorScheme.C(),
                    style = MaterialTheme.typography.l()
                )
        }
}
