/*
 * Forwards each selected Location unchanged to the wrapped selection callback and returns its
 * result.
 */
package com.gardevel.android.components.searchDestination

import app.location.Location

internal class ScreenLocationSelectHandler(
  private val onSelectedLocation: (Location) -> Unit,
) : (Location) -> Unit {
  override fun invoke(it: Location) = onSelectedLocation(it)
}
