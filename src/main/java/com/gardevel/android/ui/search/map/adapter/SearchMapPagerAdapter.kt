/*
 * Feeds a ViewPager one HomeInfoWindowView page per approximate home, building each page on demand
 * in instantiateItem and removing it in destroyItem. A tap on a page is passed to the listener, if
 * one is set.
 */
package com.gardevel.android.ui.search.map.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.gardevel.android.ui.global.views.HomeInfoWindowView
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import com.gardevel.android.ui.search.map.data.SearchMapApproximateHome
import app.home2.HomeResponse

class SearchMapPagerAdapter(
    var context: Context,
    var approximateHomes: List<SearchMapApproximateHome>,
    var listener: MapHomePagerListener?
): PagerAdapter() {

    override fun getCount(): Int {
        return approximateHomes.size
    }

    /**
     * The returned view is also the page key, which isViewFromObject later matches by identity.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val infoWindowView = HomeInfoWindowView(context)
        infoWindowView.initContent(context = infoWindowView.context, home = approximateHomes[position].home)

        infoWindowView.setSafeOnClickListener {
            // The list is indexed when the click happens, not when the page is built.
            listener?.onHomeClicked(home = approximateHomes[position].home)
        }

        container.addView(infoWindowView)
        return infoWindowView
    }

    /**
     * Each item is the view returned by instantiateItem, so the cast to View holds.
     */
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view === item
    }

    interface MapHomePagerListener {
        fun onHomeClicked(home: HomeResponse)
    }
}
