/*
 * Vertical counterpart of the horizontal spacing. Inner items get half of space above and below.
 * topEdgeSpace goes over the first item and bottomEdgeSpace under the last. startSpace is applied
 * to the left of every item, and the right offset is never set.
 */
package com.gardevel.android.ui.global.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalMarginItemDecoration(
        private val space: Int,
        private val topEdgeSpace: Int = 0,
        private val bottomEdgeSpace: Int = 0,
        private val startSpace: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        outRect.top = if (position == 0) topEdgeSpace else space / 2

        parent.adapter?.let { adapter ->
            val itemCount = adapter.itemCount
            // Example: space 20 and five items give positions 0 to 3 a bottom of 10 and position 4
            // bottomEdgeSpace.
            outRect.bottom = if (position == itemCount - 1) {
                bottomEdgeSpace
            } else {
                space / 2
            }
        }

        outRect.left = startSpace
    }
}
