/*
 * Shows a month calendar for picking a contact's start and end dates, built from the home
 * availability requests in the view model's state. observeViewModel collects that state and, once
 * loading ends, stores the availabilities and calls initCalendar. initCalendar expands each
 * availability into one Date per day, and getDates then builds the list handed to MonthAdapter.
 * Taps arrive through onDateClicked, which writes the start and end to the view model and uses
 * getRanges and getMinMaxDates to limit the second tap. The drawing callbacks read selectedDates
 * and restrictedBookedDates, and initCalendar must run before any tap because availableDates and
 * ranges are force-unwrapped.
 */
package com.gardevel.android.ui.contact.ui

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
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
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentContactDatesBinding
import com.gardevel.android.ui.calendar.CalendarListener
import com.gardevel.android.ui.calendar.GtGRange
import com.gardevel.android.ui.calendar.MonthAdapter
import com.gardevel.android.ui.contact.data.ContactStep
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.utils.CalendarUtils
import dagger.hilt.android.AndroidEntryPoint
import dates.DateFormatter
import flows.collectNotNull
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import app.home2.HomeAvailabilityRequest
import java.util.Calendar
import java.util.Date

/*
*
* Fragment Screen for selecting contact and dates
*/
@AndroidEntryPoint
class ContactDatesFragment : Hilt_ContactDatesFragment(), CalendarListener {

    override val screenName: String = "contact_dates_screen"

    /**
     * Scoped to the parent fragment, so this state is shared with any other fragment that uses the
     * same parent as owner.
     */
    override val viewModel by viewModels<ContactViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Filled from the UI state just before initCalendar; while null, initCalendar expands no
     * dates.
     */
    var homeAvailabilities: List<HomeAvailabilityRequest>? = null

    /**
     * Every day of each availability whose type is not "BOOKED"; bookedDates holds every day of
     * the "BOOKED" ones.
     */
    private var availableDates: MutableList<Date>? = null
    private var bookedDates: MutableList<Date>? = null
    /**
     * Days inside booked runs left after getDates trims run edges; these days are greyed and
     * cannot start a selection.
     */
    private var restrictedBookedDates: MutableList<Date> = mutableListOf()
    /**
     * Every day of every availability, filled only when contact is not allowed.
     */
    private var allDates: MutableList<Date> = mutableListOf()

    private var adapter: MonthAdapter? = null

    private var minDate: Date? = null
    private var maxDate: Date? = null

    /**
     * Consecutive runs of bookedDates, untrimmed, rebuilt by getDates and read by getMinMaxDates
     * when contact is allowed.
     */
    private var ranges: List<GtGRange>? = null

    /**
     * Every day from the exchange start to the exchange end, both included, added by getDates once
     * both are set.
     */
    private val selectedDates: MutableList<Date> = mutableListOf()

    private var _binding: FragmentContactDatesBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    // FUNCTION TO GENERATE A LIST OF DATES BETWEEN A DATE RANGE
    private fun getDates(date: Date?) {
        val dates = ArrayList<Date>()
        restrictedBookedDates.clear()
        ranges = null
        ranges = ArrayList()
        // Built by a second getRanges call, which creates new lists, so trimming these runs below
        // leaves ranges whole.
        var bookedRanges: List<GtGRange>? = ArrayList()

        if (bookedDates != null) {
            if (bookedDates!!.isNotEmpty()) {
                ranges = getRanges(bookedDates)
                bookedRanges = getRanges(bookedDates)
            }
        }

        if (bookedRanges != null) {
            for (r in bookedRanges) {
                // Trims the last and then the first day of each booked run: always when contact is
                // allowed, otherwise only when that day is also available. A run of the 1st to the
                // 5th leaves the 2nd to the 4th restricted; a one-day run becomes empty, which the
                // isNotEmpty check guards.
                if (viewModel.uiState.value?.isContactAllowed == true || isInAvailableDates(r.dates[r.dates.size - 1])) {
                    r.dates.removeAt(r.dates.size - 1)
                }
                if (r.dates.isNotEmpty() && (viewModel.uiState.value?.isContactAllowed == true || isInAvailableDates(r.dates[0]))) {
                    r.dates.removeAt(0)
                }
            }
            for (r in bookedRanges) {
                restrictedBookedDates.addAll(r.dates)
            }
        }

        viewModel.uiState.value?.apply {
            if (exchangeStartDate != null && exchangeEndDate != null) {
                val startCal = Calendar.getInstance()
                val endCal = Calendar.getInstance()
                startCal.clear()
                endCal.clear()
                startCal.time = exchangeStartDate
                endCal.time = exchangeEndDate

                var dateToAdd = startCal.time

                // Inclusive walk: a start on the 1st and an end on the 3rd adds three days.
                while (!startCal.after(endCal)) {
                    selectedDates.add(dateToAdd)
                    startCal.add(Calendar.DATE, 1)
                    dateToAdd = startCal.time
                }
            }
        }

        // The adapter's list is the restricted booked days when contact is allowed, else every
        // availability day, followed by the selected days, so a day can appear twice.
        dates.addAll(if (viewModel.uiState.value?.isContactAllowed == true) restrictedBookedDates else allDates)

        dates.addAll(selectedDates)

        // The first call creates the adapter and ignores date; later calls pass the new list and
        // the tapped date to the existing adapter.
        adapter?.setDates(dates, date) ?: run {
            adapter = MonthAdapter(
                this, dates, hasPrice = false, minAndMaxDateSelect = false,
                viewModel.uiState.value?.isContactAllowed ?: true, true
            )
        }
    }

    // FUNCTION TO GET THE MINIMUM AND MAXIMUM DATES POSSIBLE GIVEN THE DATE SELECTED
    private fun getMinMaxDates(date: Date) {
        minDate = null
        maxDate = null

        // With contact allowed, bounds come from the untrimmed booked runs in list order: maxDate
        // is the first day of the first run that starts on or after the tap, minDate the last day
        // of the last run ending on or before it. With runs on the 3rd–5th and the 10th–12th, a
        // tap on the 7th gives minDate the 5th and maxDate the 10th.
        if (viewModel.uiState.value?.isContactAllowed == true) {
            // ranges is set by getDates, which onDateClicked calls just before this.
            ranges!!.forEach { r ->
                if (r.dates.isNotEmpty()) {
                    if (date.before(r.dates[0]) || date == r.dates[0]) {
                        if (maxDate == null) {
                            maxDate = r.dates[0]
                        }
                    }

                    if (date.after(r.dates[r.dates.size - 1]) || date == r.dates[r.dates.size - 1]) {
                        minDate = r.dates[r.dates.size - 1]
                    }
                }
            }
        } else {
            val datesFull: MutableList<Date> = mutableListOf()
            // datesFull copies availableDates when the tapped date is not in restrictedBookedDates
            // and stays empty otherwise, in which case getRanges returns null and both bounds stay
            // null.
            availableDates!!.forEach { r ->
                if (!isInRestrictedBookedDates(date)) {
                    datesFull.add(r)
                }
            }

            /*
            * REMOVING POTENTIAL DUPLICATE DATES
            * */
            val indexToDelete = ArrayList<Int>()
            for (i in 0 until (datesFull.size - 2)) {
                if (datesFull[i] == datesFull[i + 1]) {
                    indexToDelete.add(i)
                }
            }
            // Indexes are removed from last to first so each removal leaves the indexes still to
            // be removed unchanged.
            for (index in indexToDelete.indices.reversed()) {
                datesFull.removeAt(indexToDelete[index])
            }

            // The available run that holds the tapped date bounds the selection: with runs on the
            // 1st–4th and 8th–9th, a tap on the 2nd gives the 1st and the 4th.
            val r = getRanges(datesFull)
            r?.forEach {
                if (isInRange(it, date)) {
                    minDate = it.dates[0]
                    maxDate = it.dates[it.dates.size - 1]
                }
            }
        }
    }

    // FUNCTION FOR GENERATING A LIST OF RANGE OBJECT WITHIN ONE CONSISTENT LIST
    private fun getRanges(dates: MutableList<Date>?): List<GtGRange>? {
        // Callers handle the null result with safe calls.
        if (dates.isNullOrEmpty()) return null
        val ranges = ArrayList<GtGRange>()
        var newDates = ArrayList<Date>()

        /*
        * REMOVING POTENTIAL DUPLICATE DATES
        * */
        val indexToDelete = ArrayList<Int>()
        // Adjacent duplicates are removed from the caller's own list, so bookedDates or datesFull
        // is changed in place.
        for (i in 0 until (dates.size - 2)) {
            if (dates[i] == dates[i + 1]) {
                indexToDelete.add(i)
            }
        }
        for (index in indexToDelete.indices.reversed()) {
            dates.removeAt(indexToDelete[index])
        }

        var j = 0

        val firstDate = Calendar.getInstance()
        firstDate.time = dates[0]

        // newDate holds the day expected next; when the following entry differs, the current run
        // is closed and a new one starts. Dates compare exactly, so entries must share one time of
        // day.
        val newDate = Calendar.getInstance()
        newDate.time = dates[0]
        newDate.add(Calendar.DATE, 1)
        // Trace for the 1st, 2nd, 3rd, 7th and 8th: the 3rd is followed by the 7th instead of the
        // 4th, so runs 1st–3rd and 7th–8th are produced, each tagged "BOOKED" whatever list it
        // came from.
        for ((i, date) in dates.withIndex()) {
            if (i == dates.size - 1) {
                newDates.add(date)
                ranges.add(GtGRange(newDates, "BOOKED"))
                break
            }

            if (newDate.time != dates[i + 1]) {
                j = i + 1
                newDates.add(date)
                ranges.add(GtGRange(newDates, "BOOKED"))
                newDate.time = dates[j]
                newDate.add(Calendar.DATE, 1)
                newDates = ArrayList()
            } else {
                newDates.add(date)
                newDate.add(Calendar.DATE, 1)
            }
        }
        return ranges
    }

    fun initCalendar(sate: ContactUiSate) {
        // Rebuilds every day list from scratch, so a repeated call does not pile up dates from
        // earlier states.
        allDates.clear()
        bookedDates = null
        bookedDates = ArrayList()
        availableDates = null
        availableDates = ArrayList()

        homeAvailabilities?.forEach {
            val startDate = it.startOn
            val endDate = it.endOn
            val status = it.type
            if (!sate.isContactAllowed) {
                val startCal = Calendar.getInstance()
                val endCal = Calendar.getInstance()

                startCal.time = DateFormatter.parse(startDate)
                endCal.time = DateFormatter.parse(endDate)

                var dateToAdd = startCal.time

                while (!startCal.after(endCal)) {
                    allDates.add(dateToAdd)
                    startCal.add(Calendar.DATE, 1)
                    dateToAdd = startCal.time
                }
            }

            // Any type other than "BOOKED" counts as available.
            when (status) {
                "BOOKED" -> {
                    val startCal = Calendar.getInstance()
                    val endCal = Calendar.getInstance()

                    startCal.time = DateFormatter.parse(startDate)
                    endCal.time = DateFormatter.parse(endDate)

                    var dateToAdd = startCal.time

                    while (!startCal.after(endCal)) {
                        bookedDates!!.add(dateToAdd)
                        startCal.add(Calendar.DATE, 1)
                        dateToAdd = startCal.time
                    }
                }
                else -> {
                    val startCal = Calendar.getInstance()
                    val endCal = Calendar.getInstance()

                    startCal.time = DateFormatter.parse(startDate)
                    endCal.time = DateFormatter.parse(endDate)

                    var dateToAdd = startCal.time

                    while (!startCal.after(endCal)) {
                        availableDates!!.add(dateToAdd)
                        startCal.add(Calendar.DATE, 1)
                        dateToAdd = startCal.time
                    }
                }
            }
        }

        // Builds the adapter's date list, creating the adapter on first use.
        getDates(null)

        // Opens on the month of the first selected day when a range exists, otherwise at month
        // index 0.
        val firstMonth = when {
            selectedDates.isNotEmpty() -> CalendarUtils.getFirstMonthToDisplay(selectedDates[0])
            else -> 0
        }

        adapter?.let { binding.gtgCalendar.create(it, firstMonth) }
    }

    /**
     * Linear scan with Date equality; requires initCalendar to have set availableDates.
     */
    private fun isInAvailableDates(c: Date): Boolean {
        availableDates!!.forEach {
            if (c == it) return true
        }
        return false
    }

    private fun isInRange(r: GtGRange, c: Date): Boolean {
        r.dates.forEach {
            if (c == it) return true
        }
        return false
    }

    private fun isInRestrictedBookedDates(c: Date): Boolean {
        restrictedBookedDates.forEach {
            if (c == it) return true
        }
        return false
    }

    private fun isInSelectedDates(c: Date): Boolean {
        selectedDates.forEach {
            if (c == it) return true
        }
        return false
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Launched in onCreate on the fragment's lifecycle scope; collection runs only while
            // the fragment is started and restarts on each start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only changes of isLoading get through, so date updates made by taps do not
                // rebuild the calendar.
                viewModel.uiState
                    .distinctUntilChangedBy { it?.isLoading }
                    .collectNotNull { sate ->
                        when {
                            // The loader shows only while loading on the DATES step; any other
                            // state, including loading on another step, hides it and rebuilds the
                            // calendar.
                            sate.isLoading && sate.step == ContactStep.DATES -> showLoader()

                            else -> hideLoader {
                                homeAvailabilities = sate.homeAvailabilities
                                initCalendar(sate)
                            }
                        }
                    }
            }
        }
    }

    /**
     * Clears the selection in both the fragment and the view model, drops both bounds, and gives
     * the adapter the base dates without selected days.
     */
    private fun resetCalendar() {
        selectedDates.clear()
        viewModel.updateDates(null, null)
        minDate = null
        maxDate = null
        adapter?.setMinDate(minDate)
        adapter?.setMaxDate(maxDate)
        adapter?.setDates(
            if (viewModel.uiState.value?.isContactAllowed == true) restrictedBookedDates else allDates,
            null
        )
        adapter?.notifyDataSetChanged()
    }

    override fun getBackgroundDrawable(date: Date): Drawable {
        return when {
            // The first selected day gets the start shape and the last the end shape; days between
            // get the middle shape, and all other days the plain background.
            selectedDates.isNotEmpty() -> {
                when {
                    isInSelectedDates(date) -> {
                        when {
                            date == selectedDates[0] -> CalendarUtils.getFirstDrawable(
                                R.drawable.bg_calendar_selected_first, requireActivity()
                            )

                            date == selectedDates[selectedDates.size - 1] -> CalendarUtils.getLastDrawable(
                                R.drawable.bg_calendar_selected_last, requireActivity()
                            )

                            else -> drawable(R.drawable.bg_calendar_selected)!!
                        }
                    }
                    else -> ColorDrawable(themeColor(R.attr.primaryBackground))
                }
            }
            else -> ColorDrawable(themeColor(R.attr.primaryBackground))
        }
    }

    override fun getSelectedBackgroundDrawable(date: Date, bg: Drawable?): Drawable? {
        return drawable(R.drawable.bg_calendar_round_selected)
    }

    override fun getSelectedTextColor(date: Date): Int {
        return themeColor(R.attr.accentText)
    }

    override fun getTextColor(date: Date): Int {
        // Selected days use the accent colour; other days are greyed when restricted, else primary
        // text.
        return if (selectedDates.isNotEmpty()) {
            if (isInSelectedDates(date)) {
                themeColor(R.attr.accentText)
            } else {
                if (isInRestrictedBookedDates(date)) themeColor(R.attr.calendar_inactive)
                else themeColor(R.attr.primaryText)
            }
        } else {
            if (isInRestrictedBookedDates(date)) themeColor(R.attr.calendar_inactive)
            else themeColor(R.attr.primaryText)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observation starts before the view exists; it only collects while started.
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentContactDatesBinding.inflate(inflater, container, false)
        return binding.root
    }

    /*
    * STARTING AND ENDING DATES CAN BE ANY AVAILABLE DATE
    * */
    override fun onDateClicked(date: Date) {
        // When a full range already exists, a tap clears it first, and the tap is then handled
        // against the state read after that reset.
        if (viewModel.uiState.value?.exchangeStartDate != null &&
            viewModel.uiState.value?.exchangeEndDate != null
        ) viewModel.updateDates(null, null)
        val startDate = viewModel.uiState.value?.exchangeStartDate
        val endDate = viewModel.uiState.value?.exchangeEndDate

        when {
            // Tapping the pending start day again clears the whole selection.
            startDate != null && date == startDate -> resetCalendar()

            // A first tap on a day not restricted stores it as start, rebuilds the list and sets
            // bounds that limit the second tap; a first tap on a restricted day does nothing.
            startDate == null && !isInRestrictedBookedDates(date) -> {
                viewModel.updateDates(date, null)
                selectedDates.clear()
                getDates(date)
                getMinMaxDates(date)
                adapter?.setMinDate(minDate)
                adapter?.setMaxDate(maxDate)
                adapter?.notifyDataSetChanged()
            }

            // A second, different tap completes the range with the earlier day as start, so a
            // start on the 10th and a tap on the 6th store the 6th to the 10th; getDates then adds
            // those days to selectedDates.
            endDate == null && startDate != null && startDate != date -> {
                adapter?.setMinDate(null)
                adapter?.setMaxDate(null)
                adapter?.notifyDataSetChanged()

                if (date.before(startDate)) {
                    viewModel.updateDates(date, startDate)
                } else {
                    viewModel.updateDates(startDate, date)
                }
                getDates(null)
            }
        }
    }

    /*
    * UPDATE BINDING CLASS TO PREVENT MEMORY LEAKS
    * */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val menuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_search_reset, menu)
                val menuItem = menu.findItem(R.id.action_reset)
                val actionView = menuItem.actionView
                actionView?.let {
                    // Reset is wired to the TextView inside the item's action view;
                    // onMenuItemSelected returns true for every item.
                    it.findViewById<TextView>(R.id.menu_item_search_content_tv)?.setOnClickListener {
                        resetCalendar()
                    }
                }
            }
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return true
            }
        }
        // Tied to the view's lifecycle, so the menu shows only while the view is started and is
        // removed with the view.
        requireActivity().addMenuProvider(
            menuProvider, viewLifecycleOwner, Lifecycle.State.STARTED
        )
    }
}
