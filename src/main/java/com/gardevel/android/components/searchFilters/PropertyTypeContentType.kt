/*
 * Maps a list position to a content type by applying contentType to the item stored at that index.
 */
package com.gardevel.android.components.searchFilters

import kotlin.jvm.functions.Function1

class PropertyTypeContentType(
    private val contentType : (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? = contentType(items[index])
}
