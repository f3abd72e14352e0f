/*
 * Turns a per-home key lambda into an index-based key lookup over items, for lazy-list item keys.
 */
package com.gardevel.android.components.dashboard

import app.home2.HomeResponse

class DashboardHomeCardKey(
    val key: (HomeResponse) -> Any,
    val items: List<HomeResponse>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
