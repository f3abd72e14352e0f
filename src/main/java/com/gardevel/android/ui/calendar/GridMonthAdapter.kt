/*
 * Builds the day cells of one month for a RecyclerView grid. The caller sets year, one-based
 * month, cell count and marking data through chained setters. getItemCount() adds the leading
 * blanks from offset to nbCells, and onBindViewHolder turns each position into a day number that
 * CellViewHolder.bind draws. Colours and backgrounds come from the CalendarListener when one is
 * set, with theme colours as fallback. Taps reach the listener only for days that isClickable
 * accepts.
 */
package com.gardevel.android.ui.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardevel.android.R
import com.gardevel.android.databinding.ViewCellBinding
import com.gardevel.android.ui.ktextensions.themeColor
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Day cells of one month, laid out in a 7-column grid that starts on the locale's first day of
 * the week. Built through its setters, then create().
 */
class GridMonthAdapter : RecyclerView.Adapter<GridMonthAdapter.CellViewHolder>() {

    private var isInEditMode = false
    /**
     * The number of day cells after the leading blanks; bind numbers them 1 to nbCells.
     */
    private var nbCells = 0
    private var year = 0
    // One-based month.
    private var month = 1
    private var dates: List<Date>? = null
    private var selectedDate: Date? = null
    private var minDate: Date? = null
    private var maxDate: Date? = null
    private var listener: CalendarListener? = null
    private var contactAllowed = true
    private var isContactScreen = true

    /**
     * Set to midnight of the day this value is first read, and fixed from then on. Because
     * before() is strict, today itself stays clickable.
     */
    private val today: Date by lazy {
        Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time
    }

    // Empty cells before day 1 so it falls under its week day column.
    private val offset: Int by lazy {
        // Read lazily at the first getItemCount or bind, so setYear and setMonth must run before
        // that; later changes never move the blanks.
        val cal = Calendar.getInstance(Locale.getDefault())
        cal.clear()
        // If the 1st falls on a Wednesday (DAY_OF_WEEK 4) in a Monday-first locale (firstDayOfWeek
        // 2), this gives (4 - 2 + 7) % 7 = 2 blanks. If it falls on a Sunday (1), the + 7 keeps
        // the result positive: (1 - 2 + 7) % 7 = 6.
        cal.set(year, month - 1, 1)
        (cal.get(Calendar.DAY_OF_WEEK) - cal.firstDayOfWeek + 7) % 7
    }

    fun setIsInEditMode(isInEditMode: Boolean) = apply { this.isInEditMode = isInEditMode }
    fun setNbCells(nbCells: Int) = apply { this.nbCells = nbCells }
    fun setYear(year: Int) = apply { this.year = year }
    fun setMonth(month: Int) = apply { this.month = month }
    fun setDates(dates: List<Date>?) = apply { this.dates = dates }
    fun setSelectedDate(selectedDate: Date?) = apply { this.selectedDate = selectedDate }
    fun setMinDate(minDate: Date?) = apply { this.minDate = minDate }
    fun setMaxDate(maxDate: Date?) = apply { this.maxDate = maxDate }
    fun setListener(listener: CalendarListener?) = apply { this.listener = listener }
    fun setContactAllowed(contactAllowed: Boolean) = apply { this.contactAllowed = contactAllowed }
    fun setIsContactScreen(isContactScreen: Boolean) = apply { this.isContactScreen = isContactScreen }

    /**
     * The setters change this adapter in place; create() only ends the chain.
     */
    fun create(): GridMonthAdapter = this

    override fun getItemCount(): Int = offset + nbCells

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder =
        CellViewHolder(ViewCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CellViewHolder, position: Int) {
        // With offset 2, positions 0 and 1 bind days -1 and 0 and stay blank, and position 2 binds
        // day 1.
        holder.bind(position - offset + 1)
    }

    private fun dateOf(day: Int): Date {
        val cal = Calendar.getInstance(Locale.getDefault())
        // clear() leaves the time at midnight, and contains and == in bind match only exact
        // instants. A marked or selected Date must therefore be a local midnight to match.
        cal.clear()
        cal.set(year, month - 1, day)
        return cal.time
    }

    /**
     * Past days and days outside the min/max bounds never take clicks. Outside the contact
     * screens, clicks need edit mode; on a contact screen where contact is not allowed, only the
     * given dates can be picked.
     */
    private fun isClickable(date: Date): Boolean {
        if (date.before(today)) return false
        if (minDate?.let { date.before(it) } == true) return false
        if (maxDate?.let { date.after(it) } == true) return false
        if (!isContactScreen) return isInEditMode
        if (!contactAllowed) return dates?.contains(date) == true
        return true
    }

    inner class CellViewHolder(private val binding: ViewCellBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(day: Int) {
            val cell = binding.itemCell
            // Holders are recycled, so the previous day's backgrounds and click listener are
            // cleared before any early return.
            binding.root.background = null
            cell.background = null
            binding.root.setOnClickListener(null)
            binding.root.isClickable = false

            // Leading cells before the first day stay blank.
            if (day < 1) {
                cell.text = ""
                return
            }

            val date = dateOf(day)
            val context = itemView.context
            cell.text = String.format(Locale.getDefault(), "%d", day)

            val isMarked = dates?.contains(date) == true
            val clickable = isClickable(date)

            val bg = if (isMarked) listener?.getBackgroundDrawable(date) else null
            binding.root.background = bg

            // Branch order sets priority: the selected day wins over marking, and a marked day
            // keeps its listener colour even when it is past or out of bounds.
            when {
                date == selectedDate -> {
                    cell.background = listener?.getSelectedBackgroundDrawable(date, bg)
                    cell.setTextColor(listener?.getSelectedTextColor(date) ?: context.themeColor(R.attr.accentText))
                }
                isMarked -> cell.setTextColor(listener?.getTextColor(date) ?: context.themeColor(R.attr.primaryText))
                !clickable -> cell.setTextColor(context.themeColor(R.attr.calendar_inactive))
                else -> cell.setTextColor(listener?.getTextColor(date) ?: context.themeColor(R.attr.primaryText))
            }

            if (clickable) {
                // The listener field is read when the tap happens, not when the cell is bound.
                binding.root.setOnClickListener { listener?.onDateClicked(date) }
            }
        }
    }
}
