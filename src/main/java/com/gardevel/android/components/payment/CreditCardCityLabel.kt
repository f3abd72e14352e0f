/*
 * Displays the localized credit card city text in body1 style, using the theme's onSurface color.
 */
package com.gardevel.android.components.payment

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardevel.android.R

@Composable
private fun CreditCardCityLabel() {
  // Being a private top-level function, it is visible only within this file.
  Text(
   text = stringResource(id = R.string.credit_card_city),
   color = MaterialTheme.colors.onSurface,
   style = MaterialTheme.typography.body1
  )
}
