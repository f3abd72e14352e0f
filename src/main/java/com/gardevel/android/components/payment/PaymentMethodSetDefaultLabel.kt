/*
 * Displays the localized text for setting a default payment method, centered and colored
 * onSurface, in a bold copy of the theme's button style.
 */
package com.gardevel.android.components.payment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.gardevel.android.R

/**
 * Because it is declared as a RowScope extension, it can only be called inside a Row's content
 * lambda.
 */
@Composable
private fun RowScope.PaymentMethodSetDefaultLabel() {
  Text(
   text = stringResource(id = R.string.payment_method_set_default),
   color = MaterialTheme.colors.onSurface,
   style = MaterialTheme.typography.button.copy(fontWeight = FontWeight.Bold),
   textAlign = TextAlign.Center
  )
}
