package com.gardevel.android.ui.search.content

import android.os.Bundle

/** Fill the UX event bundle for a deactivated saved search. */
internal object SearchViewModelRemoveSavedSearchTracker : (Bundle) -> Unit {
  override fun invoke(trackUxEvent: Bundle) {
    // Marks the saved search as turned off in the tracked UX event.
    trackUxEvent.putString("state", "deactivated")
  }
}
