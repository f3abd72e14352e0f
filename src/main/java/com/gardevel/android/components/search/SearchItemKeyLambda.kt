/*
 * Adapts a per-item key function into an index-based key for lazy list items. Each key must be
 * unique within the list, as Compose lazy lists require.
 */
package com.gardevel.android.components.search

import app.home2.HomeResponse

class SearchItemKeyLambda(
    private val key: (HomeResponse) -> Any,
    private val items: List<HomeResponse>,
) : (Int) -> Any {
    override fun invoke(index: Int) =
        key(items[index])
}
