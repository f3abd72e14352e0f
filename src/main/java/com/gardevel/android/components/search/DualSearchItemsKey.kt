/*
 * Maps a list index to a key by applying key to the HomeResponse at that index.
 */
package com.gardevel.android.components.search

import app.home2.HomeResponse
import kotlin.jvm.internal.Lambda

class DualSearchItemsKey(
    @JvmField val key: Function1<HomeResponse, Any>,
    @JvmField val items: List<HomeResponse>
) : Lambda<Any>(1), Function1<Int, Any> {

    override fun invoke(it: Int): Any {
        return key.invoke(items[it])
    }
}
