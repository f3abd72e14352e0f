/*
 * Serves a fixed list of prebuilt fragments to a ViewPager2, one page per list element.
 */
package com.gardevel.android.ui.exchange.details.rate.viewpager.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ExchangeRatePagerAdapter(fragment: Fragment, val items: List<Fragment>) :
		FragmentStateAdapter(fragment) {
	override fun getItemCount(): Int = items.size
	override fun createFragment(position: Int): Fragment = items[position]
}
