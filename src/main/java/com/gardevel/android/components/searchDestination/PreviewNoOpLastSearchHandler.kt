/*
 * Singleton that accepts a LastSearch and ignores it, with no side effects.
 */
package com.gardevel.android.components.searchDestination

import search2.LastSearch

internal object PreviewNoOpLastSearchHandler : (LastSearch) -> Unit {
  override fun invoke(it: LastSearch) {}
}
