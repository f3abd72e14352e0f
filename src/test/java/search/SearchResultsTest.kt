package search

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.search.withPlace
import com.gardevel.android.components.dashboard.DashboardFragment
import com.gardevel.android.components.dashboard.DashboardFragmentOnCreateViewAlertLambda
import com.gardevel.android.components.search.EmptyResultsSaveToggle
import com.gardevel.android.components.search.LoadMoreHomesAction
import com.gardevel.android.components.search.SearchFragment
import com.gardevel.android.components.search.SearchHomesEffect
import com.gardevel.android.components.search.SearchViewModel
import com.gardevel.android.components.search.SortType
import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacksImpl
import com.gardevel.android.ui.global.uifeedbacks.UiFeedbacksStyle
import com.gardevel.android.ui.navigation.MainActivity
import com.gardevel.android.ui.search.content.model.SearchHomesEvent
import com.gardevel.android.ui.splashscreen.SplashScreenActivity
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import standin.o
import standin.obj
import standin.str
import testing.AppStart
import testing.ResetComposeChoreographerRule
import java.time.Duration

/**
 * Search results from the main screen: the dashboard opens the results screen as its
 * own search entries do, and the screen acts through the activity's SearchViewModel as its composables call
 * it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class SearchResultsTest {
    @get:Rule
    val frames = ResetComposeChoreographerRule()

    private val start = AppStart()

    @After
    fun tearDown() = start.close()

    private fun searchOf(main: FragmentActivity) = ViewModelProvider(main)[SearchViewModel::class.java]
    private fun dashboardOf(main: FragmentActivity) =
        main.supportFragmentManager.fragments.single { it is DashboardFragment } as DashboardFragment
    private fun resultsOf(main: FragmentActivity) =
        main.supportFragmentManager.fragments.firstOrNull { it is SearchFragment && it.isVisible } as SearchFragment?

    /** A home of Carla's (who answers her messages) at [lon], [lat], open for the next months. */
    private fun carlasHome(title: String, lon: Double, lat: Double): Int {
        val id = start.server.homes.byId.keys.max() + 1
        start.server.homes.load(obj("id" to id, "owner_email" to "carla@example.test", "type" to 2, "capacity" to 2,
            "location" to obj("longitude" to lon, "latitude" to lat), "descriptions" to listOf(obj("title" to title, "locale" to "en")),
            "availabilities" to listOf(obj("start_on" to "+1", "end_on" to "+90", "type" to "AVAILABLE"))))
        return id
    }

    /** Waits for the results of a search to be on screen. */
    private fun awaitResults(search: SearchViewModel) =
        assertTrue(start.idleUntil { search.searchResultsState.value.let { !it.isLoading && it.result != null } })

    /** Runs [event] as the dashboard's search entries do, and opens the results screen. */
    private fun searchFromDashboard(main: FragmentActivity, event: SearchHomesEvent): SearchViewModel {
        val search = searchOf(main)
        search.processEvent(event)
        dashboardOf(main).showSearchFragment()
        awaitResults(search)
        return search
    }

    private fun ids(search: SearchViewModel) = search.searchResultsState.value.result.orEmpty().map { it.homeId }

    @Test
    fun theResultsShowTheHomesFoundAndTheHomesAroundInTheDualBlock() {
        val inTown = carlasHome("Flat in Gracia", 2.16, 41.40)
        val around = carlasHome("House in Badalona", 2.247, 41.48)
        val main = start.signInToMain()
        val search = searchFromDashboard(main,
            SearchHomesEvent.WithRequest(null.withPlace("Barcelona", "place:barcelona", luxury = false)))

        assertTrue(resultsOf(main) != null)
        val state = search.searchResultsState.value
        // Bruno's home in Barcelona stays out: a new search keeps to hosts who answer
        assertEquals(1, state.totalMainSearch)
        assertEquals(1, state.totalDualSearch)
        assertEquals(listOf(inTown, around), ids(search))
        assertTrue(!state.isDisplayingDualSearch)

        // the "see more" row of the dual block
        search.processEvent(SearchHomesEvent.ToggleDualSearch(true))
        assertTrue(start.idleUntil { search.searchResultsState.value.isDisplayingDualSearch })
    }

    @Test
    fun theNextPageIsAppendedToTheResults() {
        val added = (1..22).map { carlasHome("Lisbon flat $it", -9.14 + it * 0.001, 38.72) }
        val main = start.signInToMain()
        val search = searchFromDashboard(main,
            SearchHomesEvent.WithRequest(null.withPlace("Lisbon", "place:lisbon", luxury = false)))
        val firstPage = ids(search)
        assertEquals(20, firstPage.size)
        // with Carla's loft and family house
        assertEquals(24, search.searchResultsState.value.totalMainSearch)

        // the list calls it when its end comes into view
        LoadMoreHomesAction(resultsOf(main)!!)()
        assertTrue(start.idleUntil { ids(search).size == 24 })
        assertEquals(firstPage, ids(search).take(20))
        assertEquals((added + 3 + 6).toSet(), ids(search).toSet())
    }

    @Test
    fun sortingAsksTheServerForTheNewestHomesFirst() {
        (1..3).map { carlasHome("Lisbon flat $it", -9.14 + it * 0.001, 38.72) }
        val main = start.signInToMain()
        val search = searchFromDashboard(main,
            SearchHomesEvent.WithRequest(null.withPlace("Lisbon", "place:lisbon", luxury = false)))
        val recommended = ids(search)

        // the sort sheet's choice
        search.updateSelectedSortType(SortType.NEW_HOMES)
        search.processEvent(SearchHomesEvent.WithSort(SortType.NEW_HOMES, false))
        assertTrue(start.idleUntil { ids(search) != recommended && !search.searchResultsState.value.isLoading })
        val byAge = start.server.homes.byId.values.filter { it.id in recommended }.sortedByDescending { it.createdAt }.map { it.id }
        assertEquals(byAge.take(ids(search).size), ids(search).take(byAge.size))
        assertEquals(SortType.NEW_HOMES, search.selectedSortType.value)
        assertEquals("newest", search.searchResultsState.value.searchRequest.searchQuery.sort?.type)
    }

    @Test
    fun anEmptySearchIsSavedAsAnAlertAndRemoved() {
        val main = start.signInToMain()
        // Alice's own home is the only one online in Paris
        val search = searchFromDashboard(main,
            SearchHomesEvent.WithRequest(null.withPlace("Paris", "place:paris", luxury = false)))
        assertEquals(emptyList<Int>(), ids(search))
        // the alerts of the data file
        val before = start.server.searches.alerts.keys.toSet()

        val effects = mutableListOf<SearchHomesEffect>()
        main.lifecycleScope.launch { search.searchEffect.collect { effects += it } }
        EmptyResultsSaveToggle(resultsOf(main)!!)(true)
        // saved once the app has the server's answer, not only once the server has the alert
        assertTrue(start.idleUntil { effects.any { it is SearchHomesEffect.OnSearchSaveSuccess } })
        assertTrue(start.server.searches.alerts.size > before.size)
        val (owner, alert) = start.server.searches.alerts.filterKeys { it !in before }.values.single()
        assertEquals(1, owner)
        assertEquals("place:paris", alert.o("params")?.o("polygon")?.str("location_id"))

        EmptyResultsSaveToggle(resultsOf(main)!!)(false)
        assertTrue(start.idleUntil { start.server.searches.alerts.keys == before })
    }

    @Test
    fun aSearchPastTheAlertLimitIsNotSaved() {
        // Alice's alerts up to the limit, beside those of the data file
        val alices = start.server.searches.alerts.values.count { it.first == 1 }
        (1..10 - alices).forEach { start.server.searches.alerts[100 + it] = 1 to obj("params" to obj("place" to "Place $it")) }
        assertEquals(10, start.server.searches.alerts.values.count { it.first == 1 })
        val before = start.server.searches.alerts.size
        val main = start.signInToMain()
        val search = searchFromDashboard(main,
            SearchHomesEvent.WithRequest(null.withPlace("Paris", "place:paris", luxury = false)))

        // the screen resets an effect once its snackbar is up: every effect is kept here
        val effects = mutableListOf<SearchHomesEffect>()
        main.lifecycleScope.launch { search.searchEffect.collect { effects += it } }
        EmptyResultsSaveToggle(resultsOf(main)!!)(true)
        // the server refuses an eleventh alert: the screen is told, nothing is stored
        assertTrue(start.idleUntil { effects.any { it is SearchHomesEffect.OnSearchSaveError } })
        assertEquals(before, start.server.searches.alerts.size)
    }

    @Test
    fun anAlertCardRunsTheAlertsSearch() {
        val inTown = carlasHome("Flat in Gracia", 2.16, 41.40)
        start.server.searches.alerts[9] = 1 to obj("created_at" to "2026-12-01T10:00:00Z",
            "params" to obj("place" to "Barcelona", "polygon" to obj("location_id" to "place:barcelona", "provider" to "Jawg")))
        val main = start.signInToMain()
        val dashboard = dashboardOf(main)
        assertTrue(start.idleUntil { !dashboard.viewModel.dashboardState.value?.alerts.isNullOrEmpty() })

        // the dashboard's alert card
        DashboardFragmentOnCreateViewAlertLambda(dashboard, dashboard.viewModel.dashboardState.value!!.alerts!!.single { it.id == 9 })()
        val search = searchOf(main)
        awaitResults(search)
        assertTrue(resultsOf(main) != null)
        // the alert keeps no host filter: Bruno's and Eva's homes are found too
        assertEquals(setOf(2, 7, inTown), ids(search).toSet())
        assertEquals("place:barcelona", search.searchResultsState.value.searchRequest.searchQuery.location?.polygon?.locationId)
    }

    @Test
    fun aRecentSearchRunsAgain() {
        val lisbon = obj("location" to obj("polygon" to obj("location_id" to "place:lisbon", "provider" to "Jawg")))
        start.server.searches.lastSearches.add(1 to obj("id" to 7, "place" to "Lisbon", "query" to lisbon, "place_id" to "place:lisbon"))
        val main = start.signInToMain()
        val search = searchOf(main)
        assertTrue(start.idleUntil { search.lastSearch.value.any { it.id == 7 } })

        val search2 = searchFromDashboard(main, SearchHomesEvent.FromLastSearch(search.lastSearch.value.first { it.id == 7 }))
        assertEquals(listOf(3), ids(search2).take(1))
        assertEquals("Lisbon", search2.searchResultsState.value.searchRequest.lastSearchQuery?.place)
    }

    @Test
    fun aSearchLinkOpensTheResultsOfItsRequest() {
        start.signInToMain().finish()
        val link = "https://www.example.test/search-v2/Lisbon?polygon%5Blocation_id%5D=place%3Alisbon&beds%5Badults%5D=2"
        val splash = start.launch(Intent(start.app, SplashScreenActivity::class.java).setData(Uri.parse(link)))
        val main = start.next(splash) as MainActivity
        val search = searchOf(main)
        assertTrue(start.idleUntil { resultsOf(main) != null && search.searchResultsState.value.let { !it.isLoading && it.result != null } })
        val query = search.searchResultsState.value.searchRequest.searchQuery
        assertEquals("place:lisbon", query.location?.polygon?.locationId)
        assertEquals(2, query.home?.size?.beds?.adults)
        // Carla's loft, rated by a guest, before her family house
        assertEquals(listOf(3, 6), ids(search))
    }

    @Test
    fun anAlertsSnackbarUpdateShowsWhetherTheBarTimedOutOrIsStillUp() {
        val main = start.signInToMain()
        val root = main.findViewById<View>(android.R.id.content)
        val feedbacks = UiFeedbacksImpl()
        // the main looper in steps of 100 ms, as AppStart runs it
        fun wait(ms: Long) = repeat((ms / 100).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        fun shown() = main.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            ?.takeIf { it.isShown }?.text?.toString()
        feedbacks.showSnackbar(root, "Saving", UiFeedbacksStyle.DEFAULT, null, null, null, Snackbar.LENGTH_LONG)
        assertTrue(start.idleUntil(10) { shown() == "Saving" } && start.idleUntil(10) { shown() == null })
        // the bar timed out: the update shows a new one
        feedbacks.updateOrShowSnackbar(root, "Saved", UiFeedbacksStyle.SUCCESS, null, Snackbar.LENGTH_LONG)
        wait(500)
        assertEquals("Saved", shown())
        // the bar is still up: the update lands as its time ends and gets a full time of its own
        feedbacks.updateOrShowSnackbar(root, "Removed", UiFeedbacksStyle.SUCCESS, null, Snackbar.LENGTH_LONG)
        assertTrue(start.idleUntil(10) { shown() == "Removed" })
        wait(2400)
        assertEquals("Removed", shown())
    }
}
