/*
 * Singleton string consumer whose invocation ignores the given text entirely.
 */
package com.gardevel.android.components.searchDestination

internal object PreviewNoOpTextHandler : (String) -> Unit {
  override fun invoke(it: String) {}
}
