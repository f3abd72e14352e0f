/*
 * Turns an index into a key by applying key to that item.
 */
package com.gardevel.android.ui.search.request.filters

internal class SearchFiltersItemsKey7(
   private val key: (item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
