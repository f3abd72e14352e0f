package com.gardevel.android.ui.calendar.refactored.month

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.databinding.ItemCalendarMonthBinding
import com.gardevel.android.ui.calendar.refactored.CalendarDayView
import com.gardevel.android.ui.calendar.refactored.CalendarMonthView
import com.gardevel.android.ui.calendar.refactored.day.CalendarDayAdapter
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.ceil

internal class CalendarMonthViewHolder(
    private val binding: ItemCalendarMonthBinding,
    private val onSelectDay: (CalendarDayView.DayOfMonth) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(monthView: CalendarMonthView) {
        binding.itemCalendarMonthTv.text = monthView.yearMonth.month
            .getDisplayName(TextStyle.FULL, Locale.getDefault())
            .replaceFirstChar { it.titlecaseChar() } + ", ${monthView.yearMonth.year}"
        binding.itemCalendarMonthRv.apply {
            setHasFixedSize(true)
            layoutManager = object : GridLayoutManager(itemView.context, 7) {
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                    lp?.apply {
                        width = ceil(getWidth() / spanCount.toFloat()).toInt()
                    }
                    return true
                }

                override fun canScrollVertically() = false
            }
            adapter = CalendarDayAdapter(monthView, onSelectDay)
        }
    }


    fun updateMonth(monthView: CalendarMonthView) {
        (binding.itemCalendarMonthRv.adapter as? CalendarDayAdapter)?.updateList(monthView)
    }
}
