package com.gardevel.android.ui.helpers.itemswipe

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView

/**
 * Callbacks for swiping and moving list items. Positions are adapter positions. Dismissal only
 * applies when isDismissable returns true.
 */
interface ItemTouchHelperAdapter {
    /**
     * onItemDismiss
     *
     * when an item is swiped left or right it is dismissed
     * deal with it here
     */
    fun onItemDismiss(position: Int)

    /**
     * onItemMove
     *
     * you can move an item left or right
     * enable that here.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    /**
     * is dismissable?
     *
     * return true or false if this item is dismissable
     */
    fun isDismissable(): Boolean

    /**
     * Draws the swipe feedback behind a row. dX is the horizontal offset and dY the vertical
     * offset.
     */
    fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float)

    fun swipeDirections(): Int
}
