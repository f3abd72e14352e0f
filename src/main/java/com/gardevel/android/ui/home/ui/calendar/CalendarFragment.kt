/*
 * Shows a home's availability calendar and lets the user pick a span of days and give it a state.
 * The arguments carry a home id, an edit-mode flag, a contact-allowed flag and, optionally,
 * preloaded availabilities. onCreate either hands these to the view model or asks it to fetch by
 * id. Each uiState emission feeds initCalendar, which expands every request into day lists
 * (ranges), a flat day list (dates) and guest thumbnails (images), then builds or refreshes a
 * MonthAdapter. The adapter calls back through CalendarListener for taps, backgrounds and text
 * colors; two taps fill firstDate and endDate and open an action sheet, whose choice reaches the
 * view model through setNewRange.
 */
package com.gardevel.android.ui.home.ui.calendar

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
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
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentCalendarBinding
import com.gardevel.android.ui.calendar.CalendarDialogFragment
import com.gardevel.android.ui.calendar.CalendarListener
import com.gardevel.android.ui.calendar.GtGRange
import com.gardevel.android.ui.calendar.MonthAdapter
import com.gardevel.android.ui.exchange.common.ExchangeFragment
import com.gardevel.android.ui.glide.GlideApp
import com.gardevel.android.ui.global.BackActivity
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.px
import com.gardevel.android.ui.ktextensions.circleTransform
import com.gardevel.android.ui.ktextensions.loadWithTimeout
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone
import com.gardevel.android.ui.utils.BitmapUiUtils
import com.gardevel.android.ui.utils.CalendarUtils
import dagger.hilt.android.AndroidEntryPoint
import dates.DateFormatter
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import app.home2.Availabilities
import app.home2.HomeAvailabilityRequest

/**
 * Acts as the CalendarListener of its own MonthAdapter, so the adapter asks this class for each
 * day's look and forwards each tap here.
 */
@AndroidEntryPoint
class CalendarFragment : Hilt_CalendarFragment(), CalendarListener {

    companion object {
        private const val ARG_HOME_ID = "com.gardevel.android.home.ui.calendar.HomeId"
        private const val ARG_EDIT_MODE = "com.gardevel.android.home.ui.calendar.EditMode"
        private const val ARG_CONTACT_ALLOWED = "com.gardevel.android.home.ui.calendar.ContactAllowed"
        private const val ARG_AVAILABILITIES = "com.gardevel.android.home.ui.calendar.Availabilities"

        /**
         * Returns a receiver to apply to an arguments Bundle rather than a Bundle itself. A null
         * homeId or availabilities leaves its key unwritten, and the lazy readers below turn that
         * back into null.
         */
        fun newInstanceBundle(
            homeId: Int?,
            editMode: Boolean,
            contactAllowed: Boolean,
            availabilities: Availabilities? = null
        ): Bundle.() -> Unit = {
            homeId?.let { putInt(ARG_HOME_ID, it)  }
            putBoolean(ARG_EDIT_MODE, editMode)
            putBoolean(ARG_CONTACT_ALLOWED, contactAllowed)
            availabilities?.let { putParcelable(ARG_AVAILABILITIES, it) }
        }
    }

    override val viewModel: CalendarViewModel by viewModels()

    /**
     * Every day that carries a range or a pending selection; handed to the adapter through
     * setDates.
     */
    private var dates: MutableList<Date>? = null
    /**
     * One GtGRange per request with a non-blank state, in request order. getBackgroundDrawable and
     * several helpers dereference it with !!, so initCalendar must run before the adapter draws.
     */
    private var ranges: MutableList<GtGRange>? = null
    /**
     * Thumbnail per booked range, keyed by that range's first day; Glide can fill entries after
     * initCalendar has returned.
     */
    private var images: HashMap<Date, Drawable>? = null
    /**
     * firstDate and endDate are the two taps of a selection. Once endDate is set, further taps
     * match no branch of onDateClicked until setNewRange or resetSelection clears both.
     */
    private var firstDate: Date? = null
    private var endDate: Date? = null
    /**
     * The days between the two taps, inclusive, with state "SELECTED"; drawn on top of the range
     * backgrounds.
     */
    private var selectedRange: GtGRange? = null
    /**
     * Built once per view in initCalendar and cleared in onDestroyView, so the next view builds a
     * new one.
     */
    private var adapter: MonthAdapter? = null
    /**
     * Non-null while a sheet is open, which stops a second one from opening; cleared when the
     * sheet reports an action and in onPause.
     */
    private var bottomSheet: CalendarDialogFragment? = null

    private var _binding: FragmentCalendarBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * The key is only written when a home id was given. getInt yields 0 when the key is absent, so
     * the key is checked first and a missing id is null.
     */
    private val homeId: Int? by lazy { arguments?.takeIf { it.containsKey(ARG_HOME_ID) }?.getInt(ARG_HOME_ID) }
    /**
     * False when there are no arguments, and getBoolean also yields false for a missing key.
     */
    private val isEditMode: Boolean by lazy { arguments?.getBoolean(ARG_EDIT_MODE) ?: false }
    /**
     * True only when there are no arguments at all; with arguments but no key, getBoolean yields
     * false.
     */
    private val contactAllowed: Boolean by lazy { arguments?.getBoolean(ARG_CONTACT_ALLOWED) ?: true }
    private val availabilities: Availabilities? by lazy {
        arguments?.let {
            // API 33 added the typed getParcelable; older versions use the untyped call and a safe
            // cast, so an object of another type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_AVAILABILITIES, Availabilities::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(ARG_AVAILABILITIES) as? Availabilities
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Preloaded availabilities with a request list skip the fetch. Otherwise a fetch starts
        // only when a home id exists; with neither, no load is started here.
        if (availabilities?.requests != null) {
            viewModel.init(availabilities, homeId, contactAllowed)
        } else {
            homeId?.let { viewModel.fetchAvailabilities(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Edit mode decides only whether the switch is visible here; its checked state and
        // listener come later from uiState.
        initContactAllowedSwitch(isEditMode)
        initMenu()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        isEditMode
    }

    override fun onPause() {
        // Dropping the reference lets the next completed selection open a new sheet after the
        // fragment resumes.
        bottomSheet = null
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        _binding = null
    }

    //----------------------------------------------------------------------------------------------
    // Init
    //----------------------------------------------------------------------------------------------

    private fun observeViewModel() {

        // Tied to viewLifecycleOwner, so updates stop after onDestroyView, when binding would
        // throw.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->

            if (state.isLoading) {
                showLoader()
            } else {
                // The work runs inside the block passed to hideLoader.
                hideLoader {
                    if (state.error != null) {
                        // On error, the half-made selection is cleared and the calendar is not
                        // rebuilt, so the earlier ranges stay on screen.
                        resetSelection()
                        handleError(state.error)
                        viewModel.consumeError()
                    } else {
                        initCalendar(state.availabilities)
                        updateContactAllowedSwitch(state.isContactAllowed)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds dates, ranges and images from scratch and clears selectedRange on each call, then
     * reuses the adapter if one exists.
     */
    fun initCalendar(newAv: List<HomeAvailabilityRequest>) {

        dates = null
        dates = mutableListOf()
        ranges = null
        ranges = mutableListOf()
        selectedRange = null

        images = hashMapOf() // Keyed on the date

        newAv.forEach {

            val start = it.startDate
            val end = it.endDate
            val state = it.state
            val booking = it.booking

            val newRange = mutableListOf<Date>()

            // The start and end strings are parsed by DateFormatter.formatDate, and the loop adds
            // one Date per day, ends included. For example, a start on the 3rd and an end on the
            // 5th give the 3rd, 4th and 5th; an end before the start adds no days.
            val cal = Calendar.getInstance()
            val calEnd = Calendar.getInstance()
            cal.time = DateFormatter.formatDate(start)
            calEnd.time = DateFormatter.formatDate(end)

            // Calendar.getTime returns a new Date on each call, so every list entry is its own
            // object even though cal keeps moving.
            var date = cal.time
            while (!cal.after(calEnd)) {
                dates?.add(date)
                newRange.add(date)
                cal.add(Calendar.DAY_OF_MONTH, 1)
                date = cal.time
            }

            // Booked ranges get a thumbnail and a conversation id only in edit mode. Outside edit
            // mode they fall to the else branch and are kept as plain ranges with state "BOOKED".
            if (state == "BOOKED" && isEditMode) {

                // The first guest with a non-blank user id supplies the picture; when there is
                // none, the placeholder is stored directly.
                val user = booking?.details?.guests?.firstOrNull { !it.userId.isNullOrBlank() }

                if (user == null) {

                    val drawable = context?.drawable(R.drawable.ic_person_round_placeholder)
                    if (drawable != null) images!![newRange[0]] = drawable
                } else {

                    // Loads asynchronously. The result is stored under the range's first day and
                    // the adapter redraws, so the picture can appear after the calendar was first
                    // drawn.
                    GlideApp.with(this)
                            .loadWithTimeout(BitmapUiUtils.createUserThumbnailUrl(user.userId))
                            .circleTransform(
                                    context.drawable(R.drawable.ic_person_round_placeholder),
                                    context.drawable(R.drawable.ic_person_round_placeholder)
                            )
                            .into(
                                    object : CustomTarget<Drawable>() {

                                        override fun onLoadCleared(placeholder: Drawable?) {}

                                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                            images!![newRange[0]] = resource
                                            adapter?.notifyDataSetChanged()
                                        }
                                    })
                }

                // -1 marks a booked range with no conversation, and onDateClicked treats it as
                // having no chat to open.
                ranges?.add(GtGRange(newRange, state, booking?.conversationId ?: -1))

            } else {
                // Requests with a null or blank state still add their days to dates but get no
                // range, so those days show no range background.
                if (!state.isNullOrBlank()) {
                    ranges?.add(GtGRange(newRange, state))
                }
            }
        }

        // Overlapping requests can add the same day twice. This pass drops the duplicates but also
        // loses the day order.
        dates?.mergeDates()

        // On later calls, the existing adapter gets the new dates and the lock is set as if a
        // first date were chosen. The first call builds the adapter and attaches it to the
        // calendar view.
        adapter?.let {
            it.setLockClick(isCalendarLock(true))
            adapter?.setDates(dates, null)
        } ?: run {
            adapter = MonthAdapter(this, dates!!, isEditMode, false, contactAllowed, false)
            binding.gtgCalendar.create(adapter!!,0)
        }
    }

    private fun initContactAllowedSwitch(isEditMode: Boolean) {

        with (binding.calendarHelpHeader) {
            // Both the switch and its title are shown only in edit mode.
            calendarHelpContactAllowedSwitch.visibleOrGone(isEditMode)
            calendarHelpContactAllowedTitleTv.visibleOrGone(isEditMode)
        }
    }

    fun updateContactAllowedSwitch(isContactAllowed: Boolean) {

        with (binding.calendarHelpHeader.calendarHelpContactAllowedSwitch) {
            // The switch is inverted: checked means contact is not allowed, and a click sends the
            // inverse of the new checked state. For example, allowed true shows unchecked; a tap
            // checks it and sends false.
            isChecked = !isContactAllowed
            setOnClickListener {
                viewModel.updateContactAllowed(!isChecked)
            }
        }
    }

    private fun initMenu() {

        // Registered with viewLifecycleOwner at STARTED, so the help item is present while the
        // view is started and goes away with the view.
        requireActivity().addMenuProvider(
            object : MenuProvider {

                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.menu_calendar, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {
                        R.id.action_help -> openHelp()
                        else -> false
                    }
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        )
    }

    //----------------------------------------------------------------------------------------------
    // View Listeners
    //----------------------------------------------------------------------------------------------

    private fun openHelp(): Boolean {

        val builder = MaterialAlertDialogBuilder(requireActivity())
        // Inflated against calendarLayout only for layout params; attachToRoot false leaves the
        // view for the dialog to own.
        val view = layoutInflater.inflate(R.layout.dialog_calendar_help, binding.calendarLayout, false)
        val close = view.findViewById<View>(R.id.close) as TextView

        builder.setView(view)
        val dialog = builder.create()
        dialog.show()

        close.setOnClickListener {
            dialog.dismiss()
        }

        // Returning true tells the menu host that the item was handled.
        return true
    }

    /**
     * A first tap on a day with a conversation opens the chat instead of starting a selection.
     * Otherwise, the first tap sets firstDate, and a second tap on a different day sets endDate
     * and opens the action sheet.
     */
    override fun onDateClicked(date: Date) {
        when {
            firstDate == null -> {

                if (getConversationId(date) != -1) {

                    // Redirect to chat
                    val exchangeFragName = ExchangeFragment::class.java.name
                    // BackActivity receives the fragment name under "className" and the exchange
                    // arguments in the same extras bundle.
                    val exchangeArgs = ExchangeFragment.newInstanceBundle(getConversationId(date))
                    val exchangeIntent = BackActivity.intent(context, true)

                    val b = Bundle()
                    b.exchangeArgs()
                    b.putString("className", exchangeFragName)
                    exchangeIntent.putExtras(b)

                    startActivity(exchangeIntent)

                } else {
                    // Set first date
                    firstDate = date
                    adapter?.setDates(dates, date)
                    adapter?.notifyDataSetChanged()
                }
            }

            endDate == null && date != firstDate -> {

                // Set End Date
                endDate = date

                // If end date is before first date, switch dates
                if (date.before(firstDate!!)) {
                    val temp = firstDate
                    firstDate = endDate
                    endDate = temp
                }

                val cal = Calendar.getInstance()
                val calEnd = Calendar.getInstance()
                cal.time = firstDate!!
                calEnd.time = endDate!!

                val rangeDates = mutableListOf<Date>()

                // Becomes true when any day of the span lies within an existing range of any
                // state; the sheet receives it through newInstance.
                var bookedDates = false
                var date = cal.time
                while (!cal.after(calEnd)) {

                    if (!bookedDates && isInAvailabilities(date)) {
                        bookedDates = true
                    }

                    rangeDates.add(date)
                    cal.add(Calendar.DAY_OF_MONTH, 1)
                    date = cal.time
                }

                addSelectedRange(GtGRange(rangeDates, "SELECTED"))

                // isCalendarLock(false) is false in every mode, so the lock is released while a
                // full span is selected.
                adapter?.setLockClick(isCalendarLock(false))
                adapter?.setDates(dates, null)

                // Create BottomSheetDialog
                if (bottomSheet == null) {

                    bottomSheet = CalendarDialogFragment.newInstance(bookedDates)
                    // Each action maps to a state for setNewRange, and "CANCEL" only clears the
                    // selection. Any other action string does nothing beyond clearing bottomSheet.
                    bottomSheet?.setListener { action ->
                        when (action) {
                            "GUESTPOINTS" -> setNewRange("NON_RECIPROCAL")
                            "ANY" -> setNewRange("AVAILABLE")
                            "RECIPROCAL" -> setNewRange("RECIPROCAL")
                            "CANCEL" -> resetSelection()
                            "DELETE" -> setNewRange("UNAVAILABLE")
                        }
                        bottomSheet = null
                    }
                    bottomSheet?.show(childFragmentManager, CalendarDialogFragment::class.java.name)
                }
            }
        }
    }

    /**
     * Builds a day's background from up to three parts. reciprocalDrawable comes from a range that
     * starts, ends or contains the day. pointDrawable comes from a further range that starts on a
     * day already given a range drawable. selectedDrawable comes from selectedRange. For end and
     * middle days, later ranges overwrite earlier ones.
     */
    override fun getBackgroundDrawable(date: Date): Drawable? {

        var reciprocalDrawable: Drawable? = null
        var pointDrawable: Drawable? = null
        var selectedDrawable: Drawable? = null

        // Set range on date
        ranges!!.forEach { range ->
            range.dates.forEach { it ->
                if (date == it) {
                    val state = range.state
                    when (date) {
                        // A one-day range matches this first branch, so it gets a start shape and
                        // never an end shape.
                        range.dates[0] -> {
                            if (reciprocalDrawable == null) {
                                when (state) {
                                    "RECIPROCAL" -> reciprocalDrawable =
                                        CalendarUtils.getFirstDrawable(R.drawable.bg_calendar_reciprocal_first, requireActivity())

                                    "NON_RECIPROCAL" -> reciprocalDrawable =
                                        CalendarUtils.getFirstDrawable(R.drawable.bg_calendar_guest_points_first, requireActivity())

                                    "BOOKED" -> reciprocalDrawable =
                                        CalendarUtils.getFirstDrawable(R.drawable.bg_calendar_booked_first, requireActivity())

                                    "AVAILABLE" -> reciprocalDrawable =
                                        CalendarUtils.getFirstDrawable(R.drawable.bg_calendar_available_first, requireActivity())
                                }
                            } else {
                                // Here the plain start resource is used, not the CalendarUtils
                                // version, and it is later drawn beside the base shape using
                                // insets.
                                when (state) {
                                    "RECIPROCAL" -> pointDrawable = drawable(R.drawable.bg_calendar_reciprocal_first)
                                    "NON_RECIPROCAL" -> pointDrawable = drawable(R.drawable.bg_calendar_guest_points_first)
                                    "BOOKED" -> pointDrawable = drawable(R.drawable.bg_calendar_booked_first)
                                    "AVAILABLE" -> pointDrawable = drawable(R.drawable.bg_calendar_available_first)
                                }
                            }
                        }

                        range.dates[range.dates.size - 1] -> {
                            when (state) {
                                "RECIPROCAL" -> reciprocalDrawable =
                                    CalendarUtils.getLastDrawable(R.drawable.bg_calendar_reciprocal_last, requireActivity())

                                "NON_RECIPROCAL" -> reciprocalDrawable =
                                    CalendarUtils.getLastDrawable(R.drawable.bg_calendar_guest_points_last, requireActivity())

                                "BOOKED" -> reciprocalDrawable =
                                    CalendarUtils.getLastDrawable(R.drawable.bg_calendar_booked_last, requireActivity())

                                "AVAILABLE" -> reciprocalDrawable =
                                    CalendarUtils.getLastDrawable(R.drawable.bg_calendar_available_last, requireActivity())
                            }
                        }

                        else -> {
                            // Middle days use a theme color attribute rather than a drawable
                            // resource.
                            when (state) {
                                "RECIPROCAL" -> reciprocalDrawable =
                                    CalendarUtils.getMiddleDrawable(R.attr.calendar_available_reciprocal, requireContext())

                                "NON_RECIPROCAL" -> reciprocalDrawable =
                                    CalendarUtils.getMiddleDrawable(R.attr.calendar_available_guestpoints, requireContext())

                                "BOOKED" -> reciprocalDrawable =
                                    CalendarUtils.getMiddleDrawable(R.attr.calendar_booked, requireContext())

                                "AVAILABLE" -> reciprocalDrawable =
                                    CalendarUtils.getMiddleDrawable(R.attr.calendar_available_all_types, requireContext())
                            }
                        }
                    }
                }
            }
        }

        // Set selection on date
        selectedRange?.dates?.forEach {
            // The same first/last/middle choice as for ranges, using the selection shapes.
            if (it == date) {
                selectedDrawable =
                    when {
                        date == selectedRange!!.dates.first() -> CalendarUtils.getFirstDrawable(R.drawable.bg_calendar_selected_first, requireActivity())
                        date == selectedRange!!.dates[selectedRange!!.dates.size - 1] -> CalendarUtils.getLastDrawable(R.drawable.bg_calendar_selected_last, requireActivity())
                        else -> CalendarUtils.getMiddleDrawable(R.attr.calendar_selected, requireContext())
                    }
            }
        }

        // Four cases, chosen by which of pointDrawable and selectedDrawable exist. In the first
        // three, the start day of a booked range outside the selection gets its thumbnail stacked
        // on top.
        return when {

            pointDrawable == null && selectedDrawable == null -> {

                when {
                    // The thumbnail is skipped when the day is not a booked start or lies within
                    // the selection.
                    !isDateFirstBookedRange(date) || isInSelectedRange(date) -> {

                        reciprocalDrawable
                    }

                    images?.get(date) != null -> {

                        // reciprocalDrawable is non-null here, because a booked start day either
                        // set it in the first branch or found it already set.
                        addThumbnail(date, reciprocalDrawable!!)
                    }

                    else -> {

                        reciprocalDrawable
                    }
                }
            }

            pointDrawable == null -> {

                // With no range on the day, the selection sits on a plain theme background.
                val drawable = if (reciprocalDrawable != null) reciprocalDrawable!! else ColorDrawable(themeColor(R.attr.primaryBackground))

                val layer =
                    LayerDrawable(arrayOf(
                        drawable, // Base drawable
                        selectedDrawable!! // Selection drawable
                    )).apply {
                        // Zero insets lay the selection exactly over the base.
                        setLayerInset(0, 0, 0, 0, 0)
                        setLayerInset(1, 0, 0, 0, 0)
                    }

                when {
                    !isDateFirstBookedRange(date) || isInSelectedRange(date) -> {

                        layer
                    }

                    images!![date] != null -> {

                        addThumbnail(date, layer)
                    }

                    else -> {

                        layer
                    }
                }
            }

            selectedDrawable == null -> {

                val layer =
                    LayerDrawable(
                        arrayOf(
                            reciprocalDrawable!!, // Base drawable
                            pointDrawable // Point drawable
                        )
                    )

                // The base extends 3dp past the left edge and stops 5dp short of the right. The
                // start drawable begins 5dp in from the left and extends 3dp past the right, so
                // both range starts show side by side.
                val px3 = CalendarUtils.convertDpToPx(3, requireActivity())
                layer.setLayerInset(0, -px3, 0, CalendarUtils.convertDpToPx(5, requireActivity()), 0)

                val px5 = CalendarUtils.convertDpToPx(5, requireActivity())
                layer.setLayerInset(1, px5, 0, -CalendarUtils.convertDpToPx(3, requireActivity()), 0)

                when {
                    !isDateFirstBookedRange(date) || isInSelectedRange(date) -> {

                        layer
                    }

                    images!![date] != null -> {

                        addThumbnail(date, layer)
                    }

                    else -> {

                        layer
                    }
                }
            }

            else -> {

                // The same side-by-side pair as above, with the selection on top; no thumbnail is
                // added in this case.
                val layer1 =
                    LayerDrawable(arrayOf(
                        reciprocalDrawable!!, // Base drawable
                        pointDrawable // Point drawable
                    )).apply {

                        val px3 = CalendarUtils.convertDpToPx(3, requireActivity())
                        setLayerInset(0, -px3, 0, CalendarUtils.convertDpToPx(5, requireActivity()), 0)

                        val px5 = CalendarUtils.convertDpToPx(5, requireActivity())
                        setLayerInset(1, px5, 0, -CalendarUtils.convertDpToPx(3, requireActivity()), 0)
                    }

                // Base drawable && Selection drawable
                LayerDrawable(arrayOf(layer1, selectedDrawable)).apply {

                    setLayerInset(0, 0, 0, 0, 0)
                    setLayerInset(1, 0, 0, 0, 0)
                }
            }
        }
    }

    /**
     * True when the day is the first day of any range with state "BOOKED"; this drives the
     * thumbnail and the transparent text.
     */
    private fun isDateFirstBookedRange(date: Date): Boolean {

        ranges!!.forEach {
            if (it.dates.isNotEmpty() && date == it.dates[0] && it.state == "BOOKED") return true
        }
        return false
    }

    private fun isInSelectedRange(date: Date): Boolean {

        return selectedRange?.dates?.find { date == it } != null
    }

    /**
     * A filled oval in the calendar_selected color with a 2dp ring in the background color, over
     * the normal background or over a plain one when there is none.
     */
    override fun getSelectedBackgroundDrawable(date: Date, normalBackgroundDrawable: Drawable?): Drawable {

        val layer1 =
            GradientDrawable().apply {

                shape = GradientDrawable.OVAL
                setColor(themeColor(R.attr.calendar_selected))
                setStroke(CalendarUtils.convertDpToPx(2, requireActivity()), themeColor(R.attr.primaryBackground))
            }

        val drawable = if (normalBackgroundDrawable != null) normalBackgroundDrawable else ColorDrawable(themeColor(R.attr.primaryBackground))

        return LayerDrawable(arrayOf(drawable, layer1)).apply {
            setLayerInset(0, 0, 0, 0, 0)
            setLayerInset(1, 0, 0, 0, 0)
        }
    }

    override fun getSelectedTextColor(date: Date) = themeColor(R.attr.accentText)

    /**
     * In edit mode, the number on a booked start day is made transparent, hiding it under the
     * thumbnail, except while the day is selected.
     */
    override fun getTextColor(date: Date) =
        if (isDateFirstBookedRange(date) && isEditMode && !isInSelectedRange(date)) Color.TRANSPARENT else themeColor(R.attr.accentText)

    /**
     * The days that addSelectedRange added to dates are removed here again. Days of existing
     * ranges stay.
     */
    fun resetSelection() {

        firstDate = null
        endDate = null
        // isCalendarLock(true) equals isEditMode, so the lock comes back only in edit mode.
        adapter?.setLockClick(isCalendarLock(true))

        selectedRange?.dates?.let {
            // Only days outside every range are removed. For example, a selection of 1..5 with a
            // range on 4..6 removes days 1 to 3 and keeps 4 and 5.
            dates?.removeAll(it.filter { d -> !isInAvailabilities(d) })
            adapter?.setDates(dates, null)
            adapter?.notifyDataSetChanged()
        }
    }

    //----------------------------------------------------------------------------------------------
    // Helpers
    //----------------------------------------------------------------------------------------------

    private fun isInAvailabilities(date: Date): Boolean {

        // Inclusive test against each range's first and last day.
        ranges?.forEach {
            val start = it.dates[0]
            val end = it.dates[it.dates.size - 1]
            if ((date.after(start) && date.before(end)) || date == start || date == end) {
                return true
            }
        }
        return false
    }

    /**
     * The span and the chosen state are sent only when a home id exists; the taps are cleared
     * either way.
     */
    private fun setNewRange(range: String) {
        homeId?.let {
            viewModel.updateCalendar(it, firstDate, endDate, range)
        }

        firstDate = null
        endDate = null
    }

    private fun addSelectedRange(range: GtGRange) {

        // Only days missing from dates are appended, which keeps dates free of duplicates.
        for (i in range.dates.indices) {
            if (!isDateExist(range.dates[i])) {
                dates!!.add(range.dates[i])
            }
        }
        selectedRange = range
    }

    private fun isDateExist(date: Date): Boolean {

        return dates!!.any { date == it }
    }

    /**
     * True only in edit mode when the flag passed in is true.
     */
    private fun isCalendarLock(isDateFirstSelected: Boolean) = isEditMode && isDateFirstSelected

    private fun MutableList<Date>.mergeDates() {
        // The HashSet drops duplicates by Date equality; afterwards the order follows the set's
        // iteration order.
        val hSet = HashSet(this)
        clear()
        addAll(hSet)
    }

    private fun addThumbnail(
        date: Date,
        reciprocalDrawable: Drawable
    ): Drawable {

        // The thumbnail is drawn over the base, inset 12dp from the left and 6dp top and bottom,
        // flush on the right.
        return LayerDrawable(arrayOf(reciprocalDrawable, images?.get(date)))
            .apply {
                setLayerInset(0, 0, 0, 0, 0)
                setLayerInset(1, 12.px, 6.px, 0, 6.px)
            }
    }

    /**
     * Returns the conversation id of the first range that holds the day, checking every day of
     * each range except its last; returns -1 when nothing matches.
     */
    private fun getConversationId(date: Date): Int {
        when {
            else -> {
                ranges!!.forEach {
                    for (i in 0 until (it.dates.size - 1)) {
                        if (date == it.dates[i]) return it.conversationId
                    }
                }
            }
        }

        return -1
    }
}
