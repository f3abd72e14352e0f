/*
 * Adapts a per-home content-type lambda into an index-based lookup over items, as lazy lists
 * expect.
 */
package com.gardevel.android.components.dashboard

import app.home2.HomeResponse

class DashboardHomeCardContentType(
    val contentType: (HomeResponse) -> Any?,
    val items: List<HomeResponse>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
