/*
 * Defines one composable title: the payment_selection string in bold bodyLarge and the theme's
 * onSurface color, inset 16dp from the start edge.
 */
package com.gardevel.android.components.payment

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.gardevel.android.R

object PaymentListFragmentLambdas {
    val paymentSelectionTitle: @Composable () -> Unit = {
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = stringResource(R.string.payment_selection),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge.copy(
                fontWeight = FontWeight.Bold
            )
        )
    }
}
