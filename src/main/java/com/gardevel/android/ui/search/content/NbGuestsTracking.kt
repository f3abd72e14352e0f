/*
 * Writes the adult, children and baby counts of a guests-selected event into a Bundle as strings.
 */
package com.gardevel.android.ui.search.content

import android.os.Bundle

import com.gardevel.android.ui.search.common.events.SearchEvent

import kotlin.jvm.functions.Function1

internal class NbGuestsTracking(
  private val event: SearchEvent
) : Function1<Bundle, Unit> {
  override fun invoke(bundle: Bundle) {
    // The cast requires a NbGuestsSelectedEvent; a null count is stored as an empty string, e.g.
    // children null gives "" while adults 2 gives "2".
    bundle.putString("adults", (event as SearchEvent.NbGuestsSelectedEvent).adults?.toString() ?: "")
    bundle.putString("children", event.children?.toString() ?: "")
    bundle.putString("babies", event.babies?.toString() ?: "")
  }
}
