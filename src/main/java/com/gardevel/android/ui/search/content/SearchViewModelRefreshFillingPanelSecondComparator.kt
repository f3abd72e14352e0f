package com.gardevel.android.ui.search.content

import app.home2.Home

/** Sort homes by descending filling score. */
class SearchViewModelRefreshFillingPanelSecondComparator : Comparator<Home> {
  override fun compare(a: Home, b: Home): Int {
    // b before a gives descending order, highest filling score first; ties return zero.
    return compareValues(b.stats.fillingScore, a.stats.fillingScore)
  }
}
