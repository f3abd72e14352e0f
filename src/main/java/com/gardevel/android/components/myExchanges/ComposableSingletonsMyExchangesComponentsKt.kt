/*
 * Keeps composable lambdas as values in one object, so each lambda is created once and every
 * caller reuses the same instance instead of building a new one.
 */
package com.gardevel.android.components.myExchanges

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.gardevel.android.R

internal object ComposableSingletonsMyExchangesComponents {
  /**
   * Draws nothing, for slots that require content but should stay empty.
   */
  internal val emptyContent: @Composable () -> Unit = {
  }

  // Label of the SOS outlined button.
  internal val sosButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.exchange_sos_cta),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
    )
  }
}
