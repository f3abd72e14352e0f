/*
 * Provides helpers for a calendar view: dp-to-pixel conversion, drawables for first, middle and
 * last positions, month lengths, and where a start date's month falls in a list of months that
 * begins at the current month. The first and last drawables wrap a resource drawable in a
 * LayerDrawable and shift it sideways with mirrored insets. The middle drawable stacks a fill over
 * a stroke-colored layer, and the fill's top and bottom insets leave the stroke showing as two
 * bands.
 */
package com.gardevel.android.ui.utils

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.DisplayMetrics
import com.gardevel.android.R as AppResources
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.themeColor
import java.util.Calendar
import java.util.Date
import java.util.Locale

object CalendarUtils {
    /**
     * Scales by the physical horizontal dpi over DENSITY_DEFAULT (160), not by the display's
     * logical density. For example, an xdpi of 320 turns 5 dp into 10 px.
     */
    fun convertDpToPx(dp: Int, context: Context): Int =
        Math.round(dp * (context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT))

    fun getFirstDrawable(drawableResId: Int, context: Context): Drawable =
        LayerDrawable(arrayOf(context.drawable(drawableResId)))
            .apply {
                // Insets are given as left, top, right, bottom. A 5 dp left inset with a negative
                // 3 dp right inset shifts the drawable right, so it reaches 3 dp past the right
                // edge.
                setLayerInset(
                    0,
                    convertDpToPx(5, context),
                    0,
                    -convertDpToPx(3, context),
                    0
                )
            }

    /**
     * Number of days of the zero-based month in the given year.
     */
    fun getDaysInMonth(month: Int, year: Int): Int {
        val cal = Calendar.getInstance()
        // Clearing first drops the current time fields, so only the year, month and day set below
        // affect the maximum. For example, month 1 of 2024 (February) gives 29.
        cal.clear()
        cal.set(year, month, 1)
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * Searches five years, which is 60 months, ahead of the current month.
     */
    fun getFirstMonthToDisplay(date: Date): Int =
        getFirstMonthToDisplay(date, 5)

    fun getLastDrawable(drawableResId: Int, context: Context): Drawable =
        LayerDrawable(arrayOf(context.drawable(drawableResId)))
            .apply {
                // Mirrors getFirstDrawable: the drawable reaches 3 dp past the left edge and is
                // inset 5 dp on the right.
                setLayerInset(
                    0,
                    -convertDpToPx(3, context),
                    0,
                    convertDpToPx(5, context),
                    0
                )
            }

    fun getMiddleDrawable(colorAttr: Int, context: Context): Drawable =
        LayerDrawable(
            arrayOf(
                ColorDrawable(context.themeColor(AppResources.attr.calendar_stroke_color)),
                ColorDrawable(context.themeColor(colorAttr))
            )
        )
            .apply {
                setLayerInset(0, 0, 0, 0, 0)
                // The fill is inset 2 dp at the top and bottom, so layer 0's stroke color shows
                // there.
                setLayerInset(1, 0, convertDpToPx(2, context), 0, convertDpToPx(2, context))
            }

    // Index of the month of startDate among the months shown from the current one, or 0 if not found.
    private fun getFirstMonthToDisplay(startDate: Date, maxMonthsToDisplay: Int): Int {
        val today = Calendar.getInstance(Locale.getDefault())
        val currentMonth = today.get(Calendar.MONTH)
        val monthsToDisplay = nbMonthsInYear * maxMonthsToDisplay
        val startDateCal = Calendar.getInstance()
        startDateCal.time = startDate

        for (i in 0 until monthsToDisplay) {
            // Because % binds tighter than +, this is currentMonth + (i % 12). For example, if
            // currentMonth is 10 (November) and i is 3, the value is 13. That gives month 2
            // (February) and adds one year below, so the month is February of next year.
            val monthToConsider = currentMonth + i % nbMonthsInYear
            // Converts to a one-based month, and a remainder of 0 is mapped to 12 (December).
            var month = ((monthToConsider + 1) % nbMonthsInYear)
            if (month == 0) {
                month = nbMonthsInYear
            }
            val year =
                (i / nbMonthsInYear) + today.get(Calendar.YEAR) + (monthToConsider / nbMonthsInYear)
            val currentConsideredCal = Calendar.getInstance()
            currentConsideredCal.clear()
            currentConsideredCal.set(Calendar.YEAR, year)
            // Converts back to the zero-based month that Calendar expects.
            currentConsideredCal.set(Calendar.MONTH, month - 1)
            currentConsideredCal.set(Calendar.DAY_OF_MONTH, 1)
            if (startDateCal.get(Calendar.YEAR) == currentConsideredCal.get(Calendar.YEAR) &&
                startDateCal.get(Calendar.MONTH) == currentConsideredCal.get(Calendar.MONTH)
            ) {
                return i
            }
        }
        // Dates outside the searched months, including those before the current month, also give
        // 0.
        return 0
    }

    private const val nbMonthsInYear = 12
}
