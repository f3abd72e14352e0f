/*
 * Singleton no-argument callback that ignores every call and returns immediately.
 */
package com.gardevel.android.components.searchDestination

internal object PreviewNoOpCallback : () -> Unit {
  override fun invoke() {}
}
