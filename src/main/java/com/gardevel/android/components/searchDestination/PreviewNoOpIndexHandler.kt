/*
 * Singleton that takes an Int index and discards it without effect.
 */
package com.gardevel.android.components.searchDestination

internal object PreviewNoOpIndexHandler : (Int) -> Unit {
  override fun invoke(index: Int) {}
}
