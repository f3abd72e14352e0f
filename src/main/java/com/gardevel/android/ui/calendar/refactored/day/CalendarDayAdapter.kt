/*
 * Builds and displays the cells of one calendar month as a seven-column grid: a header row of
 * weekday names, then trailing days of the previous month, every day of the month, and leading
 * days of the next month that fill out the last week. Each day cell is then decorated with the
 * date ranges covering it and the loading state taken from the month view. The item list is an
 * observable property, so every assignment diffs the old list against the new one by id and tags
 * changed day cells with a payload so their holders rebind in place. The init block builds the
 * grid once; updateList later re-decorates those same cells without rebuilding the dates.
 */
package com.gardevel.android.ui.calendar.refactored.day

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gardevel.android.databinding.ItemCalendarDayBinding
import com.gardevel.android.databinding.ItemCalendarWeekDayBinding
import com.gardevel.android.ui.calendar.refactored.CalendarDatesRange
import com.gardevel.android.ui.calendar.refactored.CalendarDatesRangeType
import com.gardevel.android.ui.calendar.refactored.CalendarDayView
import com.gardevel.android.ui.calendar.refactored.CalendarItemViewType
import com.gardevel.android.ui.calendar.refactored.CalendarMonthView
import com.gardevel.android.ui.ktextensions.widgets.autoNotify

import java.time.temporal.WeekFields
import java.util.Locale

import kotlin.properties.Delegates

internal class CalendarDayAdapter(
    private val monthView: CalendarMonthView,
    private val onSelectDay: (CalendarDayView.DayOfMonth) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Column count matching the seven cells per week that the day builders below produce.
         */
        const val SPAN_COUNT = 7

        private const val PAYLOAD_DAY_OF_MONTH_UPDATE = "DAY_OF_MONTH_UPDATE"
    }

    /**
     * Every assignment runs autoNotify with items matched by id, and the payload lambda from
     * addPayload marks day cells whose content changed.
     */
    private var items by Delegates.observable(emptyList<CalendarDayView>()) { _, oldList, newList ->
        autoNotify(oldList, newList, addPayload(oldList, newList)) { o, n ->
            o.id == n.id
        }
    }

    init {
        // The grid dates come from monthView as given to the constructor; later updates only
        // change ranges and loading flags.
        items = updateDaysOfMonth(
            days = getDaysData(),
            ranges = monthView.datesRanges,
            isLoading = monthView.isLoading
        )
    }

    /**
     * Returns a lambda that gives, for each old and new position pair, a Bundle flag when both
     * items are day cells that differ, and null otherwise.
     */
    private fun addPayload(
        oldList: List<CalendarDayView>,
        newList: List<CalendarDayView>
    ) = { oldItemPosition: Int, newItemPosition: Int ->
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        when {
            oldItem is CalendarDayView.DayOfMonth && newItem is CalendarDayView.DayOfMonth && oldItem != newItem -> {
                Bundle().also {
                    it.putBoolean(PAYLOAD_DAY_OF_MONTH_UPDATE, true)
                }
            }
            else -> null
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal serves as the view type; onCreateViewHolder maps it back through the
        // values array.
        return items[position].viewType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // An ordinal outside the enum yields null and reaches the else branch, which throws.
        return when (CalendarItemViewType.values().getOrNull(viewType)) {
            CalendarItemViewType.DAY_OF_MONTH -> CalendarDayOfMonthViewHolder(
                binding = ItemCalendarDayBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onSelectDay = onSelectDay
            )
            CalendarItemViewType.DAY_OF_WEEK -> CalendarDayOfWeekViewHolder(
                binding = ItemCalendarWeekDayBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> throw Exception("Type $viewType is not supported")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CalendarDayOfMonthViewHolder -> (items[position] as? CalendarDayView.DayOfMonth)?.let { dayOfMonth ->
                holder.bind(dayOfMonth)
            }
            is CalendarDayOfWeekViewHolder -> (items[position] as? CalendarDayView.DayOfWeek)?.let { dayOfWeek ->
                holder.bind(dayOfWeek)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is inspected.
        val bundle = payloads.getOrNull(0) as? Bundle
        val item = items[position]
        when {
            // A flagged day cell is rebound with its new data; any other case falls through to the
            // full bind in super.
            bundle != null && bundle.containsKey(PAYLOAD_DAY_OF_MONTH_UPDATE) && holder is CalendarDayOfMonthViewHolder -> {
                (item as? CalendarDayView.DayOfMonth)?.let { dayOfMonth ->
                    holder.bind(dayOfMonth)
                }
            }
            else -> {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    fun updateList(monthView: CalendarMonthView) {
        // Reuses the current items, so the header row and dates stay the same while ranges and
        // loading are recomputed.
        items = updateDaysOfMonth(
            days = items,
            ranges = monthView.datesRanges,
            isLoading = monthView.isLoading
        )
    }

    // region Private Methods

    /**
     * Calculate first day spaces in the month.
     */
    private fun daysFromPreviousMonth(): List<CalendarDayView.DayOfMonth> {
        // ISO day values run from Monday as 1 to Sunday as 7.
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek.value
        val currentDayOfWeek = monthView.yearMonth.atDay(1).dayOfWeek.value
        val previousMonth = monthView.yearMonth.minusMonths(1)
        // Number of blank slots before the 1st; for example, a Sunday week start (7) and a month
        // starting on Wednesday (3) gives 3 - 7 + 7 = 3, so the previous month's last three days
        // fill them.
        val addSpaces = currentDayOfWeek - firstDayOfWeek + if (firstDayOfWeek > currentDayOfWeek) 7 else 0
        val previousMonthDay = previousMonth.atEndOfMonth()

        // The range counts down, so dates come out in ascending order and end on the previous
        // month's last day.
        return (addSpaces - 1 downTo 0)
            .map { previousMonthDay.minusDays(it.toLong()) }
            .map {
                CalendarDayView.DayOfMonth(
                    date = it,
                    monthDisplayed = monthView.yearMonth
                )
            }
    }

    /**
     * Calculate the days of the current month.
     */
    private fun daysOfCurrentMonth(): List<CalendarDayView.DayOfMonth> {
        val currentMonthDaysCount = monthView.yearMonth.lengthOfMonth()
        val currentMonthFirstDay = monthView.yearMonth.atDay(1)

        return (0 until currentMonthDaysCount)
            .map { currentMonthFirstDay.plusDays(it.toLong()) }
            .map {
                CalendarDayView.DayOfMonth(
                    date = it,
                    monthDisplayed = monthView.yearMonth
                )
            }
    }

    /**
     * Calculate empty spaces after the current month.
     */
    private fun daysFromNextMonth(): List<CalendarDayView.DayOfMonth> {
        // Value of the last day of the week in ISO numbering, except that a Monday start gives 0
        // instead of 7.
        val firstDayOfWeek = (WeekFields.of(Locale.getDefault()).firstDayOfWeek.value + 6) % 7
        val currentDayOfWeek = monthView.yearMonth.atEndOfMonth().dayOfWeek.value
        val startDay = firstDayOfWeek - currentDayOfWeek
        val nextMonth = monthView.yearMonth.plusMonths(1)
        // For example, a Monday start (0) and a month ending on Wednesday (3) gives -3 + 7 = 4
        // days, Thursday through Sunday; a Sunday start (6) with the same ending gives 3 days,
        // Thursday through Saturday.
        val addSpaces = (0 until startDay + if (currentDayOfWeek <= firstDayOfWeek) 0 else 7)

        return addSpaces
            .map { nextMonth.atDay(1).plusDays(it.toLong()) }
            .map {
                CalendarDayView.DayOfMonth(
                    date = it,
                    monthDisplayed = monthView.yearMonth
                )
            }
    }

    private fun daysOfWeek(): List<CalendarDayView.DayOfWeek> {
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        // DayOfWeek.plus wraps past Sunday, so the seven headers start at the locale's first day.
        return (0..6)
            .map { (firstDayOfWeek.plus(it.toLong())) }
            .map { CalendarDayView.DayOfWeek(day = it) }
    }

    private fun getDaysData(): List<CalendarDayView> {
        // The order of these additions sets the grid layout: the header row first, then the day
        // cells in date order.
        val initialItems = mutableListOf<CalendarDayView>()
        initialItems.addAll(daysOfWeek())
        initialItems.addAll(daysFromPreviousMonth())
        initialItems.addAll(daysOfCurrentMonth())
        initialItems.addAll(daysFromNextMonth())

        return initialItems
    }

    private fun updateDaysOfMonth(
        days: List<CalendarDayView>,
        ranges: List<CalendarDatesRange>,
        isLoading: Boolean = false
    ): List<CalendarDayView> {
        // Weekday headers pass through unchanged; only day cells receive range data.
        return days.map { day ->
            when (day) {
                is CalendarDayView.DayOfWeek -> {
                    day
                }
                is CalendarDayView.DayOfMonth -> {
                    val date = day.date
                    // Selection ranges and later-starting ranges are ordered first
                    val filteredRanges = ranges.filter {
                        (it.isIncomplete() && it.startDate == date) || (!date.isAfter(it.endDate) && !date.isBefore(
                            it.startDate
                        ))
                    }.sortedWith { l, r ->
                        when {
                            // A SELECTION range sorts first; otherwise the range that starts later
                            // comes first, and ties give 1.
                            l.type == CalendarDatesRangeType.SELECTION || l.startDate.isAfter(r.startDate)
                             -> -1
                            r.type == CalendarDatesRangeType.SELECTION || r.startDate.isAfter(l.startDate) -> 1
                            else -> 1
                        }
                    }
                    val hasSelection = filteredRanges.any { it.type == CalendarDatesRangeType.SELECTION }
                    // The first matching range drives how the cell is drawn. Only cells with a
                    // selection show loading, while every cell becomes unclickable during loading.
                    // A range that does not start on this date continues from the previous day,
                    // and one that neither ends here nor spans a single day continues to the next.
                    val dayOfMonth = day.copy(
                        datesRange = filteredRanges.firstOrNull(),
                        isLoading = hasSelection && isLoading,
                        isClickable = !isLoading,
                        previousDatesRangeType = filteredRanges.firstOrNull { it.startDate != date }?.type,
                        nextDatesRangeType = filteredRanges.firstOrNull { it.endDate != date && it.endDate != it.startDate }?.type
                    )

                    dayOfMonth
                }
            }
        }
    }

    // endregion Private Methods
}
