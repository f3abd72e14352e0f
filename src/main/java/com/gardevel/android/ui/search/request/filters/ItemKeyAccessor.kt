/*
 * Maps an index to a list key by applying key to items[index]; indices outside items throw.
 */
package com.gardevel.android.ui.search.request.filters

class ItemKeyAccessor constructor(
    @JvmField val key: Function1<Any?, Any>,
    @JvmField val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int,): Any? {
        return key(items[index])
    }
}
