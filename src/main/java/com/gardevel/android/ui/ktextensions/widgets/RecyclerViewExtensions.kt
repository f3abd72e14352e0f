/*
 * Diffs two lists with DiffUtil and replays the result as adapter notifications, so only the
 * affected rows rebind. Item identity comes from the caller's compare, and content equality comes
 * from equals. Every reported position goes through offsetPosition when one is given; for example,
 * { it + 1 } turns diff position 0 into adapter position 1. Move events can be suppressed with
 * notifyMoved.
 */
package com.gardevel.android.ui.ktextensions.widgets

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

fun <T> RecyclerView.Adapter<*>.autoNotify(
    oldList: List<T>,
    newList: List<T>,
    payload: ((oldItemPosition: Int, newItemPosition: Int) -> Bundle?)? = null,
    offsetPosition: ((position: Int) -> Int)? = null,
    notifyMoved: Boolean = true,
    compare: (T, T) -> Boolean
) {
    // calculateDiff runs on the calling thread, and its callback indexes both lists directly, so
    // neither list may change until dispatch finishes.
    val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return compare(oldList[oldItemPosition], newList[newItemPosition])
        }

        // This is consulted only for pairs that compare matched; returning false here makes the
        // diff report the item through onChanged, together with the payload below.
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        // A missing payload function, or one that returns null, falls back to the default payload,
        // which is null and causes a full rebind.
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
            payload?.invoke(oldItemPosition, newItemPosition) ?: super.getChangePayload(
                oldItemPosition,
                newItemPosition
            )
    })
    diff.dispatchUpdatesTo(object : ListUpdateCallback {
        override fun onChanged(position: Int, count: Int, payload: Any?) {
            notifyItemRangeChanged(offsetPosition?.invoke(position) ?: position, count, payload)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            // With notifyMoved false, moves are dropped and the adapter is never told that an item
            // changed position.
            if (notifyMoved) {
                notifyItemMoved(
                    offsetPosition?.invoke(fromPosition) ?: fromPosition,
                    offsetPosition?.invoke(toPosition) ?: toPosition
                )
            }
        }

        override fun onInserted(position: Int, count: Int) {
            notifyItemRangeInserted(offsetPosition?.invoke(position) ?: position, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            notifyItemRangeRemoved(offsetPosition?.invoke(position) ?: position, count)
        }
    })
}
