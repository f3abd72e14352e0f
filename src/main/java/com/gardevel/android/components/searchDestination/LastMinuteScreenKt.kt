/*
 * Holds one reusable composable lambda, `lambda-1`, that renders LastMinuteScreen with no
 * arguments, so callers share a single instance.
 */
package com.gardevel.android.components.searchDestination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$LastMinuteScreenKt` {
  internal var `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
      844847767, false
      ) @Composable {
    LastMinuteScreen()
  } as Function2<Composer, Int, Unit>
}
