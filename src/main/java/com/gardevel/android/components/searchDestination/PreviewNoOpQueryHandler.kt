/*
 * Singleton string consumer that discards its argument and does nothing.
 */
package com.gardevel.android.components.searchDestination

internal object PreviewNoOpQueryHandler : (String) -> Unit {
  override fun invoke(it: String) {}
}
