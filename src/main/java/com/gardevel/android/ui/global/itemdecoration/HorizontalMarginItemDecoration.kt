/*
 * Spaces items in a horizontal RecyclerView. Inner sides get half of horizontalSpace, so
 * neighbours end up a full horizontalSpace apart. The first and last items get horizontalEdgeSpace
 * on their outer side. verticalSpace goes above and below every item.
 */
package com.gardevel.android.ui.global.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalMarginItemDecoration(
        private val horizontalSpace: Int,
        private val horizontalEdgeSpace: Int,
        private val verticalSpace: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Example: horizontalSpace 16 gives 8 on each inner side; an odd value such as 15 loses
        // one pixel to integer division.
        outRect.left = if (position == 0) horizontalEdgeSpace else horizontalSpace / 2

        // With no adapter attached, outRect.right is left unchanged.
        parent.adapter?.let { adapter ->
            val itemCount = adapter.itemCount
            outRect.right = if (itemCount == 0 || position == itemCount - 1) {
                horizontalEdgeSpace
            } else {
                horizontalSpace / 2
            }
        }

        outRect.top = verticalSpace
        outRect.bottom = verticalSpace
    }
}
