package com.gardevel.android.ui.search.content

import android.os.Bundle

/** Fill the UX event bundle for an activated saved search. */
internal object SearchViewModelSaveSearchTracker : (Bundle) -> Unit {
  override fun invoke(trackUxEvent: Bundle) {
    // Marks the saved search as turned on in the tracked UX event.
    trackUxEvent.putString("state", "activated")
  }
}
