/*
 * Holds the upcoming empty view as a composable value created once and reused.
 */
package com.gardevel.android.components.myExchanges

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$UpComingExchangeScreenKt` {
  internal val upComingEmptyView: @Composable () -> Unit = {
    UpComingEmptyView {}
  }
}
