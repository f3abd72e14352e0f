/*
 * Gives the add-flow ViewPager one new fragment per step. It picks the fragment by turning the
 * page position into a PreferredDestinations entry.
 */
package com.gardevel.android.ui.preferreddestinations.ui.add.viewpager.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.gardevel.android.ui.preferreddestinations.ui.add.viewpager.views.capacity.PreferredDestinationAddCapacity
import com.gardevel.android.ui.preferreddestinations.ui.add.viewpager.views.dates.PreferredDestinationAddDates
import com.gardevel.android.ui.preferreddestinations.ui.add.viewpager.views.description.PreferredDestinationAddDescription
import com.gardevel.android.ui.preferreddestinations.ui.add.viewpager.views.location.PreferredDestinationAddLocation

class PreferredDestinationsAddAdapter(
    childFragmentManager: FragmentManager
):FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Counts every entry except NONE, which gives 4 pages at positions 0 to 3, matching the values
     * of LOCATION through DESCRIPTION.
     */
    override fun getCount(): Int = PreferredDestinations.values().filter { it.value != PreferredDestinations.NONE.value }.size
    override fun getItem(position: Int): Fragment = when(PreferredDestinations.fromInt(position)){
        // fromInt maps any position without a matching value, such as 4, to NONE, and that case
        // throws here.
        PreferredDestinations.NONE -> throw Exception("Unsupported view")
        PreferredDestinations.LOCATION -> PreferredDestinationAddLocation()
        PreferredDestinations.DATES -> PreferredDestinationAddDates()
        PreferredDestinations.CAPACITY -> PreferredDestinationAddCapacity()
        PreferredDestinations.DESCRIPTION -> PreferredDestinationAddDescription()
    }
}
