/*
 * Displays the localized credit card address text in the theme's body1 style and onSurface color.
 */
package com.gardevel.android.components.payment

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardevel.android.R

@Composable
private fun CreditCardAddressLabel() {
  // Theme values are read during composition, so they follow any enclosing MaterialTheme.
  Text(
   text = stringResource(id = R.string.credit_card_address),
   color = MaterialTheme.colors.onSurface,
   style = MaterialTheme.typography.body1
  )
}
