/*
 * Holds, as a stored composable lambda, one Text showing the payment_method_default_dialog_content
 * string resource in the theme's onSurface color, using bodyLarge with its weight forced to
 * normal.
 */
package com.gardevel.android.components.payment

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.gardevel.android.R

val DefaultPaymentDialogText: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.payment_method_default_dialog_content),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodyLarge.copy(
            fontWeight = FontWeight.Normal
        )
    )
}
