/*
 * Holds four composable lambdas, each made once by composableLambdaInstance with a fixed key and
 * kept as a field for reuse. All share one pattern: skip when the change flags show no new input
 * and the composer is skipping, otherwise run the body between trace start and end calls that fire
 * only while tracing. Two take a RowScope receiver and pass text from the common_confirm or
 * common_cancel resource to R1_2.b. The other two call CalendarContactBlocker and
 * CalendarSettingsContent with fixed sample input and callbacks that do nothing.
 */
package com.gardevel.android.components.calendar

import M0.i_2
import Z.R1_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.gardevel.android.R
import com.gardevel.android.components.home.common.models.HomeEditUiState

/** Composable lambdas shared by CalendarSettingsScreen.kt. */
public object `ComposableSingletons$CalendarSettingsScreenKt` {
  /**
   * The RowScope receiver is not read; the arguments depend only on the resource id and
   * MaterialTheme values.
   */
  internal val confirmButtonLabel: Function3<RowScope, Composer, Int, Unit> =
    composableLambdaInstance(
      -511138635, false,
      { `$this$TextButton`: RowScope, composer: Composer, `$changed`: Int ->
        if ((`$changed` and 81) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(
              -511138635,
              `$changed`,
              -1,
              "com.gardevel.android.components.calendar.ComposableSingletons\$CalendarSettingsScreenKt.lambda-1.<anonymous> (CalendarSettingsScreen.kt:111)"
            )
          }
          val text = i_2.b(R.string.common_confirm, composer, 0)
          val theme = MaterialTheme.a
          val themeStable = MaterialTheme.b
          // Uses the k() style from theme.c, whereas the settings title in the other singleton
          // uses o().
          R1_2.b(
            text, null, theme.a(composer, themeStable).C(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, theme.c(composer, themeStable).k(), composer, 0, 0, 65530
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      }
    ) as Function3<RowScope, Composer, Int, Unit>

  /**
   * Same body as confirmButtonLabel apart from the resource id and key, so a change to one label's
   * arguments usually needs the same change here.
   */
  internal val cancelButtonLabel: Function3<RowScope, Composer, Int, Unit> =
    composableLambdaInstance(
      -1512194506, false,
      { `$this$TextButton`: RowScope, composer: Composer, `$changed`: Int ->
        if ((`$changed` and 81) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(
              -1512194506,
              `$changed`,
              -1,
              "com.gardevel.android.components.calendar.ComposableSingletons\$CalendarSettingsScreenKt.lambda-2.<anonymous> (CalendarSettingsScreen.kt:121)"
            )
          }
          val text = i_2.b(R.string.common_cancel, composer, 0)
          val theme = MaterialTheme.a
          val themeStable = MaterialTheme.b
          R1_2.b(
            text, null, theme.a(composer, themeStable).C(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, theme.c(composer, themeStable).k(), composer, 0, 0, 65530
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      }
    ) as Function3<RowScope, Composer, Int, Unit>

  /**
   * Unlike the two button labels, the preview lambdas take no receiver.
   */
  internal val contactBlockerPreview: Function2<Composer, Int, Unit> =
    composableLambdaInstance(
      21895102,
      false,
      { composer: Composer, `$changed`: Int ->
        if ((`$changed` and 11) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(
              21895102,
              `$changed`,
              -1,
              "com.gardevel.android.components.calendar.ComposableSingletons\$CalendarSettingsScreenKt.lambda-3.<anonymous> (CalendarSettingsScreen.kt:228)"
            )
          }
          // Passes true with a callback that ignores its Boolean, so the shown value stays fixed
          // at true.
          CalendarContactBlocker(true, { _: Boolean -> }, composer, 54)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      }
    ) as Function2<Composer, Int, Unit>

  internal val settingsContentPreview: Function2<Composer, Int, Unit> =
    composableLambdaInstance(
      -106131386,
      false,
      { composer: Composer, `$changed`: Int ->
        if ((`$changed` and 11) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(
              -106131386,
              `$changed`,
              -1,
              "com.gardevel.android.components.calendar.ComposableSingletons\$CalendarSettingsScreenKt.lambda-4.<anonymous> (CalendarSettingsScreen.kt:239)"
            )
          }
          // A default HomeEditUiState() supplies the sample data, both callbacks drop their
          // Boolean and Int input, and the first argument is null.
          CalendarSettingsContent(
            null,
            HomeEditUiState(),
            { _: Boolean -> },
            { _: Int -> },
            composer,
            3520,
            1,
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      }
    ) as Function2<Composer, Int, Unit>
}
