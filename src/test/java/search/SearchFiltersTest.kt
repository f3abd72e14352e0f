/*
 * Checks search filtering below the UI in Robolectric, with AppGraph supplying the repository. One
 * test calls the repository directly with requests built by withPlace and withGuestCounts. The
 * other drives SearchMapViewModel through two bound changes on the main looper and records every
 * result it publishes. Each test gets its own graph, closed after it.
 */
package search

import android.os.Looper
import app.result.Result
import app.search.SearchRequest
import app.search.withGuestCounts
import app.search.withPlace
import com.appsflyer.AppsFlyerLib
import com.gardevel.android.ui.global.state.ResourceParcelable
import com.gardevel.android.ui.search.map.SearchMapViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.firebase.analytics.FirebaseAnalytics
import com.iterable.iterableapi.IterableApi
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import search2.SearchResult
import testing.AppGraph
import tracking.TrackingManager

/**
 * The plain Application class keeps the app's own Application from starting; AppGraph supplies
 * what the tests use.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchFiltersTest {
    private val graph = AppGraph()

    @After
    fun tearDown() = graph.close()

    /**
     * The cast throws for any result that is not a success, failing the test; ids go into a set so
     * their order does not count.
     */
    private fun homeIds(result: Result<SearchResult, *>) = (result as Result.Success).data.homes.map { it.id }.toSet()

    @Test
    fun aSearchWithFiltersReturnsOnlyTheMatchingHomes() = runBlocking {
        // a new search keeps to hosts who answer: Bruno's home (response rate 80) stays out
        val inFrance = null.withPlace(place = "France", locationId = "place:france", luxury = false)
        assertEquals(setOf(1, 4), homeIds(graph.searchRepository.executeSearch(inFrance, 0, 20, "search")))

        // Adds five adults to the France request; of its two homes, only home 4 fits them.
        val forFive = inFrance.withGuestCounts(adults = 5, children = null, babies = null, luxury = false)
        assertEquals(setOf(4), homeIds(graph.searchRepository.executeSearch(forFive, 0, 20, "search")))
    }

    @Test
    fun aMapMoveWhileTheLastMapSearchIsInFlightShowsOnlyTheHomesOfTheNewBounds() {
        val context = graph.context
        val map = SearchMapViewModel(TrackingManager(context, FirebaseAnalytics.getInstance(context), IterableApi.getInstance(),
            AppsFlyerLib.getInstance()), graph.searchRepository)
        val shown = mutableListOf<Set<Int?>>()
        // Records the home ids of each successful result, so every set the map publishes is
        // checked, not only the last.
        map.searchResults.observeForever { (it as? ResourceParcelable.Success)?.let { shown += it.data.homes.map { h -> h.home.id }.toSet() } }
        map.updateSearchRequest(SearchRequest())
        val main = shadowOf(Looper.getMainLooper())
        // the map stops over Lisbon; past the debounce its search is on its way when the map moves to Barcelona
        map.updateBounds(LatLngBounds(LatLng(38.6, -9.3), LatLng(38.8, -9.0)))
        // Advances the main looper 900 ms so the first bounds pass the debounce before the second
        // move.
        main.idleFor(Duration.ofMillis(900))
        map.updateBounds(LatLngBounds(LatLng(41.3, 2.0), LatLng(41.5, 2.3)))
        val end = System.currentTimeMillis() + 10_000
        // Polls for at most 10 s of real time until a result with home 7 arrives. Each round
        // advances the looper 100 ms and sleeps 20 ms so that background work can land.
        while (shown.none { 7 in it } && System.currentTimeMillis() < end) { main.idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        // Every published set must hold 7 and neither Lisbon home 3 nor 6, so a late Lisbon answer
        // must never be shown.
        assertTrue(shown.toString(), shown.isNotEmpty() && shown.all { 7 in it && 3 !in it && 6 !in it })
    }
}
