/*
 * Scrolls the target child so that its center lines up with the container's center, ignoring the
 * snap preference that the base class would use to align edges.
 */
package com.gardevel.android.ui.profile.ui.loyalty

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

open class CenterLinearSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int {
        val childCenter = viewStart + (viewEnd - viewStart) / 2
        val containerCenter = boxStart + (boxEnd - boxStart) / 2

        // Example: a child spanning 100..200 (center 150) in a box spanning 0..400 (center 200)
        // returns 50.
        return containerCenter - childCenter
    }
}
