/*
 * Adapts a per-item content type function into the index-based form that LazyListScope.items
 * expects, by looking up each index in the captured list.
 */
package com.gardevel.android.components.search

import app.home2.HomeResponse

class SearchItemContentTypeLambda(
    private val contentType: (HomeResponse) -> Any?,
    private val items: List<HomeResponse>,
) : (Int) -> Any? {
    override fun invoke(index: Int) =
        contentType(items[index])
}
