package search

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.gardevel.android.R
import com.gardevel.android.components.dashboard.DashboardFragment
import com.gardevel.android.components.home.view.HomeViewFragment
import com.gardevel.android.components.search.SearchFragment
import com.gardevel.android.components.search.SearchViewModel
import com.gardevel.android.components.searchDestination.SearchDestinationCalendarFragment
import com.gardevel.android.components.searchDestination.SearchDestinationFragment
import com.gardevel.android.components.searchDestination.SearchDestinationGuestsFragment
import com.gardevel.android.components.searchDestination.model.CalendarFlexibility.FlexibilityType
import com.gardevel.android.components.searchDestination.model.SearchDestinationType
import java.time.LocalDate
import java.time.YearMonth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import testing.AppStart
import testing.ResetComposeChoreographerRule

/**
 * The search from the Search tab: destination, dates, travellers, then the results, through MainActivity's own
 * Hilt graph and the activity's SearchViewModel, against the stand-in server and its geocoder.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class SearchDestinationTest {
    @get:Rule
    val frames = ResetComposeChoreographerRule()

    private val start = AppStart().also { System.setProperty(GEOCODER_KEY, "geocoder-key") }
    private lateinit var main: FragmentActivity
    private val viewModel get() = ViewModelProvider(main)[SearchViewModel::class.java]
    private val today = LocalDate.now()

    @After
    fun tearDown() {
        System.clearProperty(GEOCODER_KEY)
        start.close()
    }

    @Test
    fun theSearchBarOpensTheDestinationWithItsAutocompleteAndTheRecentSearches() {
        val destination = openDestination()
        // Alice's last search, as the server keeps it, with its one-week duration
        assertTrue(start.idleUntil(10) { shows(destination, "Barcelona, Catalonia, Spain") })
        assertTrue(shows(destination, main.getString(R.string.search_destination_one_week)))

        type(destination, "Lis")
        tap(destination, "Lisbon, Portugal")

        shown(SearchDestinationCalendarFragment::class.java)
        assertEquals("place:lisbon", viewModel.selectedLocation.value?.id)
        assertTrue(start.server.requestLog.any { it.startsWith("GET /places/v1/autocomplete") && "text=Lis" in it })
    }

    @Test
    fun aHomeNumberTypedInTheSearchBarOffersThatHome() {
        val destination = openDestination()
        type(destination, "3")
        tap(destination, main.getString(R.string.search_prediction_see_home, 3))
        assertEquals(3, shown(HomeViewFragment::class.java).requireArguments().getInt("ARG_HOME_ID"))
    }

    @Test
    fun theNumberOfAHomeNotOnlineOffersNoHome() {
        // Bruno's home 8 is not online: the server gives it to him, and the search bar offers no home for it
        val destination = openDestination("bruno@example.test", "bruno-pass-2")
        type(destination, "8")
        assertTrue(start.idleUntil(10) { start.server.requestLog.any { it.startsWith("GET /v1/homes/8") } })
        start.idle()
        assertFalse(shows(destination, main.getString(R.string.search_prediction_see_home, 8)))
        type(destination, "3")
        tap(destination, main.getString(R.string.search_prediction_see_home, 3))
        assertEquals(3, shown(HomeViewFragment::class.java).requireArguments().getInt("ARG_HOME_ID"))
    }

    @Test
    fun aRecentSearchOpensTheCalendarOnItsFlexibleDates() {
        val destination = openDestination()
        tap(destination, "Barcelona, Catalonia, Spain")
        shown(SearchDestinationCalendarFragment::class.java)
        val type = viewModel.searchDestinationType.value as SearchDestinationType.FlexibleDates
        assertEquals("place:barcelona", type.destination?.id)
        assertEquals(FlexibilityType.OneWeek(), type.flexibility)
    }

    @Test
    fun anywhereSearchesEveryHomeAndWithinMyCountryTheCountryOfMyHome() {
        val destination = openDestination()
        tap(destination, main.getString(R.string.search_suggestion_anywhere))
        shown(SearchFragment::class.java)
        // every other member's online home: Alice's own and Dan's offline studio stay out
        assertEquals(setOf(2, 3, 6, 7), results())

        main.onBackPressedDispatcher.onBackPressed()
        val again = shown(SearchDestinationFragment::class.java)
        // Alice's homes are in France: the geocoder's country is searched, where only her own homes are
        tap(again, main.getString(R.string.search_suggestion_local, "France"))
        shown(SearchFragment::class.java)
        assertTrue(start.idleUntil(20) {
            viewModel.searchResultsState.value.searchRequest.searchQuery.location?.polygon?.locationId == "place:france"
        })
        // none found in France; the dual block shows the homes around it, in Spain and Portugal
        val around = results()
        assertEquals(0, viewModel.searchResultsState.value.totalMainSearch)
        assertEquals(setOf(2, 3, 6, 7), around)
    }

    @Test
    fun fixedDatesWithAFlexibilityFindTheHomesFreeWithinIt() {
        val calendar = openCalendar()
        // the calendar's day cells call onDaySelected (a start, then an end), its chips onFixedDatedSelected
        viewModel.onDaySelected(today.plusDays(7))
        viewModel.onDaySelected(today.plusDays(12))
        viewModel.onFixedDatedSelected(FlexibilityType.ThreeDays())
        tap(calendar, main.getString(R.string.common_validate))

        val guests = shown(SearchDestinationGuestsFragment::class.java)
        val type = viewModel.searchDestinationType.value as SearchDestinationType.FixedDate
        assertEquals("place:lisbon", type.destination?.id)
        assertEquals(FlexibilityType.ThreeDays(), type.flexibility)
        tap(guests, main.getString(R.string.common_validate))

        shown(SearchFragment::class.java)
        // Carla's family house opens on day 10: three days later, the same stay fits
        assertEquals(setOf(3, 6), results())
        val query = viewModel.searchResultsState.value.searchRequest.searchQuery
        assertEquals(3, query.calendar?.flexibility)
        assertEquals(listOf(today.plusDays(7).toString() to today.plusDays(12).toString()), query.calendar?.dateRanges?.map { it.from to it.to })
    }

    @Test
    fun aDestinationFixedDatesAndFiveTravellersReturnOnlyTheHomesThatMatch() {
        val calendar = openCalendar()
        viewModel.onDaySelected(today.plusDays(15))
        viewModel.onDaySelected(today.plusDays(20))
        tap(calendar, main.getString(R.string.common_validate))
        val guests = shown(SearchDestinationGuestsFragment::class.java)
        // the adults row's "+" calls updateNumberOfAdults(true); the row shows the count
        repeat(5) { viewModel.updateNumberOfAdults(true) }
        assertTrue(start.idleUntil(5) { shows(guests, main.resources.getQuantityString(R.plurals.search_destination_adult, 5, 5)) })
        tap(guests, main.getString(R.string.common_validate))

        shown(SearchFragment::class.java)
        // Carla's loft in Lisbon sleeps two: only her family house, free on those nights, is left
        assertEquals(setOf(6), results())
        val query = viewModel.searchResultsState.value.searchRequest.searchQuery
        assertEquals(5, query.home?.size?.beds?.adults)
        assertEquals(today.plusDays(15).toString(), query.availability?.period?.from)
    }

    // ---- the rules the search rests on ----------------------------------------------------------------------

    @Test
    fun flexibleDatesSearchTheChosenMonthsForAStayOfTheChosenLength() {
        val calendar = openCalendar()
        tap(calendar, main.getString(R.string.search_destination_flexible_dates))
        // the month and duration chips call onSelectedMonth and onFlexibleDatesTypeSelected
        // Carla's family house is open from day 10 to day 40, her loft from day 1: a week in the month of day 25
        // fits in both
        val month = YearMonth.from(today.plusDays(25))
        viewModel.onSelectedMonth(month)
        viewModel.onFlexibleDatesTypeSelected(FlexibilityType.OneWeek())
        start.idle(1)
        tap(calendar, main.getString(R.string.common_validate))
        val guests = shown(SearchDestinationGuestsFragment::class.java)
        tap(guests, main.getString(R.string.common_validate))
        shown(SearchFragment::class.java)
        assertEquals(setOf(3, 6), results())

        val calendarQuery = viewModel.searchResultsState.value.searchRequest.searchQuery.calendar!!
        assertEquals(listOf(month.atDay(1).toString() to month.atEndOfMonth().toString()),
            calendarQuery.dateRanges!!.map { it.from to it.to })
        assertEquals("one-week", calendarQuery.duration?.kind)
        assertNull(viewModel.searchResultsState.value.searchRequest.searchQuery.availability)
    }

    @Test
    fun lastMinuteSearchesOneNightWithinTheNextFifteenDays() {
        val calendar = openCalendar()
        tap(calendar, main.getString(R.string.search_destination_last_minute))
        tap(calendar, main.getString(R.string.common_validate))
        val guests = shown(SearchDestinationGuestsFragment::class.java)
        viewModel.updateNumberOfAdults(true)
        tap(guests, main.getString(R.string.common_validate))
        shown(SearchFragment::class.java)
        // both Lisbon homes have a free night before the fifteenth day; the family house opens on the tenth
        assertEquals(setOf(3, 6), results())

        val calendarQuery = viewModel.searchResultsState.value.searchRequest.searchQuery.calendar!!
        assertEquals(1, calendarQuery.duration?.numberOfNights)
        assertEquals(listOf(today.toString() to today.plusDays(15).toString()), calendarQuery.dateRanges!!.map { it.from to it.to })
    }

    // ---- helpers ---------------------------------------------------------------------------------------------

    /** Signs in, opens the Search tab and its search bar, as the bar's click handler does. */
    private fun openDestination(email: String = "alice@example.test", password: String = "alice-pass-1"): SearchDestinationFragment {
        main = start.signInToMain(email, password)
        main.findViewById<View>(R.id.menu_search)!!.performClick()
        start.idle(1)
        val dashboard = main.supportFragmentManager.findFragmentByTag(DashboardFragment::class.java.name) as DashboardFragment
        dashboard.showDestinationPage()
        return shown(SearchDestinationFragment::class.java)
    }

    /** The calendar, after Lisbon is picked from the autocomplete. */
    private fun openCalendar(): SearchDestinationCalendarFragment {
        val destination = openDestination()
        type(destination, "Lis")
        tap(destination, "Lisbon, Portugal")
        return shown(SearchDestinationCalendarFragment::class.java)
    }

    private fun <T : Fragment> shown(type: Class<T>): T {
        assertTrue("${type.simpleName} shown", start.idleUntil(20) {
            main.supportFragmentManager.findFragmentByTag(type.name)?.isResumed == true
        })
        return type.cast(main.supportFragmentManager.findFragmentByTag(type.name))!!
    }

    /** The ids of the homes the results screen got from the server, once they are in. */
    private fun results(): Set<Int> {
        assertTrue(start.idleUntil(20) { viewModel.searchResultsState.value.let { it.result != null && !it.isLoading } })
        return viewModel.searchResultsState.value.result!!.map { it.homeId!!.toInt() }.toSet()
    }

    /** The screen's semantics nodes, merged as a finger meets them. */
    private fun nodes(fragment: Fragment): List<SemanticsNode> =
        ((fragment.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)

    private fun SemanticsNode.text(): String =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
            .joinToString(" ") { it.text }

    private fun shows(fragment: Fragment, text: String) = nodes(fragment).any { text in it.text() }

    /** Taps what shows [text], as a finger does. */
    private fun tap(fragment: Fragment, text: String) {
        start.idleUntil(10) { nodes(fragment).any { text in it.text() && SemanticsActions.OnClick in it.config } }
        val node = nodes(fragment).first { text in it.text() && SemanticsActions.OnClick in it.config }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        start.idle(1)
    }

    /** Types [text] into the screen's text field. */
    private fun type(fragment: Fragment, text: String) {
        val field = nodes(fragment).first { SemanticsProperties.EditableText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        start.idle(1)
    }

    private companion object {
        /** The geocoder's key, as the app's native key library reads it from its settings. */
        const val GEOCODER_KEY = "gtg.native.getNativeJawgProdApiKey"
    }
}
