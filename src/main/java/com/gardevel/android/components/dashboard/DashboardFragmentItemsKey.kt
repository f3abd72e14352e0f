/*
 * Looks up the item at an index in the captured list, so an item-based key function can answer
 * callers that ask for keys by index.
 */
package com.gardevel.android.components.dashboard

/**
 * Adapts an item-based key function to an index-based one over the given list.
 */
class DashboardFragmentItemsKey(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any {
        // An index outside the list throws.
        return key.invoke(items[index])
    }
}
