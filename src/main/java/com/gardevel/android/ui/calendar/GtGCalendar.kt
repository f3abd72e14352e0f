/*
 * Lays out the calendar: a header row of short weekday names, filled once in init from the default
 * locale, above a RecyclerView that create() fills with any month adapter as a vertical list.
 */
package com.gardevel.android.ui.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.databinding.ViewGtgCalendarBinding
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * Vertical list of months under a row of week day names starting on the locale's first day.
 */
class GtGCalendar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewGtgCalendarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val firstDayOfWeek = Calendar.getInstance(Locale.getDefault()).firstDayOfWeek
        val dayNames = DateFormatSymbols.getInstance(Locale.getDefault()).shortWeekdays
        with(binding.days) {
            // In a Monday-first locale (firstDayOfWeek 2), index 0 reads entry (2 - 1 + 0) % 7 + 1
            // = 2, Monday, and index 6 wraps to entry 1, Sunday.
            listOf(firstDay, secondDay, thirdDay, fourthDay, fifthDay, sixthDay, seventhDay)
                .forEachIndexed { index, dayTv ->
                    // Calendar days run from SUNDAY (1) to SATURDAY (7).
                    dayTv.text = dayNames[(firstDayOfWeek - 1 + index) % 7 + 1]
                }
        }
    }

    // Months are rows of the adapter; the list opens on the given month.
    fun create(adapter: RecyclerView.Adapter<*>, firstMonth: Int) {
        with(binding.calendar) {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            // firstMonth is an adapter position, so it counts rows from the adapter's first month.
            scrollToPosition(firstMonth)
        }
    }
}
