/*
 * Turns an index into a key by applying the key function to items[index].
 */
package com.gardevel.android.components.searchDestination

internal class RecentSearchItemKey(
  private val key: (Any?) -> Any,
  private val items: List<*>,
) : (Int) -> Any {
  override fun invoke(index: Int) = key(items[index])
}
