/*
 * Keeps fragments and their tab titles in two parallel lists. addFragment and clear change both
 * together, so position i always maps to a matching fragment and title. Only the currently shown
 * fragment is resumed.
 */
package com.gardevel.android.ui.global.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

class GenericFragmentPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments = ArrayList<Fragment>()
    private val fragmentsTitle = ArrayList<String>()

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        fragmentsTitle.add(title)
    }

    fun clear() {
        fragments.clear()
        fragmentsTitle.clear()
    }

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    /**
     * POSITION_NONE makes ViewPager treat every page as removed on notifyDataSetChanged and
     * instantiate it again, so a clear and refill shows the new set.
     */
    override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE

    override fun getPageTitle(position: Int): CharSequence? =
            fragmentsTitle[position]
}
