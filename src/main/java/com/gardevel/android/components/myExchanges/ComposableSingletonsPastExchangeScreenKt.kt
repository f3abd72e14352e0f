/*
 * Stores composable lambdas for the past-exchanges screen in one object, so each is created once
 * and reused. The rate card content is a full-width text with 12 dp padding on every side,
 * centered and bold.
 */
package com.gardevel.android.components.myExchanges

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.gardevel.android.R

internal object `ComposableSingletons$PastExchangeScreenKt` {
  // Content of the rating outlined card.
  internal val rateCardContent: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(R.string.inbox_details_rate),
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
    )
  }

  /**
   * Passes PastEmptyView an empty trailing lambda, so calling that lambda has no effect.
   */
  internal val pastEmptyView: @Composable () -> Unit = {
    PastEmptyView {}
  }
}
