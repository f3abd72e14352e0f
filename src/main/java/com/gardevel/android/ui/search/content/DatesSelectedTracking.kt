/*
 * Writes the start and end dates of a dates-selected search event into a Bundle under the "dates"
 * key.
 */
package com.gardevel.android.ui.search.content

import android.os.Bundle

import com.gardevel.android.ui.ktextensions.models.concatWith
import com.gardevel.android.ui.search.common.events.SearchEvent

import kotlin.jvm.functions.Function1

internal class DatesSelectedTracking(
  private val event: SearchEvent
) : Function1<Bundle, Unit> {
  override fun invoke(bundle: Bundle) {
    // The event must be a DatesSelectedEvent or the cast throws ClassCastException; after the
    // cast, endDate is read without a second cast.
    bundle.putString("dates",
      (event as SearchEvent.DatesSelectedEvent).startDate.concatWith(
        event.endDate
      )
    )
  }
}
