/*
 * A shared, stateless function object that returns null for any input and is reached through its
 * single INSTANCE.
 */
package com.gardevel.android.components.dashboard

class DashboardFragmentItemsDefault1 : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }

    companion object {
        val INSTANCE: DashboardFragmentItemsDefault1 = DashboardFragmentItemsDefault1()
    }
}
