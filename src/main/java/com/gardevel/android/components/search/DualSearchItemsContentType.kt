/*
 * Maps a list index to the content type of the HomeResponse at that index, using the supplied
 * contentType function.
 */
package com.gardevel.android.components.search

import app.home2.HomeResponse
import kotlin.jvm.internal.Lambda

class DualSearchItemsContentType(
    @JvmField val contentType: Function1<HomeResponse, Any?>,
    @JvmField val items: List<HomeResponse>
) : Lambda<Any?>(1), Function1<Int, Any?> {

    override fun invoke(it: Int): Any? {
        return contentType.invoke(items[it])
    }
}
