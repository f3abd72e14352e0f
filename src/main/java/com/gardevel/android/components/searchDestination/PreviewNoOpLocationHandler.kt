package com.gardevel.android.components.searchDestination

import app.location.Location2

/**
 * Preview-only location handler that ignores the selected location.
 */
internal object PreviewNoOpLocationHandler : (Location2) -> Unit {
  override fun invoke(it: Location2) {}
}
