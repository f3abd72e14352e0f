/*
 * Draws one day cell of a month grid in a RecyclerView: the day number, its color and weight, the
 * click callback, and a layered background showing the date range the day belongs to. bind sets
 * the text state, then asks backgroundDrawable for a drawable sized to the cell's width, waiting
 * for layout when the width is still zero. backgroundDrawable picks one of four builders from the
 * item's range flags, and every builder takes its fill colors from colorFromRangeType. Builders
 * for loading items start a repeating color animation kept in loadingAnimator. bind cancels that
 * animation on every rebind, and the attach listener pauses and resumes it.
 */
package com.gardevel.android.ui.calendar.refactored.day

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View

import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.R
import com.gardevel.android.databinding.ItemCalendarDayBinding
import com.gardevel.android.ui.calendar.refactored.CalendarDatesRangeType
import com.gardevel.android.ui.calendar.refactored.CalendarDayView
import com.gardevel.android.ui.ktextensions.px
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.invisible
import com.gardevel.android.ui.ktextensions.widgets.visible

class CalendarDayOfMonthViewHolder(
    private val binding: ItemCalendarDayBinding,
    private val onSelectDay: (CalendarDayView.DayOfMonth) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Every shape gets a stroke of this width in the primary background color. The builders then
     * use negative layer insets of the same width to push a layer past the cell's edge on the side
     * where it should join the neighbouring cell.
     */
    private val strokeWidth = 3.px
    /**
     * Corner radius for the side of a range shape that touches the start or end of a week or
     * month, as opposed to the half-width radius used for range caps and the selection circle.
     */
    private val edgeCornerRadius = 8.px.toFloat()

    /**
     * Holds the color animation of the current loading item, at most one per holder. Each builder
     * cancels the previous animator before storing its own, and bind clears it so a recycled cell
     * does not keep animating an old drawable.
     */
    private var loadingAnimator: ValueAnimator? = null

    /**
     * Pausing on detach and resuming on attach keeps the animation's position instead of
     * restarting it, and stops it running while the cell is off screen.
     */
    init {
        binding.itemCalendarDayTv.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                loadingAnimator?.resume()
            }

            override fun onViewDetachedFromWindow(v: View) {
                loadingAnimator?.pause()
            }
        })
    }

    /**
     * Must run for every item, because each step overwrites state left on this recycled holder by
     * the previous item: visibility, background, color, typeface and click listener.
     */
    fun bind(item: CalendarDayView.DayOfMonth) {
        val dayTextView = binding.itemCalendarDayTv

        // Setup text
        if (item.date.month == item.monthDisplayed.month) {
            // Days from neighbouring months that fill the grid have their number hidden, but their
            // background and click listener are still set below.
            dayTextView.visible()
        } else {
            dayTextView.invisible()
        }
        dayTextView.text = item.date.dayOfMonth.toString()

        // Cancelled before any builder runs, because a builder for a loading item starts a new
        // animator, and a non-loading item must not keep the old one running.
        loadingAnimator?.cancel()
        loadingAnimator = null

        // Setup background
        if (dayTextView.width > 0) {
            // A non-zero width means the cell is measured, so the size can be passed to the
            // builders, which use it for the half-width corner radii and insets.
            dayTextView.background = backgroundDrawable(item, dayTextView.width)
        } else {
            // Width is zero here. If a layout is still pending, the background is built on the
            // next layout change, when the width is known; the listener removes itself first so it
            // runs only once.
            if (dayTextView.isLayoutRequested || !ViewCompat.isLaidOut(dayTextView)) {
                dayTextView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int,
                        oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        dayTextView.background = backgroundDrawable(item, dayTextView.width)
                    }
                })
            } else {
                // Already laid out with zero width, so the background is built with size 0 and the
                // half-width radii and insets become 0.
                dayTextView.background = backgroundDrawable(item, dayTextView.width)
            }
        }

        // Accent text for date ranges or selection otherwise use primary text
        // Tertiary light text for dates in the past
        dayTextView.setTextColor(
            itemView.context.themeColor(
                when {
                    // Order matters: a past date gets the tertiary color even when it is selected
                    // or in a range. The typeface check below ignores isInThePast, so such a day
                    // is drawn bold in the tertiary color.
                    item.isInThePast -> R.attr.tertiaryLightText
                    item.isWithinDatesRanges || item.isSingleSelection -> R.attr.accentText
                    else -> R.attr.primaryText
                }
            )
        )

        dayTextView.setTypeface(
            null,
            if (item.isWithinDatesRanges || item.isSingleSelection) Typeface.BOLD else Typeface.NORMAL
        )

        // Setup click listener
        if (item.isClickable && !item.isInThePast) {
            // Only clickable days not in the past forward the item. Otherwise the listener is
            // cleared so a recycled cell does not keep the previous item's callback.
            dayTextView.setOnClickListener {
                onSelectDay(item)
            }
        } else {
            dayTextView.setOnClickListener(null)
        }
    }

    private fun backgroundDrawable(item: CalendarDayView.DayOfMonth, size: Int): Drawable? {
        // The first matching flag wins, so a single selection is drawn as a circle even if it is
        // also flagged as a range edge. A day in no range gets a null background, which clears the
        // previous one.
        return when {
            item.isSingleSelection -> standAloneBackgroundDrawable(item, size)
            item.isStartOfDatesRange -> startEdgeBackgroundDrawable(item, size)
            item.isEndOfDatesRange -> endEdgeBackgroundDrawable(item, size)
            item.isMiddleOfDatesRange -> middleBackgroundDrawable(item)
            else -> null
        }
    }

    /**
     * Draws a selected day as a circle over two half-cell layers. The left half is filled with the
     * previous day's range color and the right half with the next day's, so neighbouring ranges
     * still appear to run behind the circle. For example, with size 120 the inset of 60 limits
     * layer 0 to the left 60 px plus the stroke overhang, and layer 1 to the right 60 px.
     */
    private fun standAloneBackgroundDrawable(item: CalendarDayView.DayOfMonth, size: Int): Drawable {
        val ovalDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setStroke(
                strokeWidth,
                itemView.context.themeColor(R.attr.primaryBackground)
            )

            // If this item has the previous date in a range, make sure we put the previous color
            val rangeType = item.previousDatesRangeType
            if (rangeType != null) {
                setColor(
                    colorFromRangeType(
                        item.previousDatesRangeType
                    )
                )
            } else {
                setColor(Color.TRANSPARENT)
            }
            val r = if (item.isStartOfWeekOrMonth) edgeCornerRadius else 0f
            // cornerRadii takes x and y radii for top-left, top-right, bottom-right and
            // bottom-left in that order, so this rounds only the left corners.
            cornerRadii = floatArrayOf(r, r, 0f, 0f, 0f, 0f, r, r)
        }
        val leftEndRightStart = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setStroke(
                strokeWidth,
                itemView.context.themeColor(R.attr.primaryBackground)
            )

            // If this item has the next date in a range, make sure we put the next color
            val rangeType = item.nextDatesRangeType
            if (rangeType != null) {
                setColor(colorFromRangeType(rangeType))
            } else {
                setColor(Color.TRANSPARENT)
            }
            val r = if (item.isEndOfWeekOrMonth) edgeCornerRadius else 0f
            // Only the right corners are rounded, and only when the day ends a week or month.
            cornerRadii = floatArrayOf(0f, 0f, r, r, r, r, 0f, 0f)
        }
        val circleDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // A radius of half the width turns the rectangle into a circle for a square cell, or a
            // pill otherwise.
            cornerRadius = size / 2f
            setStroke(
                strokeWidth,
                itemView.context.themeColor(R.attr.primaryBackground)
            )
            // Throws if datesRange or its type is null, so a single-selection item must carry a
            // range.
            setColor(colorFromRangeType(item.datesRange?.type!!))
        }

        // Setup layer inset
        val inset = size / 2
        return LayerDrawable(arrayOf(ovalDrawable, leftEndRightStart, circleDrawable)).also {
            it.setLayerInset(0, -strokeWidth, 0, inset, 0)
            it.setLayerInset(1, inset, 0, -strokeWidth, 0)
            // The circle uses the cell's own bounds, so its stroke stays inside the cell.
            it.setLayerInset(2, 0, 0, 0, 0)
        }
    }

    /**
     * Draws the first day of a range: a rounded cap in the range's color over a full-width fill in
     * the previous day's range color. That fill shows only behind the cap's rounded left corners,
     * so a range ending the day before appears to continue up to the cap. The under-layer is
     * pushed past the left edge and the cap past the right edge by the stroke width.
     */
    private fun startEdgeBackgroundDrawable(item: CalendarDayView.DayOfMonth, size: Int): Drawable {
        val leftGradientDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setStroke(
                strokeWidth,
                itemView.context.themeColor(R.attr.primaryBackground)
            )

            // If this item has the previous date in a range, make sure we put the previous color
            val rangeType = item.previousDatesRangeType
            if (rangeType != null) {
                setColor(
                    colorFromRangeType(
                        item.previousDatesRangeType
                    )
                )
            } else {
                setColor(Color.TRANSPARENT)
            }
            val startOfWeekMonthR = if (item.isStartOfWeekOrMonth) edgeCornerRadius else 0f
            cornerRadii = floatArrayOf(
                startOfWeekMonthR,
                startOfWeekMonthR,
                0f,
                0f,
                0f,
                0f,
                startOfWeekMonthR,
                startOfWeekMonthR
            )
        }

        val rightGradientDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setStroke(
                strokeWidth,
                itemView.context.themeColor(R.attr.primaryBackground)
            )
            // While loading, the cap's fill alternates between the range color and the loading
            // color, 400 ms each way, without end. The listener recolors this drawable on every
            // frame, and a null range type starts the animation from transparent.
            if (item.isLoading) {
                val animator = ValueAnimator.ofArgb(
                    colorFromRangeType(
                        item.datesRange?.type
                    ),
                    itemView.context.themeColor(R.attr.calendar_selected_loading)
                )
                animator.repeatMode = ValueAnimator.REVERSE
                animator.repeatCount = ValueAnimator.INFINITE
                animator.duration = 400
                animator.addUpdateListener { animator ->
                    val color = animator.animatedValue as Int
                    setColor(color)
                }
                loadingAnimator?.cancel()
                loadingAnimator = animator
                animator.start()
            } else {
                setColor(
                    colorFromRangeType(
                        item.datesRange?.type
                    )
                )
            }
            val edgeR = size / 2f
            val endOfWeekMonthR = if (item.isEndOfWeekOrMonth) edgeCornerRadius else 0f
            // The left corners use half the width to form the cap. The right corners are rounded
            // only at the end of a week or month; otherwise they stay flat so the fill joins the
            // next cell.
            cornerRadii =
                floatArrayOf(
                    edgeR,
                    edgeR,
                    endOfWeekMonthR,
                    endOfWeekMonthR,
                    endOfWeekMonthR,
                    endOfWeekMonthR,
                    edgeR,
                    edgeR
                )
        }

        return LayerDrawable(
            arrayOf(
                leftGradientDrawable,
                rightGradientDrawable
            )
        ).also {
            it.setLayerInset(0, -strokeWidth, 0, 0, 0)
            it.setLayerInset(1, 0, 0, -strokeWidth, 0)
        }
    }

    /**
     * Mirror of startEdgeBackgroundDrawable for the last day of a range. The under-layer takes the
     * next day's range color, and the cap is rounded on the right with half the width. Here the
     * cap extends past the left edge by the stroke width, and the under-layer past the right edge.
     */
    private fun endEdgeBackgroundDrawable(item: CalendarDayView.DayOfMonth, size: Int) : Drawable {
        val leftStrokeGradientDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setStroke(
                strokeWidth,
                itemView.context.themeColor(R.attr.primaryBackground)
            )

            // If this item has the next date in a range, make sure we put the next color
            val rangeType = item.nextDatesRangeType
            if (rangeType != null) {
                setColor(colorFromRangeType(rangeType))
            } else {
                setColor(Color.TRANSPARENT)
            }
            val endOfWeekMonthR = if (item.isEndOfWeekOrMonth) edgeCornerRadius else 0f
            cornerRadii = floatArrayOf(
                0f,
                0f,
                endOfWeekMonthR,
                endOfWeekMonthR,
                endOfWeekMonthR,
                endOfWeekMonthR,
                0f,
                0f
            )
        }

        val rightCalendarGradientDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setStroke(
                strokeWidth,
                itemView.context.themeColor(R.attr.primaryBackground)
            )
            if (item.isLoading) {
                val animator = ValueAnimator.ofArgb(
                    colorFromRangeType(
                        item.datesRange?.type
                    ),
                    itemView.context.themeColor(R.attr.calendar_selected_loading)
                )
                animator.repeatMode = ValueAnimator.REVERSE
                animator.repeatCount = ValueAnimator.INFINITE
                animator.duration = 400
                animator.addUpdateListener { animator ->
                    val color = animator.animatedValue as Int
                    setColor(color)
                }
                loadingAnimator?.cancel()
                loadingAnimator = animator
                animator.start()
            } else {
                setColor(
                    colorFromRangeType(
                        item.datesRange?.type
                    )
                )
            }
            val edgeR = size / 2f
            val zero = if (item.isStartOfWeekOrMonth) edgeCornerRadius else 0f
            // The left corners are flat so the cap joins the previous cell, unless the day starts
            // a week or month, where they get edgeCornerRadius.
            cornerRadii = floatArrayOf(zero, zero, edgeR, edgeR, edgeR, edgeR, zero, zero)
        }

        return LayerDrawable(
            arrayOf(
                leftStrokeGradientDrawable,
                rightCalendarGradientDrawable
            )
        ).also {
            it.setLayerInset(0, 0, 0, -strokeWidth, 0)
            it.setLayerInset(1, -strokeWidth, 0, 0, 0)
        }
    }

    /**
     * Draws a day inside a range as a plain band in the range color, extended past both edges by
     * the stroke width so it joins both neighbours. It uses the same loading animation as the edge
     * builders.
     */
    private fun middleBackgroundDrawable(item: CalendarDayView.DayOfMonth): Drawable {
        val background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setStroke(
                strokeWidth,
                itemView.context.themeColor(R.attr.primaryBackground)
            )
            if (item.isLoading) {
                val animator = ValueAnimator.ofArgb(
                    colorFromRangeType(
                        item.datesRange?.type
                    ),
                    itemView.context.themeColor(R.attr.calendar_selected_loading)
                )
                animator.repeatMode = ValueAnimator.REVERSE
                animator.repeatCount = ValueAnimator.INFINITE
                animator.duration = 400
                animator.addUpdateListener { animator ->
                    val color = animator.animatedValue as Int
                    setColor(color)
                }
                loadingAnimator?.cancel()
                loadingAnimator = animator
                animator.start()
            } else {
                setColor(
                    colorFromRangeType(
                        item.datesRange?.type
                    )
                )
            }
            var r = 0f
            // If a day both starts and ends a week or month, the start branch wins and only the
            // left corners are rounded.
            cornerRadii = when {
                item.isStartOfWeekOrMonth -> {
                    r = edgeCornerRadius
                    floatArrayOf(r, r, 0f, 0f, 0f, 0f, r, r)
                }
                item.isEndOfWeekOrMonth -> {
                    r = edgeCornerRadius
                    floatArrayOf(0f, 0f, r, r, r, r, 0f, 0f)
                }
                else -> floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
            }
        }
        return LayerDrawable(arrayOf(background)).also {
            it.setLayerInset(
                0,
                -strokeWidth,
                0,
                -strokeWidth,
                0
            )
        }
    }

    /**
     * Maps a range type to its theme color attribute and resolves it against the holder's context.
     * A null type yields transparent, and the when covers every enum constant without an else.
     */
    @ColorInt
    private fun colorFromRangeType(type: CalendarDatesRangeType?): Int {
        return type?.let {
            val contextTheme = itemView.context
            val colorAttr = when(it) {
                CalendarDatesRangeType.AVAILABLE_ALL_EXCHANGES_TYPE -> R.attr.calendar_available_all_types
                CalendarDatesRangeType.AVAILABILITY_RECIPROCAL_EXCHANGE -> R.attr.calendar_available_reciprocal
                CalendarDatesRangeType.AVAILABLE_GUESTPOINTS_EXCHANGE -> R.attr.calendar_available_guestpoints
                CalendarDatesRangeType.SELECTION -> R.attr.calendar_selected
                CalendarDatesRangeType.BOOKED -> R.attr.calendar_booked
            }
            contextTheme.themeColor(colorAttr)
        } ?: Color.TRANSPARENT
    }

}
