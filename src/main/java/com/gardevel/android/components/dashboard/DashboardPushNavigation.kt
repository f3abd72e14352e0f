/*
 * When invoked, ignores its Int argument and opens HomeEditFragment for the push's homeId. Any
 * type other than HomeCompleteSurroundingsPush fails the cast. A null navigationListener skips
 * navigation.
 */
package com.gardevel.android.components.dashboard

import com.gardevel.android.components.home.edit.HomeEditFragment

internal class DashboardPushNavigation(
    private val fragment: DashboardFragment,
    private val type: DashboardPushType
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        fragment.navigationListener?.replaceFragment(HomeEditFragment.newInstance(homeId = (type as DashboardPushType.HomeCompleteSurroundingsPush).homeId), HomeEditFragment::class.java.name, true)
    }
}
