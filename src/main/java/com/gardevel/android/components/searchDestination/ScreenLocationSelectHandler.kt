package com.gardevel.android.components.searchDestination

import app.location.Location2

/**
 * Forwards the selected location unchanged to the selection callback.
 */
internal class ScreenLocationSelectHandler(
  private val onSelectedLocation: (Location2) -> Unit,
) : (Location2) -> Unit {
  override fun invoke(it: Location2) = onSelectedLocation(it)
}
