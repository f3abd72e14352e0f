/*
 * A fragment whose whole view is a Compose screen where the user picks search dates in one of
 * three modes, fixed dates, flexible months or last minute, shown as tabs over a horizontal pager.
 * Selections live in a SearchViewModel scoped to the activity, so other screens share them. The
 * composable collects that view model's flows and writes back through its callbacks. When the
 * stored search destination type changes, an effect moves to the matching tab and restores its
 * selections. The validate button builds a new SearchDestinationType from the current page and
 * stores it in the view model, then either sends a WithDates event and goes back or opens the
 * guests screen.
 */
package com.gardevel.android.components.searchDestination

import analytics.AnalyticsEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.analytics.SendScreenAnalytics
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.components.common.HomeExchangeCenterTopBar
import com.gardevel.android.components.common.HomeExchangeTabs
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.components.common.TabsContent
import com.gardevel.android.components.common.TabsTitle
import com.gardevel.android.ui.search.content.model.SearchHomesEvent
import com.gardevel.android.components.search.SearchViewModel
import com.gardevel.android.components.searchDestination.model.CalendarFlexibility
import com.gardevel.android.components.searchDestination.model.SearchDestinationType
import com.gardevel.android.components.searchMap.SearchMapFragment
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.light_gray
import dates.toDate
import java.time.YearMonth
import app.location.Location

class SearchDestinationCalendarFragment : BaseFragment() {

    companion object {
        /**
         * Bundle key for the flag that newInstance writes and shouldOnlyModifyDate reads back.
         */
        private const val SHOULD_ONLY_MODIFY_DATES = "should_modify_dates"

        /**
         * The flag decides what validate does: true sends the dates to the view model and goes
         * back, false moves on to the guests screen.
         */
        fun newInstance(shouldOnlyModifyDates: Boolean): SearchDestinationCalendarFragment {
            return SearchDestinationCalendarFragment().apply {
                arguments = bundleOf(SHOULD_ONLY_MODIFY_DATES to shouldOnlyModifyDates)
            }
        }
    }

    /**
     * Read from the arguments on every access; requireArguments throws if the fragment has no
     * arguments bundle, and a bundle without the key gives false.
     */
    private val shouldOnlyModifyDate get() = requireArguments().getBoolean(SHOULD_ONLY_MODIFY_DATES, false)
    /**
     * Names the screen as a whole; each tab also sends its own screen view name from the
     * composition below.
     */
    override val screenName: String get() = "SearchCalendarScreen"

    /**
     * Scoped to the activity, so the same instance and its selections outlive this fragment, for
     * example while the guests fragment is shown and after returning from it.
     */
    private val viewModel: SearchViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle ends, which fits a fragment whose
            // view can be destroyed and rebuilt while the fragment itself lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)


            setContent {
                val selectedFlexibilityFixedDatesType by viewModel.selectedFlexibilityFixedDatesType.collectAsStateWithLifecycle()
                val selectedFlexibilityFlexibleDatesType by viewModel.selectedFlexibilityFlexibleDatesType.collectAsStateWithLifecycle()
                val selectedMonthYear by viewModel.selectedMonthYear.collectAsStateWithLifecycle()
                val selectedLocation by viewModel.selectedLocation.collectAsStateWithLifecycle()
                val searchDestinationType by viewModel.searchDestinationType.collectAsStateWithLifecycle()
                // Captured once for this composition; all reads, callbacks and the validate action
                // below use this same object.
                val calendarState = remember { viewModel.calendarState }

                // Seeded from the first selected range, or null when nothing is selected; these
                // are set again at validate time before they are used.
                val newStartDate = remember {
                    mutableStateOf(calendarState.calendarUiState.value.selectedDays.firstOrNull()?.startDate?.toDate())
                }
                val newEndDate = remember {
                    mutableStateOf(calendarState.calendarUiState.value.selectedDays.firstOrNull()?.endDate?.toDate())
                }
                // Mirrors pagerState.currentPage through the snapshotFlow below; the validate
                // onClick reads it to decide which type to build.
                var currentPage by remember { mutableIntStateOf(0) }
                // Starts enabled; only the fixed dates rule below can turn it off.
                var isValidateButtonEnabled by remember { mutableStateOf(true) }

                // The list order sets the page indexes, 0 fixed, 1 flexible, 2 last minute, which
                // the when blocks below and updateSearchDestinationType also assume.
                val pages =
                    listOf(CalendarFlexibility.FixedDates(), CalendarFlexibility.FlexibleDate(), CalendarFlexibility.LastMinute())
                // Page count comes from pages.size, so three pages.
                val pagerState = rememberPagerState(initialPage = 0) { pages.size }

                // Restore the tab and selections of the previously chosen search type
                LaunchedEffect(searchDestinationType) {
                    // Re-runs whenever the view model emits a new type, including the one stored
                    // on validate. The explicit casts are needed because a delegated property
                    // cannot be smart cast.
                    when (searchDestinationType) {
                        is SearchDestinationType.FixedDate -> {
                            viewModel.updateCalendarStateUi(
                                (searchDestinationType as SearchDestinationType.FixedDate).calendarState.calendarUiState.value
                            )
                            // animateScrollToPage suspends, so it runs in the effect's coroutine
                            // and is cancelled if the key changes first.
                            pagerState.animateScrollToPage(0)
                        }

                        is SearchDestinationType.FlexibleDates -> {
                            // Months are restored before the flexibility type, so the flexible
                            // page shows both as saved.
                            viewModel.restoreSelectedMonths(
                                yearMonths = (searchDestinationType as SearchDestinationType.FlexibleDates).yearMonths
                            )
                            viewModel.onFlexibleDatesTypeSelected(
                                (searchDestinationType as SearchDestinationType.FlexibleDates).flexibility
                            )
                            pagerState.animateScrollToPage(1)
                        }

                        is SearchDestinationType.LastMinute -> pagerState.animateScrollToPage(2)
                        // With no prior search, the screen opens on fixed dates.
                        SearchDestinationType.None -> pagerState.animateScrollToPage(0)
                    }
                }


                // Keyed on the current calendar UI state value, so the collector restarts and
                // re-checks the page 0 rule when the selection changes. snapshotFlow emits the
                // current page at once and then each new page.
                LaunchedEffect(pagerState, calendarState.calendarUiState.value) {
                    snapshotFlow { pagerState.currentPage }.collect { page ->
                        currentPage = page
                        when (page) {
                            // Fixed dates: a started range must be complete before validating
                            0 -> {
                                // Example: with no range at all, isStartDateSelected is false and
                                // the button is enabled. With a start but hasSelectedDates false,
                                // it is disabled. Once hasSelectedDates is true, it is enabled
                                // again.
                                val isDateSelected =
                                    calendarState.calendarUiState.value.selectedDays.firstOrNull()?.hasSelectedDates ?: false
                                val isStartDateSelected =
                                    calendarState.calendarUiState.value.selectedDays.firstOrNull()?.startDate != null
                                isValidateButtonEnabled = isDateSelected || !isStartDateSelected
                            }

                            // Flexible and last minute tabs never block validation.
                            1, 2 -> { isValidateButtonEnabled = true }

                            else -> Unit
                        }
                    }
                }

                // Keyed on the current page; the block maps the page index to that tab's screen
                // view name and sends nothing for any other index.
                SendScreenAnalytics(key = pagerState.currentPage) {
                    when (pagerState.currentPage) {
                        0 -> analyticsManager.track(AnalyticsEvent.ScreenViewEvent("SearchFixedDatesScreen"))
                        1 -> analyticsManager.track(AnalyticsEvent.ScreenViewEvent("SearchFlexibleDatesScreen"))
                        2 -> analyticsManager.track(AnalyticsEvent.ScreenViewEvent("SearchLastMinuteScreen"))
                    }
                }

                HomeExchangeTheme {
                    // Written into the shared calendar state on each recomposition of the theme
                    // content, since the colour comes from the theme's colour scheme.
                    calendarState.pillColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f)
                    // Cancel only goes back; it builds no search type and sends no event.
                    Scaffold(
                        topBar = {
                            HomeExchangeCenterTopBar(
                                title = {},
                                actions = {
                                    Text(
                                        text = stringResource(id = R.string.common_cancel),
                                        modifier = Modifier.clickable { activity?.onBackPressed() },
                                        color = MaterialTheme.colorScheme.primary,
                                        style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold),
                                    )
                                },
                            )
                        },
                    ) { paddingValues ->
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(paddingValues)
                        ) {
                            // The column fills the Box, and the validate button is drawn over its
                            // bottom edge rather than placed in the column.
                            Column(
                                modifier = Modifier.fillMaxSize(),
                                verticalArrangement = Arrangement.spacedBy(16.dp),
                            ) {
                                HorizontalDivider(color = light_gray)

                                // The selected tab follows the pager, so swiping and tapping a tab
                                // keep both in step.
                                HomeExchangeTabs(
                                    selectedTabIndex = pagerState.currentPage,
                                ) {
                                    // Each flexibility class carries its own string resource id,
                                    // picked here by type for the tab title.
                                    pages.forEachIndexed { index, flexibility ->
                                        val title = when (flexibility) {
                                            is CalendarFlexibility.FixedDates -> flexibility.title
                                            is CalendarFlexibility.FlexibleDate -> flexibility.title
                                            is CalendarFlexibility.LastMinute -> flexibility.title
                                        }
                                        TabsContent {
                                            TabsTitle(index, pagerState, stringResource(id = title))
                                        }
                                    }
                                }
                                // As the only weighted child of the column, the pager takes all
                                // the height left after the divider and tabs, whatever the weight
                                // value.
                                HorizontalPager(
                                    state = pagerState, modifier = Modifier.weight(0.5f),
                                ) { currentTab ->
                                    when (currentTab) {
                                        // Taps go straight to the view model, and the page redraws
                                        // from the flows collected above.
                                        0 -> FixedDatesScreen(calendarState,
                                            selectedFlexibilityFixedDatesType,
                                            onDayClicked = viewModel::onDaySelected,
                                            onFixedDatesClicked = viewModel::onFixedDatedSelected)

                                        1 -> FlexibleDatesScreen(modifier = Modifier
                                            .fillMaxSize(),
                                            calendarState.listYearsMonth,
                                            selectedMonthYear,
                                            onMonthYearSelected = viewModel::onSelectedMonth,
                                            selectedFlexibilityFlexibleDatesType,
                                            onFlexibleDatesClicked = viewModel::onFlexibleDatesTypeSelected)

                                        // Last minute needs no input; validating on this page
                                        // stores only the location.
                                        2 -> LastMinuteScreen()
                                    }
                                }
                            }

                            // The type is built first, and building it also stores it in the view
                            // model, before either branch runs.
                            PrimaryButton(modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.BottomCenter)
                                .padding(horizontal = 24.dp, vertical = 32.dp),
                                text = stringResource(id = R.string.common_validate),
                                enabled = isValidateButtonEnabled,
                                onClick = {
                                    val newSearchDestinationType = updateSearchDestinationType(
                                        currentPage = currentPage,
                                        location = selectedLocation,
                                        calendarState = calendarState,
                                        fixedDatesType = selectedFlexibilityFixedDatesType,
                                        listYearMonth = selectedMonthYear,
                                        flexibleDatesType = selectedFlexibilityFlexibleDatesType,
                                    )

                                    if (shouldOnlyModifyDate) {
                                        // Re-read at click time, because the remembered values
                                        // were set only when the composition started.
                                        newStartDate.value =
                                            calendarState.calendarUiState.value.selectedDays.firstOrNull()?.startDate?.toDate()
                                        newEndDate.value =
                                            calendarState.calendarUiState.value.selectedDays.firstOrNull()?.endDate?.toDate()
                                        // Looks up the map fragment by its class name tag; finding
                                        // it sets updateQueryWithNewLocation to true in the event
                                        // below.
                                        val fragmentFromMap =
                                            activity?.supportFragmentManager?.findFragmentByTag(SearchMapFragment::class.java.name)

                                        viewModel.processEvent(
                                            SearchHomesEvent.WithDates(
                                                startDate = newStartDate.value,
                                                endDate = newEndDate.value,
                                                searchDestinationType = newSearchDestinationType,
                                                updateQueryWithNewLocation = fragmentFromMap != null
                                            )
                                        )
                                        // Goes back only after the event has been sent to the view
                                        // model.
                                        activity?.onBackPressed()
                                    } else {
                                        // In the full flow, the dates are kept in the view model
                                        // and the user moves on to choose guests.
                                        showDestinationGuestFragment()
                                    }
                                })
                        }
                    }
                }
            }
        }
        return view
    }

    /**
     * Maps the pager page to a SearchDestinationType, stores it in the view model and returns it.
     * For example, page 1 with two selected months gives FlexibleDates carrying those two
     * YearMonth values and the flexible type. Any other page gives None, which is returned but not
     * stored.
     */
    @Suppress("LongParameterList")
    private fun updateSearchDestinationType(
        currentPage: Int,
        location: Location?,
        calendarState: CalendarState,
        fixedDatesType: CalendarFlexibility.FlexibilityType,
        listYearMonth: List<YearMonth>,
        flexibleDatesType: CalendarFlexibility.FlexibilityType,
    ): SearchDestinationType {
        return when (currentPage) {
            // apply returns the new instance after the view model has stored it, so the caller
            // gets the same object.
            0 -> SearchDestinationType.FixedDate(location, calendarState, fixedDatesType).apply {
                viewModel.updateSearchDestinationType(this)
            }

            1 -> SearchDestinationType.FlexibleDates(location, listYearMonth, flexibleDatesType).apply {
                viewModel.updateSearchDestinationType(this)
            }

            2 -> SearchDestinationType.LastMinute(location).apply {
                viewModel.updateSearchDestinationType(this)
            }

            else -> SearchDestinationType.None
        }
    }

    /**
     * Does nothing when navigationListener is null; otherwise the guests fragment is tagged with
     * its class name and added to the back stack, so back returns to this calendar.
     */
    private fun showDestinationGuestFragment() {
        navigationListener?.replaceFragment(
            SearchDestinationGuestsFragment(),
            SearchDestinationGuestsFragment::class.java.name,
            addToBackStack = true,
            animated = true
        )
    }

}
