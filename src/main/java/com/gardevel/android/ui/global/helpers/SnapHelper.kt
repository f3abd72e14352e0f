package com.gardevel.android.ui.global.helpers

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * [PagerSnapHelper] that skips snapping for a [LinearLayoutManager] whose first or last
 * item is completely visible.
 */
class SnapHelper : PagerSnapHelper() {

    /**
     * Snap only if neither the first nor the last item is completely visible
     */
    private fun needToDoSnap(linearLayoutManager: LinearLayoutManager): Boolean =
        (linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) && (linearLayoutManager.findLastCompletelyVisibleItemPosition() != linearLayoutManager.itemCount -1)

    /**
     * Returning null tells RecyclerView there is nothing to snap, so a list resting at either end
     * stays put instead of being pulled back.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        if (layoutManager is LinearLayoutManager){
            if (!needToDoSnap(layoutManager)) return null
        }

        // Layout managers other than LinearLayoutManager always get the default pager snapping.
        return super.findSnapView(layoutManager)
    }
}
