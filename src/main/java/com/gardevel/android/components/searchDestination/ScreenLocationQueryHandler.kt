/*
 * Forwards each query string unchanged to the wrapped location-loading callback.
 */
package com.gardevel.android.components.searchDestination

internal class ScreenLocationQueryHandler(
  private val onLoadLocations: (String) -> Unit,
) : (String) -> Unit {
  override fun invoke(it: String) = onLoadLocations(it)
}
