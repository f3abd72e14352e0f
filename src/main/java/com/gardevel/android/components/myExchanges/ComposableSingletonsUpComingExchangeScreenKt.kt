package com.gardevel.android.components.myExchanges

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$UpComingExchangeScreenKt` {
  /**
   * No-op callback; the empty view's action does nothing.
   */
  internal val lambda_1: @Composable () -> Unit = {
    UpComingEmptyView {}
  }
}
