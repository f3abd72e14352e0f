/*
 * Maps an index to a content type by applying contentType to items[index]; indices outside items
 * throw.
 */
package com.gardevel.android.ui.search.request.filters

class ContentTypeAccessor constructor(
    @JvmField val contentType: Function1<Any?, Any?>,
    @JvmField val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int,): Any? {
        return contentType(items[index])
    }
}
