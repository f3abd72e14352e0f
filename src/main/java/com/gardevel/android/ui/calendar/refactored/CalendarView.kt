/*
 * Shows a horizontally paging month calendar, with previous and next buttons that smooth-scroll
 * one month at a time. Range data passes from updateDatesRanges into CalendarMonthAdapter.
 * Selections come back through the adapter's callback to the single registered listener. While the
 * list scrolls, a listener fades the buttons and hides them at the first and last items, based on
 * the snapped child's offset and index. Both click handlers share scrollPosition with a drag flag
 * and with the saved state, so the last button target is kept across recreation.
 */
package com.gardevel.android.ui.calendar.refactored

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.ViewCalendarBinding
import com.gardevel.android.ui.calendar.refactored.month.CalendarMonthAdapter
import com.gardevel.android.ui.global.itemdecoration.HorizontalMarginItemDecoration
import com.gardevel.android.ui.ktextensions.getScreenWidth
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class CalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the index of the last button-driven scroll target. After a drag it is re-read from the
     * snapped view, and it is also saved and restored.
     */
    private var scrollPosition = 0

    /**
     * Passing this as the parent inflates the layout's views straight into this ConstraintLayout.
     */
    private val binding: ViewCalendarBinding = ViewCalendarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The lambda reads datesRangeSelectionListener each time it runs, so a listener set after the
     * adapter exists still gets the selection. With no listener set, the selection is dropped.
     */
    private val monthAdapter: CalendarMonthAdapter by lazy {
        CalendarMonthAdapter { datesRange -> datesRangeSelectionListener?.invoke(datesRange) }
    }

    init {
        initView()
    }

    /**
     * Forwards the list and loading flag unchanged to the adapter, which owns how they are shown.
     */
    fun updateDatesRanges(datesRange: List<CalendarDatesRange>, isLoading: Boolean) {
        monthAdapter.updateDatesRanges(datesRange, isLoading)
    }

    private var datesRangeSelectionListener: ((CalendarDatesRange) -> Unit)? = null

    /**
     * Keeps only one listener; each call replaces the one before.
     */
    fun setDatesRangeSelectionListener(datesRangeSelectionListener: (CalendarDatesRange) -> Unit) {
        this.datesRangeSelectionListener = datesRangeSelectionListener
    }

    // Fades a navigation button out as the snapped month moves away from its resting place
    private fun buttonAlpha(marginStart: Int, view: View): Float {
        // Example: width 1000, marginStart 20 gives maxMargin 460. With left 0 alpha is 1, with
        // left -230 alpha is 0.5, and once left is 460 or more away alpha is 0.
        val maxMargin: Float = view.width / 2f - marginStart * 2
        val max: Float = min(abs(view.left.toFloat()), maxMargin)
        return abs(maxMargin - max) / maxMargin
    }

    private fun initView() {
        // paddingStart must be read before setPadding(0, 0, 0, 0) below clears it, or the margin
        // would be 0.
        val marginInScreenWidth = paddingStart
        // One seventh of the screen width minus both paddings. Example: (1080 - 2 * 40) / 7 =
        // 142.86, rounded up to 143.
        val itemWidth = ceil((context.getScreenWidth() - 2 * marginInScreenWidth).toFloat() / 7).toInt()

        val recyclerView = binding.viewCalendarRv
        // Adapter updates are declared not to change the RecyclerView's own size, so it can skip
        // relayout of itself.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context, LinearLayoutManager.HORIZONTAL, false
        )
        recyclerView.adapter = monthAdapter
        // The pager snap makes every drag or fling settle on a single item, which findSnapView
        // then reports.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)

        // The view's padding is applied through the item decoration instead, so it needs to be reset
        setPadding(0, 0, 0, 0)

        recyclerView.addItemDecoration(
            HorizontalMarginItemDecoration(
                marginInScreenWidth * 2, marginInScreenWidth
            )
        )
        // Captured by the scroll listener and both click handlers. A drag moves the list without
        // updating scrollPosition, so this flag tells the next click to resync first.
        var isLastActionDragging = false
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Returns quietly before a layout manager exists or while no child can be snapped
                // to.
                val layoutManager = binding.viewCalendarRv.layoutManager ?: return
                val view = snapHelper.findSnapView(layoutManager) ?: return
                val position = layoutManager.getPosition(view)
                binding.viewCalendarPreviousBtn.apply {
                    alpha = buttonAlpha(marginInScreenWidth, view)
                    // The previous button is shown only past the first item, and the next button
                    // only before the last.
                    visibleOrGone(position > 0)
                }
                binding.viewCalendarNextBtn.apply {
                    // The next button uses no margin, so it fades over half the snapped view's
                    // width.
                    alpha = buttonAlpha(0, view)
                    visibleOrGone(position < monthAdapter.itemCount - 1)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isLastActionDragging = true
                }
            }
        })

        val prevBtn: View = binding.viewCalendarPreviousBtn
        // The width is only known after layout. If layout is still pending, the margin is set in a
        // one-shot layout listener instead.
        if (ViewCompat.isLaidOut(prevBtn) && !prevBtn.isLayoutRequested) {
            ConstraintSet().apply {
                clone(this@CalendarView)
                setMargin(
                    R.id.view_calendar_previous_btn,
                    ConstraintSet.START,
                    marginInScreenWidth + (itemWidth - prevBtn.width) / 2
                )
                applyTo(this@CalendarView)
            }
        } else {
            prevBtn.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so the relayout caused by applyTo does
                    // not run it again.
                    v.removeOnLayoutChangeListener(this)
                    v.apply {
                        ConstraintSet().apply {
                            clone(this@CalendarView)
                            setMargin(
                                R.id.view_calendar_previous_btn,
                                ConstraintSet.START,
                                marginInScreenWidth + (itemWidth - width) / 2
                            )
                            applyTo(this@CalendarView)
                        }
                    }
                }
            })
        }

        binding.viewCalendarPreviousBtn.setOnClickListener {
            if (isLastActionDragging) {
                // Resyncs to the month the user dragged to, so the step below is taken from there
                // and not from a stale target.
                scrollPosition = getCurrentSnapPosition(snapHelper)
                isLastActionDragging = false
            }
            // Clamps at the first item, so repeated clicks there leave the target at 0.
            scrollPosition = max(scrollPosition - 1, 0)
            val layoutManager = binding.viewCalendarRv.layoutManager ?: return@setOnClickListener
            with(linearSmoothScroller()) {
                targetPosition = scrollPosition
                layoutManager.startSmoothScroll(this)
            }
        }

        val nextBtn: View = binding.viewCalendarNextBtn
        // Mirrors the previous button, but sets the END margin so the button centers in the last
        // seventh-wide slot.
        if (ViewCompat.isLaidOut(nextBtn) && !nextBtn.isLayoutRequested) {
            ConstraintSet().apply {
                clone(this@CalendarView)
                setMargin(
                    R.id.view_calendar_next_btn,
                    ConstraintSet.END,
                    marginInScreenWidth + (itemWidth - nextBtn.width) / 2
                )
                applyTo(this@CalendarView)
            }
        } else {
            nextBtn.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    v.apply {
                        ConstraintSet().apply {
                            clone(this@CalendarView)
                            setMargin(
                                R.id.view_calendar_next_btn,
                                ConstraintSet.END,
                                marginInScreenWidth + (itemWidth - width) / 2
                            )
                            applyTo(this@CalendarView)
                        }
                    }
                }
            })
        }

        // Same resync as the previous button, then steps forward one item.
        binding.viewCalendarNextBtn.setOnClickListener {
            if (isLastActionDragging) {
                scrollPosition = getCurrentSnapPosition(snapHelper)
                isLastActionDragging = false
            }
            scrollPosition = min(scrollPosition + 1, monthAdapter.itemCount)
            val layoutManager = binding.viewCalendarRv.layoutManager ?: return@setOnClickListener
            with(linearSmoothScroller()) {
                targetPosition = scrollPosition
                layoutManager.startSmoothScroll(this)
            }
        }
    }

    /**
     * Returns milliseconds per pixel. At 420 dpi it is 50 / 420 ≈ 0.119 ms per pixel, so a 1000 px
     * page takes about 119 ms.
     */
    private fun linearSmoothScroller() = object : LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return 50f / displayMetrics.densityDpi
        }
    }

    /**
     * Falls back to 0, the first item, when there is no layout manager or no snapped child.
     */
    private fun getCurrentSnapPosition(snapHelper: PagerSnapHelper): Int {
        val layoutManager = binding.viewCalendarRv.layoutManager ?: return 0
        val view = snapHelper.findSnapView(layoutManager) ?: return 0
        return layoutManager.getPosition(view)
    }

    /**
     * Only a SavedState carries a position. Any other state is passed to the superclass as is, and
     * the list jumps without animation.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            scrollPosition = state.scrollPosition
            binding.viewCalendarRv.scrollToPosition(scrollPosition)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Stores the last button target, not a position reached by dragging alone.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return SavedState(superState, scrollPosition)
    }

    /**
     * Wraps the superclass state together with the scroll index.
     */
    class SavedState(
        val state: Parcelable?,
        val scrollPosition: Int
    ) : BaseSavedState(state) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(state, flags)
            // Writes the parent state first and then the index. createFromParcel must read them
            // back in this same order.
            out.writeInt(scrollPosition)
        }

        class Creator : Parcelable.Creator<SavedState> {

            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(
                    parcel.readParcelable(SavedState::class.java.classLoader),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = Creator()
        }
    }
}
