/*
 * Stretches the tabs to fill the screen width once, after the first layout. A one-shot global
 * layout listener calls autoResize, which sums the tab widths and spreads the leftover width
 * evenly as each tab's minimum width.
 */
package com.gardevel.android.ui.global.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewTreeObserver

class TabLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0) : com.google.android.material.tabs.TabLayout(context, attributeSet, defStyleAttr) {

    init {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                autoResize()
                // Removed after the first call so the resize runs only once.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    fun autoResize() {
        // The first child is treated as the container holding the tab views.
        val vg = getChildAt(0) as? ViewGroup
        val tabsCount = vg?.childCount
        // nothing to resize without tabs
        if (vg == null || tabsCount == 0 || tabsCount == null) return

        val dm = context.resources.displayMetrics
        var tabs_widths: Int = 0

        for (i in 0 until tabsCount) {
            tabs_widths += vg.getChildAt(i).width
        }

        // Example: a 1080 px screen and three tabs totalling 900 px give a delta of 60. Integer
        // division drops any remainder.
        val delta = (dm.widthPixels - tabs_widths) / tabsCount

        // If the tabs are already wider than the screen, the delta would be negative and nothing
        // is changed.
        if (tabs_widths <= dm.widthPixels) {
            for (i in 0 until tabsCount) {
                vg.getChildAt(i).minimumWidth = vg.getChildAt(i).width + delta
            }
        }
    }

}
