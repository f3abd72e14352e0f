/*
 * Lets the user pick an arrival and departure range on a month calendar for an exchange and
 * returns the chosen span to the calling activity. On creation it reads any preset dates and the
 * exchange from the arguments and asks the view model for the home's availabilities. When they
 * arrive, initCalendar expands each interval into single days, and getDates derives the restricted
 * days and the selected span and hands them to the adapter. The adapter calls back into the
 * CalendarListener methods here for colours, backgrounds and clicks. onDateClicked moves through
 * picking a start, picking an end and resetting, and validate sends the result once a span exists.
 */
package com.gardevel.android.ui.exchange.details.request.dates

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
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentExchangeDatesBinding
import com.gardevel.android.ui.calendar.CalendarListener
import com.gardevel.android.ui.calendar.GtGRange
import com.gardevel.android.ui.calendar.MonthAdapter
import com.gardevel.android.ui.exchange.details.infos.event.ExchangeRequestEvent.DatesSelectedEvent
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.delegates.IntentExtraParcelableDelegate
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.setResult
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.disable
import com.gardevel.android.ui.ktextensions.widgets.enable
import com.gardevel.android.ui.utils.CalendarUtils
import dagger.hilt.android.AndroidEntryPoint
import dates.DateFormatter
import exchange.Exchange
import app.home2.Availabilities
import java.util.Calendar
import java.util.Date

/**
 * Serves as the CalendarListener of its own MonthAdapter, so the click, colour and background
 * callbacks below read the fields that getDates and onDateClicked keep up to date.
 */
@AndroidEntryPoint
class ExchangeDatesFragment : BaseFragment<ExchangeDatesViewModel>(), CalendarListener {

    companion object {

        /**
         * Reads and writes a DatesSelectedEvent as a parcelable extra on an Intent; validate sets
         * it on the result intent.
         */
        var Intent.datesSelectedEvent: DatesSelectedEvent? by IntentExtraParcelableDelegate<DatesSelectedEvent>()

        /**
         * Returns a Bundle receiver that writes the argument keys; onCreate and the exchange and
         * isApproved lazies read the same key strings back, so they must stay in step.
         */
        fun newInstanceBundle(
            startDate: Date, endDate: Date, isApproved: Boolean, exchange: Exchange
        ): Bundle.() -> Unit = {
            putSerializable("arrival_date", startDate)
            putSerializable("departure_date", endDate)
            putBoolean("approved", isApproved)
            putParcelable("exchange", exchange)
        }
    }

    private var _binding: FragmentExchangeDatesBinding? = null
    /**
     * Throws if used outside the span from onCreateView to onDestroyView, when _binding is null.
     */
    private val binding: FragmentExchangeDatesBinding get() = _binding!!

    override val viewModel: ExchangeDatesViewModel by viewModels()

    /**
     * Preset arrival and departure from the arguments; when both are present they seed
     * selectPairDate and the first selection.
     */
    private var arrivalDate: Date? = null
    private var departureDate: Date? = null
    /**
     * Selection state: null or (null, null) means nothing is picked, (start, null) means a start
     * day is waiting for its end, and (start, end) is a complete span with start not after end.
     */
    private var selectPairDate: Pair<Date?, Date?>? = null

    /**
     * Passes this fragment as the listener; created lazily and reused for every later setDates and
     * bound change.
     */
    private val adapter: MonthAdapter by lazy { MonthAdapter(this, null, false) }
    private var minDate: Date? = null
    private var maxDate: Date? = null
    /**
     * Every day of each non-BOOKED interval, one entry per day, with repeats where intervals
     * overlap; null until initCalendar runs.
     */
    private var availableDates: MutableList<Date>? = null
    /**
     * Every day of each BOOKED interval; getRanges removes adjacent repeats from this list itself.
     */
    private var bookedDates: MutableList<Date>? = null
    /**
     * Booked days with the ends of each run trimmed by getDates; they are drawn inactive and
     * cannot start a selection.
     */
    private var restrictedBookedDates: MutableList<Date> = ArrayList()
    /**
     * Booked runs from getRanges before any trimming; getMinMaxDates reads them for exchange type
     * 1.
     */
    private var ranges: List<GtGRange>? = null
    /**
     * Every day of every interval, filled only when the home's exchange type is not 1.
     */
    private var allDates: MutableList<Date> = ArrayList()

    /**
     * Each day from the selection start to its end inclusive, in ascending order, so index 0 is
     * arrival and the last index is departure.
     */
    private val selectedDates: MutableList<Date> = ArrayList()

    private val exchange: Exchange? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("exchange", Exchange::class.java)
            } else {
                @Suppress("DEPRECATION") it.getParcelable("exchange") as? Exchange
            }
        }
    }

    /**
     * Defaults to false when there are no arguments or no "approved" key.
     */
    private val isApproved: Boolean by lazy { arguments?.getBoolean("approved") ?: false }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            arrivalDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("arrival_date", Date::class.java)
            } else {
                @Suppress("DEPRECATION") it.getSerializable("arrival_date") as? Date
            }

            departureDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("departure_date", Date::class.java)
            } else {
                @Suppress("DEPRECATION") it.getSerializable("departure_date") as? Date
            }
        }

        // With both preset dates present, the first getDates call after loading fills
        // selectedDates from them, so the span shows already selected.
        selectPairDate = Pair(arrivalDate, departureDate)

        // The home id is narrowed to Int for the fetch; without an exchange, home or id no fetch
        // is started here.
        exchange?.home?.id?.let { viewModel.fetchHomeAvailabilities(it.toInt()) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExchangeDatesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()

        toolbarListener?.setToolbarTitle(getString(R.string.inbox_details_dates))

        initMenu()

        // The validate button and the menu start enabled only when both preset dates arrived in
        // the arguments.
        if (arrivalDate != null && departureDate != null) {
            setHasOptionsMenu(true)
            binding.exchangeDatesValidateBtn.enable()
        } else {
            setHasOptionsMenu(false)
            binding.exchangeDatesValidateBtn.disable()
        }

        // Does nothing while selectedDates is empty; an approved exchange asks for confirmation
        // before validate runs.
        binding.exchangeDatesValidateBtn.setOnClickListener {
            if (selectedDates.isNotEmpty()) {

                if (isApproved.not()) {
                    validate()
                } else {
                    MaterialAlertDialogBuilder(requireContext()).setMessage(getString(R.string.inbox_change_preapproved_exchange))
                        .setTitle(getString(R.string.exchange_generic_confirm_title))
                        .setPositiveButton(R.string.yes) { _, _ ->
                            validate()
                        }.setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }.create().show()
                }
            }
        }
    }

    /**
     * Each click moves the selection one step: a complete span is cleared first, clicking the
     * current start resets everything, an empty state starts a new span, and a waiting start takes
     * a second, different day as the other end.
     */
    override fun onDateClicked(date: Date) {

        // Clearing a finished span to (null, null) makes this click fall into the new-start branch
        // below.
        if (selectPairDate?.first != null && selectPairDate?.second != null) {
            selectPairDate = Pair(null, null)
        }

        val pairDate = selectPairDate

        // A restricted day cannot start a span; in that case nothing else here runs and
        // selectedDates keeps its old contents.
        if ((pairDate != null && pairDate.first != null) && date == pairDate.first) resetCalendar()
        else if ((pairDate == null || pairDate.first == null) && isInRestrictedBookedDates(date).not()) {
            // Clears the old span, rebuilds the adapter's dates, then limits the adapter to the
            // bounds around the clicked day; the validate button stays off until an end day is
            // picked.
            selectPairDate = Pair(date, null)
            selectedDates.clear()
            getDates(selectPairDate?.first)
            getMinMaxDates(date)
            adapter.setMinDate(minDate)
            adapter.setMaxDate(maxDate)
            adapter.notifyDataSetChanged()

            setHasOptionsMenu(true)
            binding.exchangeDatesValidateBtn.disable()
        } else if ((pairDate?.second == null) && !(pairDate?.first == null) && pairDate.first != date) {
            adapter.setMinDate(null)
            adapter.setMaxDate(null)
            adapter.notifyDataSetChanged()
            selectPairDate =
                if (date.before(selectPairDate?.first)) Pair(date, selectPairDate?.first)
                else Pair(selectPairDate?.first, date)

            getDates(null)
            binding.exchangeDatesValidateBtn.enable()
        }
    }

    /**
     * Selected days use the accent colour before the restricted check, so a selected day is never
     * drawn as inactive.
     */
    override fun getTextColor(date: Date) =
        if (selectedDates.isNotEmpty() && isInSelectedDates(date)) {
            themeColor(R.attr.accentText)
        } else {
            if (isInRestrictedBookedDates(date)) {
                themeColor(R.attr.calendar_inactive)
            } else {
                themeColor(R.attr.primaryText)
            }
        }

    /**
     * The first and last selected days get the start and end drawables, checked in that order, and
     * the days between get the plain selected background; unselected days get a solid theme
     * colour.
     */
    override fun getBackgroundDrawable(date: Date): Drawable {
        return if (selectedDates.isNotEmpty() && isInSelectedDates(date)) {
            when (date) {
                selectedDates[0] -> CalendarUtils.getFirstDrawable(
                    R.drawable.bg_calendar_selected_first, requireActivity()
                )

                selectedDates[selectedDates.size - 1] -> CalendarUtils.getLastDrawable(
                    R.drawable.bg_calendar_selected_last, requireActivity()
                )

                else -> drawable(R.drawable.bg_calendar_selected)!!
            }
        } else {
            ColorDrawable(themeColor(R.attr.primaryBackground))
        }
    }

    override fun getSelectedBackgroundDrawable(date: Date, currentDrawable: Drawable?) =
        drawable(R.drawable.bg_calendar_round_selected)

    override fun getSelectedTextColor(date: Date) = themeColor(R.attr.accentText)

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Observed on the view lifecycle, so updates stop once the view is destroyed; an error only
     * hides the loader and leaves the calendar uncreated.
     */
    private fun observeViewModel() {
        viewModel.availabilities.observe(viewLifecycleOwner) { availabitilitiesResource ->
            when (availabitilitiesResource) {
                is Resource.Error -> {
                    hideLoader()
                }

                is Resource.Loading -> {
                    showLoader()
                }

                is Resource.Success -> {
                    // initCalendar is given as the block passed to hideLoader rather than called
                    // directly.
                    hideLoader {
                        initCalendar(availabitilitiesResource.data)
                    }
                }
            }
        }
    }

    /**
     * Tied to the view lifecycle at STARTED; onMenuItemSelected returns true for every item, and
     * only the reset text view inside the action view does any work.
     */
    private fun initMenu() {
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return true
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_search_reset, menu)
                val resetTxt = menu.findItem(R.id.action_reset).actionView
                resetTxt?.findViewById<TextView>(R.id.menu_item_search_content_tv)
                    ?.setOnClickListener {
                        resetCalendar()
                    }
            }
        }, viewLifecycleOwner, Lifecycle.State.STARTED)
    }

    /**
     * Rebuilds the day lists from scratch on each success, then creates the calendar once getDates
     * has set the adapter's dates.
     */
    private fun initCalendar(availabilities: Availabilities) {
        allDates.clear()
        bookedDates = null
        bookedDates = ArrayList()
        availableDates = null
        availableDates = ArrayList()

        availabilities.homeAvailabilities?.let { homeAvailibilityRequests ->
            for (all in homeAvailibilityRequests) {
                val startDate = all.startDate
                val endDate = all.endDate
                val status = all.status
                // For exchange type 1 allDates stays empty, and getDates shows
                // restrictedBookedDates instead.
                val isExchangeStandard = exchange?.home?.exchangeType == 1

                // Adds every day from start to end inclusive: an interval from day 10 to day 12
                // adds days 10, 11 and 12.
                if (!isExchangeStandard) {
                    val fillAllDate = Calendar.getInstance()
                    val workingCalendar = Calendar.getInstance()
                    fillAllDate.time = DateFormatter.parseDate(startDate)
                    workingCalendar.time = DateFormatter.parseDate(endDate)
                    var date = fillAllDate.time
                    while (!fillAllDate.after(workingCalendar)) {
                        allDates.add(date)
                        fillAllDate.add(Calendar.DATE, 1)
                        date = fillAllDate.time
                    }
                }

                // Only the exact status "BOOKED" counts as booked; any other status, including
                // null, goes to availableDates.
                if (status == "BOOKED") {
                    val fillBookedDate = Calendar.getInstance()
                    val endAllDate = Calendar.getInstance()
                    fillBookedDate.time = DateFormatter.parseDate(startDate)
                    endAllDate.time = DateFormatter.parseDate(endDate)
                    var date = fillBookedDate.time
                    while (!fillBookedDate.after(endAllDate)) {
                        bookedDates!!.add(date)
                        fillBookedDate.add(Calendar.DATE, 1)
                        date = fillBookedDate.time
                    }
                } else {
                    val fillBookedDate = Calendar.getInstance()
                    val endAllDate = Calendar.getInstance()
                    fillBookedDate.time = DateFormatter.parseDate(startDate)
                    endAllDate.time = DateFormatter.parseDate(endDate)
                    var date = fillBookedDate.time
                    while (!fillBookedDate.after(endAllDate)) {
                        availableDates!!.add(date)
                        fillBookedDate.add(Calendar.DATE, 1)
                        date = fillBookedDate.time
                    }
                }
            }
        }

        getDates(null)
        // Opens on the month of the first selected day when preset dates exist, otherwise at
        // position 0.
        val firstMonthToDisplay =
            if (selectedDates.isNotEmpty()) CalendarUtils.getFirstMonthToDisplay(selectedDates[0])
            else 0

        binding.exchangeDatesCalendar.create(adapter, firstMonthToDisplay)
    }

    /**
     * Recomputes restrictedBookedDates, appends the current span to selectedDates and pushes base
     * days plus selected days to the adapter, passing from through to setDates.
     */
    private fun getDates(from: Date?) {
        val dateTAllDate: MutableList<Date> = ArrayList()
        restrictedBookedDates.clear()

        ranges = null
        ranges = ArrayList()
        var rangesFound: List<GtGRange>? = ArrayList()
        // getRanges is called twice, so the trimming below changes only rangesFound and the ranges
        // field keeps whole runs.
        if (bookedDates != null && bookedDates!!.isNotEmpty()) {
            ranges = getRanges(bookedDates)
            rangesFound = getRanges(bookedDates)
        }

        rangesFound?.let { rangesFound ->
            for (rangeF in rangesFound) {
                // Remove the checkout and checkin date from the range
                val isExchangeStandard = exchange?.home?.exchangeType == 0
                // For any exchange type other than 0 both ends of each run are always dropped, so
                // a run of days 10 to 14 leaves days 11 to 13 restricted and the check-in and
                // check-out days stay selectable; for type 0 an end is dropped only if it also
                // appears in availableDates.
                if (!isExchangeStandard || isInAvailableDates(rangeF.dates[rangeF.dates.size - 1])) rangeF.dates.removeAt(rangeF.dates.size - 1)

                // A one-day run is emptied by the last-day removal, so the emptiness check stops a
                // second removal on an empty list.
                if (rangeF.dates.isNotEmpty() && (!isExchangeStandard || isInAvailableDates(rangeF.dates[0]))) rangeF.dates.removeAt(0)
            }

            for (r in rangesFound) {
                restrictedBookedDates.addAll(r.dates)
            }
        }

        // selectedDates is not cleared here, so callers clear it first when a new span is being
        // built.
        if (selectPairDate?.first != null && selectPairDate?.second != null) {
            val startDate = selectPairDate?.first
            val endDate = selectPairDate?.second

            if (startDate != null && endDate != null) {

                val startCalendar = Calendar.getInstance()
                val endCalendar = Calendar.getInstance()
                startCalendar.clear()
                endCalendar.clear()

                startCalendar.time = startDate
                endCalendar.time = endDate

                var date: Date = startCalendar.time
                while (!startCalendar.after(endCalendar)) {
                    selectedDates.add(date)
                    startCalendar.add(Calendar.DATE, 1)
                    date = startCalendar.time
                }
            }
        }


        // The adapter gets the restricted days for type 1, or every interval day otherwise,
        // followed by the selected days, so a day can appear twice.
        dateTAllDate.apply {
            addAll(
                if (exchange?.home?.exchangeType == 1) restrictedBookedDates
                else allDates
            )
            addAll(selectedDates)
        }


        adapter.setDates(dateTAllDate, from)
    }

    /**
     * Splits a list of days into runs of consecutive calendar days, each labelled "BOOKED"; it
     * expects ascending order and returns null for a null or empty list.
     */
    private fun getRanges(listDate: MutableList<Date>?): List<GtGRange>? {
        if (listDate.isNullOrEmpty()) return null

        val ranges = ArrayList<GtGRange>()
        var newDates: MutableList<Date> = ArrayList()

        val duplicatePositions = ArrayList<Int>()
        // Compares neighbours only, so repeats are caught only when they sit next to each other.
        for (i in 0 until listDate.size - 2) {
            if (listDate[i] == listDate[i + 1]) duplicatePositions.add(i)
        }

        // Remove the detected duplicates in the dates list
        for (i in duplicatePositions.indices.reversed()) {
            // Removal runs from the highest index down so that earlier removals do not shift the
            // positions still waiting; it changes the caller's list.
            listDate.removeAt(duplicatePositions[i])
        }

        // Add 1 day to the initial date
        val calandar = Calendar.getInstance()
        calandar.time = listDate[0]
        // inputCal always holds the day expected next in the current run; matches use Date
        // equality, so the times of day must line up.
        val inputCal = Calendar.getInstance()
        inputCal.time = listDate[0]
        inputCal.add(Calendar.DATE, 1)

        // Example: days 3, 4, 5, 8, 9 give runs [3, 4, 5] and [8, 9], because day 8 is not the
        // expected day 6.
        for ((indexDate, date) in listDate.withIndex()) {
            // in case of the last element of the dates list -> we don't need to process it anymore
            if (indexDate == listDate.size - 1) {
                // The final day always closes the current run, and the method returns from here
                // for any non-empty list.
                newDates.add(date)
                ranges.add(GtGRange(newDates, "BOOKED"))
                return ranges
            } else {
                // In case we are not having the last item in the dates list -> we need to get the next item
                val nextDate = listDate[indexDate + 1]

                // Check whether nextDate is the day following the current date
                if (inputCal.time != nextDate) {
                    // A gap ends the run at the current day, and the expected day restarts from
                    // the day after nextDate.
                    newDates.add(date)

                    ranges.add(GtGRange(newDates, "BOOKED"))
                    inputCal.time = nextDate
                    inputCal.add(Calendar.DATE, 1)
                    newDates = ArrayList()
                } else {
                    newDates.add(date)
                    inputCal.add(Calendar.DATE, 1)
                }
            }
        }
        return ranges
    }

    /**
     * Sets the adapter bounds for a new start: for type 1 the nearest booked run ends on each
     * side, otherwise the available run that holds the clicked day; with no match a bound stays
     * null and that side is open.
     */
    private fun getMinMaxDates(targetDate: Date) {
        minDate = null
        maxDate = null

        // Relies on getDates having set ranges, which is a non-null list once it has run.
        if (exchange?.home?.exchangeType == 1) {
            for (range in ranges!!) {
                // Checking if the desired targetDate is the lowest of the startDate of a range
                if (range.dates.isNotEmpty()) {
                    // maxDate takes the first run in list order that starts on or after the click;
                    // for ascending runs 3 to 5 and 12 to 15 a click on day 8 gives maxDate 12.
                    if (targetDate.before(range.dates[0]) || targetDate == range.dates[0]) {

                        if (maxDate == null) maxDate = range.dates[0]
                    }

                    // minDate is overwritten by each run that ends on or before the click, so the
                    // last such run wins; the same example gives minDate 5.
                    if (targetDate.after(range.dates[range.dates.size - 1]) || targetDate == range.dates[range.dates.size - 1]) {
                        minDate = range.dates[range.dates.size - 1]
                    }
                }
            }
        } else {
            // Available dates copied into a temporary list
            val availableDateListTmp: MutableList<Date> = ArrayList()

            // Get the clicked date range from ranges
            for (date in availableDates!!) {
                // The test is on targetDate, not date, so the list is copied whole or not at all;
                // onDateClicked only calls this for days outside the restricted list, so it copies
                // everything.
                if (!isInRestrictedBookedDates(targetDate)) availableDateListTmp.add(date)
            }

            // Clean duplicates
            val duplicatePositions = ArrayList<Int>()
            for (i in 0 until availableDateListTmp.size - 2) {
                if (availableDateListTmp[i] == availableDateListTmp[i + 1]) duplicatePositions.add(i)
            }
            for (i in duplicatePositions.indices.reversed()) {
                availableDateListTmp.removeAt(duplicatePositions[i])
            }

            // Only the run that contains the clicked day sets the bounds, so a start day limits
            // the span to its own available interval.
            val ranges = getRanges(availableDateListTmp)
            ranges?.let { ranges ->
                for (range in ranges) {
                    if (isInRange(range, targetDate)) {
                        minDate = range.dates[0]
                        maxDate = range.dates[range.dates.size - 1]
                    }
                }
            }
        }
    }

    private fun isInRange(range: GtGRange, clickedDate: Date): Boolean {
        for (d in range.dates) {
            if (clickedDate == d) {
                return true
            }
        }
        return false
    }

    private fun isInRestrictedBookedDates(targetDate: Date): Boolean {
        for (restrictedBookedDate in restrictedBookedDates) {
            if (targetDate == restrictedBookedDate) return true
        }
        return false
    }

    /**
     * availableDates is non-null once initCalendar has run; getDates only reaches this through
     * booked runs, which exist only after that.
     */
    private fun isInAvailableDates(targetDate: Date): Boolean {
        return availableDates!!.firstOrNull { targetDate == it } != null
    }

    private fun isInSelectedDates(targetDate: Date): Boolean {
        for (sD in selectedDates) {
            if (targetDate == sD) return true
        }
        return false
    }

    /**
     * Returns to the empty state with no bounds and the base days only, and turns off the validate
     * button.
     */
    private fun resetCalendar() {
        selectedDates.clear()
        selectPairDate = null
        minDate = null
        maxDate = null

        adapter.setMinDate(null)
        adapter.setMaxDate(null)

        // Uses the same base list as getDates, without the selected days.
        adapter.setDates(if (exchange?.home?.exchangeType == 1) restrictedBookedDates else allDates, null)
        adapter.notifyDataSetChanged()

        binding.exchangeDatesValidateBtn.disable()
    }

    /**
     * Sends the first and last selected days, which are arrival and departure because
     * selectedDates is ascending; with no exchange id nothing is sent and the activity stays open.
     */
    private fun validate() {
        exchange?.id?.let {
            setResult(intentFactory = {
                Intent().apply {
                    datesSelectedEvent = DatesSelectedEvent(
                        it, selectedDates[0], selectedDates[selectedDates.size - 1]
                    )
                }
            })
            activity?.finish()
        }
    }
}
