package com.gardevel.android.ui.calendar.refactored.month

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.databinding.ItemCalendarMonthBinding
import com.gardevel.android.ui.calendar.refactored.CalendarDatesRange
import com.gardevel.android.ui.calendar.refactored.CalendarDatesRangeType
import com.gardevel.android.ui.calendar.refactored.CalendarDayView
import com.gardevel.android.ui.calendar.refactored.CalendarMonthView
import com.gardevel.android.ui.ktextensions.widgets.autoNotify
import java.time.YearMonth
import kotlin.properties.Delegates

internal class CalendarMonthAdapter(
    private val onDatesRangeSelected: (CalendarDatesRange) -> Unit
) : RecyclerView.Adapter<CalendarMonthViewHolder>() {

    private var items by Delegates.observable(emptyList<CalendarMonthView>()) { _, oldList, newList ->
        autoNotify(oldList, newList, addPayload(oldList, newList)) { oldItem, newItem ->
            oldItem.yearMonth == newItem.yearMonth
        }
    }

    init {
        items = getMonthsData()
    }

    fun updateDatesRanges(datesRange: List<CalendarDatesRange>, isSelectionEnabled: Boolean) {
        items = items.map { monthView ->
            monthView.copy(
                yearMonth = monthView.yearMonth,
                datesRanges = datesRange.filter {
                    !monthView.yearMonth.isBefore(YearMonth.from(it.startDate))
                        && it.endDate != it.startDate
                        && !monthView.yearMonth.isAfter(YearMonth.from(it.endDate))
                },
                isLoading = isSelectionEnabled
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarMonthViewHolder {
        val binding =
            ItemCalendarMonthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CalendarMonthViewHolder(binding, onSelectDay())
    }

    override fun onBindViewHolder(holder: CalendarMonthViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onBindViewHolder(
        holder: CalendarMonthViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.getOrNull(0) is Bundle && (payloads[0] as Bundle).containsKey(
                PAYLOAD_MONTH_UPDATE
            )
        ) {
            holder.updateMonth(items[position])
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    private fun onSelectDay(): (CalendarDayView.DayOfMonth) -> Unit = { dayOfMonth ->
        var updatedList = items
        val selectionDatesRange =
            items.map { it.datesRanges }.flatten()
                .firstOrNull { it.type == CalendarDatesRangeType.SELECTION }
        val isSelectedDateAlreadySelected = selectionDatesRange?.startDate == dayOfMonth.date
        if (selectionDatesRange == null || !selectionDatesRange.isIncomplete() || isSelectedDateAlreadySelected) {
            val datesRangeList = if (isSelectedDateAlreadySelected) {
                emptyList()
            } else {
                listOf(
                    CalendarDatesRange(
                        startDate = dayOfMonth.date,
                        endDate = dayOfMonth.date,
                        type = CalendarDatesRangeType.SELECTION
                    )
                )
            }
            updatedList = updatedList.map {
                it.copy(datesRanges =
                    it.datesRanges.filter { dateRange -> dateRange.type != CalendarDatesRangeType.SELECTION } +
                            if (YearMonth.from(dayOfMonth.date) == it.yearMonth) datesRangeList else emptyList()
                )
            }
            items = updatedList
        } else {
            val isAfter = dayOfMonth.date.isAfter(selectionDatesRange.startDate)
            val selection =
                CalendarDatesRange(
                    startDate = if (isAfter) selectionDatesRange.startDate else dayOfMonth.date,
                    endDate = if (!isAfter) selectionDatesRange.startDate else dayOfMonth.date,
                    type = CalendarDatesRangeType.SELECTION
                )
            updatedList = updatedList.map {
                val list = if (it.yearMonth.isBefore(YearMonth.from(selection.startDate))
                    || it.yearMonth.isAfter(YearMonth.from(selection.endDate))
                ) {
                    emptyList()
                } else listOf(selection)
                it.copy(datesRanges = it.datesRanges.filter { dateRange -> dateRange.type != CalendarDatesRangeType.SELECTION } + list)
            }
            items = updatedList
            onDatesRangeSelected(selection)
        }
    }

    private fun getMonthsData(): List<CalendarMonthView> {
        val now = YearMonth.now()
        return (0 until 12 * NUMBER_OF_YEARS_TO_DISPLAY).map {
            CalendarMonthView(
                yearMonth = now.plusMonths(it.toLong()),
                datesRanges = emptyList()
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Produces a change payload for a pair of positions whose months differ, or null when they are equal.
     */
    private fun addPayload(
        oldList: List<CalendarMonthView>,
        newList: List<CalendarMonthView>
    ): ((oldItemPosition: Int, newItemPosition: Int) -> Bundle?) =
        { oldItemPosition, newItemPosition ->
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            if (oldItem != newItem) {
                Bundle().apply {
                    putBoolean(PAYLOAD_MONTH_UPDATE, true)
                }
            } else {
                null
            }
        }

    companion object {
        private const val PAYLOAD_MONTH_UPDATE = "PAYLOAD_MONTH_UPDATE"
        private const val NUMBER_OF_YEARS_TO_DISPLAY = 3
    }
}
