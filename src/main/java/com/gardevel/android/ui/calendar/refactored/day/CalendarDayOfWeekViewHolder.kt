/*
 * Binds a weekday header cell to the day's narrow display name in the device's default locale,
 * upper-cased with the root locale so casing rules do not vary by locale.
 */
package com.gardevel.android.ui.calendar.refactored.day

import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.databinding.ItemCalendarWeekDayBinding
import com.gardevel.android.ui.calendar.refactored.CalendarDayView

import java.time.format.TextStyle

import java.util.Locale

class CalendarDayOfWeekViewHolder(val binding: ItemCalendarWeekDayBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CalendarDayView.DayOfWeek) {
        binding.rootView.text = item.day
            .getDisplayName(TextStyle.NARROW, Locale.getDefault())
            .uppercase(Locale.ROOT)
    }
}
