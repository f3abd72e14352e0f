/*
 * Turns a per-item key lambda into an index lookup; index must be within items.
 */
package com.gardevel.android.components.messaging.exchanges

class ItemKeyFunction(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
