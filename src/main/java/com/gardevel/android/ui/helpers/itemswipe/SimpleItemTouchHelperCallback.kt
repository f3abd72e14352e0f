/*
 * Connects a RecyclerView's ItemTouchHelper to an adapter. A swipe becomes a dismissal at the
 * swiped position, a move is forwarded with both positions, and while a row is swiped the adapter
 * draws it itself. View holders that implement ItemTouchHelperViewHolder are told when a gesture
 * selects them and when it ends.
 */
package com.gardevel.android.ui.helpers.itemswipe

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * ItemTouchHelper callback that hands swipes, moves and swipe drawing to an ItemTouchHelperAdapter.
 * Swiping is enabled only while the adapter is dismissable, in the directions it returns.
 */
class SimpleItemTouchHelperCallback(private val adapter: ItemTouchHelperAdapter) : ItemTouchHelper.Callback() {

    /**
     * Drag never starts from a long press.
     */
    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = adapter.isDismissable()

    /**
     * The drag flags are zero, so only swipes in the adapter's directions are allowed.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(0, adapter.swipeDirections())

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = adapter.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.onItemDismiss(viewHolder.bindingAdapterPosition)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Other states, such as dragging, keep the default translation.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            adapter.onChildDraw(c, recyclerView, viewHolder, dX, dY)
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // On the idle state the holder is not notified here; clearView does that.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            (viewHolder as? ItemTouchHelperViewHolder)?.onItemSelected()
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Resets any alpha left on the row after a gesture, before the holder clears its own
        // state.
        viewHolder.itemView.alpha = 1f
        (viewHolder as? ItemTouchHelperViewHolder)?.onItemClear()
    }
}
