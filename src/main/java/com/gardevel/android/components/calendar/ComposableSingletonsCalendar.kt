/*
 * Holds three composable lambdas, each built once through composableLambdaInstance with its own
 * integer key and kept in a field of a singleton object, so callers reuse the same instance. Every
 * lambda has the same shape. It skips the group when the change flags show no new input and the
 * composer is skipping. Otherwise it wraps its body in trace start and end calls, which run only
 * while tracing is in progress. The bodies are an empty block, a lazy-list item built from
 * WindowInsets, and a preview that fills a CalendarState with two date ranges before calling
 * Calendar.
 */
package com.gardevel.android.components.calendar

import H.U_2
import androidx.compose.foundation.layout.WindowInsets
import H.f0_2
import H.g0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.gardevel.android.components.calendar.model.AvailabilityDates
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.ui.home.ui.calendar.CalendarUiState
import java.time.LocalDate

/** Composable lambdas shared by Calendar.kt. */
internal object `ComposableSingletons$CalendarKt` {
  /**
   * Used where a slot needs content but should draw nothing; its body only emits the trace
   * markers.
   */
  internal val emptyContent: Function2<Composer, Int, Unit> =
    composableLambdaInstance(
      -1047151294,
      false,
      { composer: Composer, `$changed`: Int ->
        if ((`$changed` and 11) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(
              -1047151294,
              `$changed`,
              -1,
              "com.gardevel.android.components.calendar.ComposableSingletons\$CalendarKt.lambda-1.<anonymous> (Calendar.kt:48)"
            )
          }
          // Empty content.
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      }
    ) as Function2<Composer, Int, Unit>

  internal val insetsSpacerItem: Function3<LazyItemScope, Composer, Int, Unit> =
    composableLambdaInstance(
      1045346386,
      false,
      { `$this$item`: LazyItemScope, composer: Composer, `$changed`: Int ->
        if ((`$changed` and 81) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(
              1045346386,
              `$changed`,
              -1,
              "com.gardevel.android.components.calendar.ComposableSingletons\$CalendarKt.lambda-2.<anonymous> (Calendar.kt:143)"
            )
          }
          // The LazyItemScope receiver is not read; every argument comes from Modifier,
          // WindowInsets.a and the composer.
          U_2.a(f0_2.a(Modifier, g0_2.b(WindowInsets.a, composer, 8)), composer, 0)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      }
    ) as Function3<LazyItemScope, Composer, Int, Unit>

  internal val calendarPreview: Function2<Composer, Int, Unit> =
    composableLambdaInstance(
      1587239111,
      false,
      { composer: Composer, `$changed`: Int ->
        if ((`$changed` and 11) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(
              1587239111,
              `$changed`,
              -1,
              "com.gardevel.android.components.calendar.ComposableSingletons\$CalendarKt.lambda-3.<anonymous> (Calendar.kt:216)"
            )
          }
          // Sample state with two availability ranges.
          val calendarState = CalendarState()
          // Dates come from LocalDate.now(), so the sample ranges move with the current day: today
          // to today+5, then today+8 to today+11, leaving two days between them.
          val date1 = AvailabilityDates(LocalDate.now(), LocalDate.now().plusDays(5))
          val date2 = AvailabilityDates(LocalDate.now().plusDays(8), LocalDate.now().plusDays(11))
          // Writing the value before Calendar runs means the first composition already sees both
          // ranges.
          calendarState.calendarUiState.value = CalendarUiState(listOf(date1, date2))
          // Only the state and a date callback that ignores its input are supplied; null and false
          // fill the other arguments.
          Calendar(null, calendarState, false, null, null, { _: LocalDate -> }, composer, 196672, 29)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      }
    ) as Function2<Composer, Int, Unit>
}
