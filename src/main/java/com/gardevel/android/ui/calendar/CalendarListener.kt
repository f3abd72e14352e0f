/*
 * Callbacks that GridMonthAdapter uses to colour each day cell and to report taps.
 */
package com.gardevel.android.ui.calendar

import android.graphics.drawable.Drawable
import java.util.Date

/**
 * Screen side of the month grids: receives day clicks and decides how each day is drawn.
 */
interface CalendarListener {
    fun onDateClicked(date: Date)

    /**
     * Asked only for marked days. getSelectedBackgroundDrawable then receives this result as bg,
     * or null for an unmarked day.
     */
    fun getBackgroundDrawable(date: Date): Drawable?

    fun getSelectedBackgroundDrawable(date: Date, bg: Drawable?): Drawable?

    fun getSelectedTextColor(date: Date): Int

    fun getTextColor(date: Date): Int
}
