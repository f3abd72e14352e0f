/*
 * A shared zero-argument function object whose invocation does nothing.
 */
package com.gardevel.android.components.searchDestination

internal object PreviewNoOpAction : () -> Unit {
  override fun invoke() {}
}
