/*
 * A content-type lambda that gives every home the same null type.
 */
package com.gardevel.android.components.dashboard

import app.home2.HomeResponse

object DashboardHomeCardNullContentType : (HomeResponse) -> Any? {
    override fun invoke(item: HomeResponse): Any? {
        return null
    }
}
