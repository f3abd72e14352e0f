/*
 * Holds the ongoing empty view as a composable value created once and reused.
 */
package com.gardevel.android.components.myExchanges

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$OnGoingExchangeScreenKt` {
  internal val ongoingEmptyView: @Composable () -> Unit = {
    OngoingEmptyView {}
  }
}
