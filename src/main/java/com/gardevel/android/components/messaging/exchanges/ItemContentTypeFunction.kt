/*
 * Adapts a per-item content-type lambda to an index lookup; index 1 of [a, b] yields
 * contentType(b).
 */
package com.gardevel.android.components.messaging.exchanges

class ItemContentTypeFunction(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
