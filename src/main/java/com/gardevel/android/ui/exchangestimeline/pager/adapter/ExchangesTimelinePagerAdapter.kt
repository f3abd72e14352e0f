/*
 * Supplies a view pager with one timeline page per ExchangeTimelinePosition value. getCount sizes
 * the pager from that enum, and getItem and getPageTitle both map a page index through fromIndex
 * to the ongoing, upcoming or past status, building either a fragment or a localized title for it.
 */
package com.gardevel.android.ui.exchangestimeline.pager.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.gardevel.android.R
import com.gardevel.android.ui.exchangestimeline.pager.view.ExchangesSingleTimelineFragment
import exchange.ExchangeTimelinePosition
import exchange.ExchangeStatus.ONGOING
import exchange.ExchangeStatus.PAST
import exchange.ExchangeStatus.UPCOMING

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state, while
 * neighbouring pages stop at started.
 */
class ExchangesTimelinePagerAdapter(
    private val context: Context,
    manager: FragmentManager
) : FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = ExchangeTimelinePosition.values().size

    override fun getItem(i: Int): Fragment {
        return when (ExchangeTimelinePosition.fromIndex(i)) {
            ONGOING -> ExchangesSingleTimelineFragment.newInstance(ONGOING)
            UPCOMING -> ExchangesSingleTimelineFragment.newInstance(UPCOMING)
            PAST -> ExchangesSingleTimelineFragment.newInstance(PAST)
            else -> throw Exception("Unsupported view")
        }
    }

    override fun getPageTitle(i: Int): CharSequence? {
        // An index with no matching case gets an empty title here, whereas getItem throws for the
        // same index.
        return when (ExchangeTimelinePosition.fromIndex(i)) {
            ONGOING -> context.getString(R.string.exchanges_ongoing)
            UPCOMING -> context.getString(R.string.exchanges_upcoming)
            PAST -> context.getString(R.string.exchanges_past)
            else -> ""
        }
    }
}
