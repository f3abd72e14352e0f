/*
 * Keeps an arrival date, a departure date and the days between them, and feeds them to a month
 * calendar whose callbacks this fragment answers. Arguments give the starting range. onDateClicked
 * moves the dates, and fillSelectedDates expands them and pushes the days to the adapter. The
 * validate button is enabled only when both dates are set, and it returns them; the reset action
 * clears everything.
 */
package com.gardevel.android.ui.search.request.dates

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentSearchDatesBinding
import com.gardevel.android.ui.calendar.CalendarListener
import com.gardevel.android.ui.calendar.MonthAdapter
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.delegates.IntentExtraParcelableDelegate
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.setResult
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.disable
import com.gardevel.android.ui.ktextensions.widgets.enable
import com.gardevel.android.ui.search.common.events.SearchEvent
import com.gardevel.android.ui.utils.CalendarUtils
import java.util.Calendar
import java.util.Date

/**
 * Picks an arrival and a departure day for a search; the pair goes back to the caller as a
 * DatesSelectedEvent on the result Intent.
 */
class SearchDatesFragment : BaseFragment(), CalendarListener {

    companion object {
        private const val ARG_ARRIVAL_DATE = "arrival_date"
        private const val ARG_DEPARTURE_DATE = "departure_date"

        /**
         * The result extra carrying the chosen range, stored on and read from the Intent through
         * the delegate.
         */
        private var Intent.datesSelectedEvent: SearchEvent.DatesSelectedEvent? by IntentExtraParcelableDelegate()

        fun getDateSelectedEvent(intent: Intent): SearchEvent.DatesSelectedEvent? = intent.datesSelectedEvent

        /**
         * A null date writes no key, so the picker opens without that end of the range.
         */
        fun newInstanceBundle(startDate: Date?, endDate: Date?): Bundle.() -> Unit = {
            startDate?.let { putSerializable(ARG_ARRIVAL_DATE, it) }
            endDate?.let { putSerializable(ARG_DEPARTURE_DATE, it) }
        }
    }

    override val screenName: String = "search_dates"

    private var _binding: FragmentSearchDatesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * It lives on the fragment, not the view, so the same adapter is reused when the view is
     * recreated.
     */
    private val adapter: MonthAdapter by lazy { MonthAdapter(this, null, false) }

    /**
     * Taps set a departure only after an arrival exists; an arrival alone means the range is half
     * chosen.
     */
    private var arrivalDate: Date? = null
    private var departureDate: Date? = null

    // Every day from arrival to departure, both included; empty until both ends are known.
    private val selectedDates: MutableList<Date> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both dates stay null and the calendar opens empty.
        arguments?.let {
            arrivalDate = it.dateArg(ARG_ARRIVAL_DATE)
            departureDate = it.dateArg(ARG_DEPARTURE_DATE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSearchDatesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarListener?.setToolbarTitle(getString(R.string.search_option_date))
        initMenu()

        // This must run before the first-month lookup, which reads selectedDates[0]. With only an
        // arrival the list is empty and the calendar starts at month 0.
        fillSelectedDates()
        binding.searchDatesValidateBtn.setOnClickListener { validate() }
        updateValidateButton()

        val firstMonthToDisplay =
            if (selectedDates.isNotEmpty()) CalendarUtils.getFirstMonthToDisplay(selectedDates[0]) else 0
        binding.gtgCalendar.create(adapter, firstMonthToDisplay)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initMenu() {
        // Bound to the view's lifecycle, so the reset menu is present only while the view is at
        // least started.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_search_reset, menu)
                menu.findItem(R.id.action_reset).actionView
                    ?.findViewById<TextView>(R.id.menu_item_search_content_tv)
                    ?.setOnClickListener { resetCalendar() }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = true
        }, viewLifecycleOwner, Lifecycle.State.STARTED)
    }

    /**
     * Example with an arrival on the 10th and no departure: tapping the 7th gives the range 7th to
     * 10th, tapping the 12th gives 10th to 12th, and tapping the 10th clears the selection.
     */
    override fun onDateClicked(date: Date) {
        val start = arrivalDate
        when {
            // A tap after a complete range, or the first tap, starts a new range on that day.
            start == null || departureDate != null -> {
                arrivalDate = date
                departureDate = null
                selectedDates.clear()
                // Here the second argument is the lone pending start day, as in fillSelectedDates
                // while no departure is set.
                adapter.setDates(selectedDates, date)
            }
            // Tapping the start day again clears the selection.
            date == start -> {
                resetCalendar()
                // Returns early because resetCalendar already updates the button.
                return
            }
            else -> {
                // The earlier of the two days is the arrival.
                if (date.before(start)) {
                    arrivalDate = date
                    departureDate = start
                } else {
                    departureDate = date
                }
                fillSelectedDates()
            }
        }
        updateValidateButton()
    }

    override fun getBackgroundDrawable(date: Date): Drawable =
        if (selectedDates.isNotEmpty() && selectedDates.contains(date)) {
            // The first listed day takes the first-day shape and the last day takes the last-day
            // shape; with a single day, the first branch wins.
            when (date) {
                selectedDates[0] -> CalendarUtils.getFirstDrawable(R.drawable.bg_calendar_selected_first, requireActivity())
                selectedDates[selectedDates.size - 1] -> CalendarUtils.getLastDrawable(
                    R.drawable.bg_calendar_selected_last, requireActivity()
                )
                else -> drawable(R.drawable.bg_calendar_selected)!!
            }
        } else {
            ColorDrawable(themeColor(R.attr.primaryBackground))
        }

    override fun getSelectedBackgroundDrawable(date: Date, bg: Drawable?): Drawable? =
        drawable(R.drawable.bg_calendar_round_selected)

    override fun getSelectedTextColor(date: Date): Int = themeColor(R.attr.accentText)

    override fun getTextColor(date: Date): Int =
        if (selectedDates.contains(date)) themeColor(R.attr.accentText) else themeColor(R.attr.primaryText)

    /**
     * Expands the range one calendar day at a time with both ends included, keeping the arrival's
     * time of day. For example, the 3rd to the 5th gives the 3rd, 4th and 5th.
     */
    private fun fillSelectedDates() {
        selectedDates.clear()
        val start = arrivalDate
        val end = departureDate
        if (start != null && end != null) {
            val cal = Calendar.getInstance()
            cal.time = start
            while (!cal.time.after(end)) {
                selectedDates.add(cal.time)
                cal.add(Calendar.DATE, 1)
            }
        }
        // Passes a copy of the list. The second argument is the arrival only while the departure
        // is missing, and null otherwise.
        adapter.setDates(ArrayList(selectedDates), if (end == null) start else null)
    }

    private fun resetCalendar() {
        arrivalDate = null
        departureDate = null
        selectedDates.clear()
        adapter.setDates(null, null)
        updateValidateButton()
    }

    private fun updateValidateButton() {
        if (arrivalDate != null && departureDate != null) binding.searchDatesValidateBtn.enable()
        else binding.searchDatesValidateBtn.disable()
    }

    /**
     * Does nothing unless both dates are set. Otherwise it puts the event on the result Intent and
     * finishes the host activity.
     */
    private fun validate() {
        val start = arrivalDate ?: return
        val end = departureDate ?: return
        setResult {
            Intent().apply { datesSelectedEvent = SearchEvent.DatesSelectedEvent(start, end) }
        }
        activity?.finish()
    }

    /**
     * From API 33 the typed getSerializable is used. Below that the value is cast, so a stored
     * value of another type reads as null.
     */
    private fun Bundle.dateArg(key: String): Date? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializable(key, Date::class.java)
        else @Suppress("DEPRECATION") (getSerializable(key) as? Date)
}
