/*
 * A linear layout manager whose extra layout space on the end side can be fixed by the caller.
 * Passing null to setExtraLayoutSpace returns to the default calculation from LinearLayoutManager.
 */
package com.gardevel.android.ui.profile.ui.loyalty

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomExtraSpaceLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    private var extraSpace: Int? = null

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        if (extraSpace != null) {
            // Only index 1, the end side, is written. Index 0, the start side, is left as it was
            // passed in.
            extraLayoutSpace[1] = extraSpace!!
        } else {
            super.calculateExtraLayoutSpace(state, extraLayoutSpace)
        }
    }

    fun setExtraLayoutSpace(extraSpace: Int?) {
        this.extraSpace = extraSpace
    }
}
