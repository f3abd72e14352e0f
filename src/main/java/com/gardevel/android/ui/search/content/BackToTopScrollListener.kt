/*
 * Forwards every scroll callback of a RecyclerView to the search fragment's
 * handleBackToMainSearch.
 */
package com.gardevel.android.ui.search.content

import androidx.recyclerview.widget.RecyclerView

class BackToTopScrollListener(
  private val fragment: SearchFragment
) : RecyclerView.OnScrollListener() {

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(recyclerView, dx, dy)
    // Runs on any movement, including zero deltas after a layout pass, so the fragment decides
    // whether to act.
    fragment.handleBackToMainSearch()
  }
}
