package com.gardevel.android.ui.search.content

import app.home2.Home

/** Sort homes by descending filling score. */
class SearchViewModelRefreshFillingPanelFirstComparator : Comparator<Home> {
  override fun compare(a: Home, b: Home): Int {
    // Arguments are swapped so higher filling scores come first; equal scores compare as zero.
    return compareValues(b.stats.fillingScore, a.stats.fillingScore)
  }
}
