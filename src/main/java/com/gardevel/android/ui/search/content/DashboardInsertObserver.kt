package com.gardevel.android.ui.search.content

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the list at the top when items are inserted at the top while the first item is fully visible.
 */
class DashboardInsertObserver(
  private val fragment: SearchFragment
) : RecyclerView.AdapterDataObserver() {

  override fun onItemRangeInserted(
    positionStart: Int,
    itemCount: Int
  ) {
    super.onItemRangeInserted(positionStart, itemCount)

    val lifecycleState = fragment.lifecycle.currentState
    val resendNotShowing = lifecycleState >= Lifecycle.State.CREATED
    // Skips the check when the lifecycle is below CREATED, which avoids touching the binding at
    // that point.
    if (resendNotShowing) {
      val layoutManager = fragment.binding.searchContentRv.layoutManager as? LinearLayoutManager
      val insertedAtTop = positionStart == 0
      // A cast that fails or a missing layout manager gives null, which never equals 0, so no
      // scroll happens.
      val firstItemVisible = layoutManager?.findFirstCompletelyVisibleItemPosition() == 0

      // Scrolls only when the insert landed at position 0 and item 0 was fully visible, so a user
      // scrolled further down is left in place.
      if (insertedAtTop && firstItemVisible) {
        layoutManager?.scrollToPosition(0)
      }
    }
  }
}
