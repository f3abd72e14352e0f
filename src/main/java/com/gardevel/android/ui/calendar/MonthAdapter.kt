/*
 * Feeds a RecyclerView with one item per calendar month, optionally preceded by a header item. The
 * months start at the month that was current when the adapter first read the clock and run for 36
 * months. Each month item gets its own seven-column grid. That grid's GridMonthAdapter receives
 * the dates, selection, bounds, edit mode, listener and contact flags held here. setDates
 * refreshes every item, while the edit-mode and min/max setters only store values that the next
 * bind picks up.
 */
package com.gardevel.android.ui.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.ItemMonthViewBinding
import com.gardevel.android.ui.ktextensions.widgets.inflate
import com.gardevel.android.ui.utils.CalendarUtils
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MonthAdapter(
    private var listener: CalendarListener?,
    private var dates: List<Date>?,
    private var isInEditMode: Boolean,
    private var hasHeader: Boolean = false,
    private var contactAllowed: Boolean = true,
    private var isContactScreen: Boolean = true,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Created lazily and only once, so the start month and year stay fixed for the adapter's
     * lifetime, even if the year changes while it is alive.
     */
    private val calendar: Calendar by lazy {
        Calendar.getInstance(Locale.getDefault())
    }

    private val firstMonth: Int by lazy {
        calendar.get(Calendar.MONTH)
    }

    private val maxYears: Int by lazy {
        // Months and years displayed by the calendar view
        // Display until current year + 3
        calendar.get(Calendar.YEAR) + 3
    }

    private var maxDate: Date? = null
    private var minDate: Date? = null
    private var selectedDate: Date? = null

    override fun getItemCount(): Int {
        // maxYears minus the current year is always 3, so there are 36 month items, or 37 with the
        // header.
        var itemCount = 12 * (maxYears - calendar.get(Calendar.YEAR))

        if (hasHeader) {
            itemCount++
        }

        return itemCount
    }

    override fun getItemViewType(position: Int): Int {
        // 0: header, 1: month
        return if (position == 0 && hasHeader) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? MonthViewHolder)?.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var viewHolder: RecyclerView.ViewHolder

        if (viewType == 0) {
            viewHolder = HeaderViewHolder(parent.inflate(R.layout.item_header_calendar))
        } else {
            val viewBinding =
                ItemMonthViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = MonthViewHolder(viewBinding)
        }

        return viewHolder
    }

    fun setDates(dates: List<Date>?, selectedDate: Date?) {
        this.dates = dates
        this.selectedDate = selectedDate
        notifyDataSetChanged()
    }

    /**
     * Does not notify the RecyclerView; the new flag reaches a month grid only when that item is
     * bound again.
     */
    fun setLockClick(isInEditMode: Boolean) {
        this.isInEditMode = isInEditMode
    }

    fun setMaxDate(maxDate: Date?) {
        this.maxDate = maxDate
    }

    fun setMinDate(minDate: Date?) {
        this.minDate = minDate
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The non-null assertion throws if the inflated header layout lacks that view.
         */
        var textView: TextView = itemView.findViewById<TextView>(R.id.header_calendar)!!
    }

    inner class MonthViewHolder(private val binding: ItemMonthViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // Shifting past the header makes position 0 the first month.
            var position = position

            if (hasHeader) {
                position--
            }

            val yearDiffFromCurrentMonth = position / 12
            // Carries into the next year when the offset passes December. For example, firstMonth
            // 10 (November) at position 3 gives year+1 and month (10+3+1)%12 = 2, February.
            // Position 1 gives 12%12 = 0, mapped to 12, December of the current year.
            val year: Int = calendar.get(Calendar.YEAR) + yearDiffFromCurrentMonth + (firstMonth + position % 12) / 12
            var monthNumber = (firstMonth + position % 12 + 1) % 12
            monthNumber = if (monthNumber == 0) 12 else monthNumber

            // Takes the zero-based month, hence the minus one.
            val nbCells = CalendarUtils.getDaysInMonth(monthNumber - 1, year)

            // Calendar title
            val calendar = Calendar.getInstance()
            // Day 10 is set before the month so that a day like 31 cannot roll a shorter month
            // into the next one when the lenient Calendar recomputes. This keeps the display name
            // correct.
            calendar.set(Calendar.DATE, 10)
            calendar.set(Calendar.MONTH, (monthNumber - 1))

            val monthString = calendar.getDisplayName(
                Calendar.MONTH,
                Calendar.LONG, Locale.getDefault()
            )

            binding.monthTitle.text = monthString
            binding.monthYearTitle.text = String.format(Locale.getDefault(), "%s %d", monthString, year)

            val cal = Calendar.getInstance(Locale.getDefault())
            cal[Calendar.YEAR] = year
            cal[Calendar.MONTH] = monthNumber - 1
            cal[Calendar.DAY_OF_MONTH] = 1

            // Calendar days
            binding.monthDays.layoutManager = GridLayoutManager(itemView.context, 7)
            // A new GridMonthAdapter with seven columns, one per weekday, is built on every bind,
            // with the month passed one-based. Setter changes made here therefore reach a grid
            // only on rebind.
            binding.monthDays.adapter = GridMonthAdapter()
                .setIsInEditMode(isInEditMode)
                .setNbCells(nbCells).setYear(year).setMonth(monthNumber).setDates(dates)
                .setSelectedDate(selectedDate).setMinDate(minDate)
                .setMaxDate(maxDate).setListener(listener).setContactAllowed(contactAllowed)
                .setIsContactScreen(isContactScreen)
                .create()
        }
    }
}
