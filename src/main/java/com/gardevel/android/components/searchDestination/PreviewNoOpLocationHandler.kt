/*
 * Singleton that accepts a Location and ignores it, with no side effects.
 */
package com.gardevel.android.components.searchDestination

import app.location.Location

internal object PreviewNoOpLocationHandler : (Location) -> Unit {
  override fun invoke(it: Location) {}
}
