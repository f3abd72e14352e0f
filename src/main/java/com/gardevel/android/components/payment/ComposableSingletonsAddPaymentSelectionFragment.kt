package com.gardevel.android.components.payment

import androidx.compose.material3.SnackbarData
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.SnackBarComponents

/**
 * Composable lambdas of AddPaymentSelectionFragment kept as singletons.
 */
internal object ComposableSingletonsAddPaymentSelectionFragmentKt {
        /** Title of the payment selection page. */
        internal var lambda_1: @Composable () -> Unit = {
                Text(
                    text = stringResource(R.string.payment_selection),
                    modifier = Modifier.padding(start = 16.dp),
                    color = MaterialTheme.colorScheme.C(),
                    style = MaterialTheme.typography.k().copy(fontWeight = FontWeight.g())
                )
        }

        /** Snackbar shown as an error. */
        internal var lambda_2: @Composable (SnackbarData) -> Unit = {
                SnackBarComponents(
                    snackbarData = it,
                    isError = true
                )
        }
}
