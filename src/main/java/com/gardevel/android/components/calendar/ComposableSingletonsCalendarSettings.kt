/*
 * Holds one composable lambda, created once with composableLambdaInstance and kept as a field so
 * the same instance is reused. It skips when the change flags show no new input and the composer
 * is skipping. Otherwise, between trace markers that run only during tracing, it gets a value for
 * the calendar_settings_title resource and passes it to R1_2.b, along with values read from
 * MaterialTheme.
 */
package com.gardevel.android.components.calendar

import M0.i_2
import Z.R1_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.gardevel.android.R

/** Composable lambdas shared by CalendarSettingsFragment.kt. */
internal object `ComposableSingletons$CalendarSettingsFragmentKt` {
  internal val settingsTitle: Function2<Composer, Int, Unit> =
    composableLambdaInstance(
      -1750590482,
      false,
      { composer: Composer, `$changed`: Int ->
        if ((`$changed` and 11) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(
              -1750590482,
              `$changed`,
              -1,
              "com.gardevel.android.components.calendar.ComposableSingletons\$CalendarSettingsFragmentKt.lambda-1.<anonymous> (CalendarSettingsFragment.kt:88)"
            )
          }
          val title = i_2.b(R.string.calendar_settings_title, composer, 0)
          val theme = MaterialTheme.a
          val themeStable = MaterialTheme.b
          // MaterialTheme.a and MaterialTheme.b are read once, and the same pair is reused for
          // both the colour argument and this style.
          val titleStyle = theme.c(composer, themeStable).o()
          R1_2.b(
            title, null, theme.a(composer, themeStable).C(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, titleStyle, composer, 0, 0, 65530
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      }
    ) as Function2<Composer, Int, Unit>
}
