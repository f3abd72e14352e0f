/*
 * Maps a list position to a key by applying key to the item stored at that index.
 */
package com.gardevel.android.components.searchFilters

import kotlin.jvm.functions.Function1

class ExchangeTypeKey(
    private val key : (Any?) -> Any,
    private val items: List<Any?>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any = key(items[index])
}
