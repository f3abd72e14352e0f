/*
 * Tests the search results map in Robolectric. openMap signs in, runs a search through the
 * activity's SearchViewModel and pushes SearchMapFragment. moveTo then sends a FromMap event with
 * new bounds and reads the homes the main search found. Each test signs in once and moves the map
 * in sequence, so each move replaces the place of the one before while the other parts of the
 * query stay. The three bounds are fixed boxes, each with its own north-east latitude, which is
 * what moveTo waits on.
 */
package search

import androidx.lifecycle.ViewModelProvider
import app.search.LocationPolygon
import app.search.LocationReq
import app.search.SearchQuery
import app.search.SearchRequest
import com.gardevel.android.components.search.SearchViewModel
import com.gardevel.android.components.searchMap.SearchMapFragment
import com.gardevel.android.ui.navigation.MainActivity
import com.gardevel.android.ui.search.content.model.SearchHomesEvent
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The map of the search results, signed in as Alice, against the stand-in server: Bruno's house (2) and Eva's
 * verified flat (7) in Barcelona, Carla's verified flat (3) and house (6) in Lisbon.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class SearchMapTest {
    @get:Rule
    val frames = ResetComposeChoreographerRule()

    private val start = AppStart()

    @After
    fun tearDown() = start.close()

    /**
     * Holds homes 3 and 6 only.
     */
    private val lisbon = LatLngBounds(LatLng(38.6, -9.3), LatLng(38.8, -9.0))
    /**
     * Holds homes 2 and 7 only.
     */
    private val barcelona = LatLngBounds(LatLng(41.3, 2.0), LatLng(41.5, 2.3))
    /**
     * Latitude 36 to 43.8 and longitude -9.5 to 3.5 take in both boxes above, so all four homes
     * fall inside.
     */
    private val iberia = LatLngBounds(LatLng(36.0, -9.5), LatLng(43.8, 3.5))

    /** The main screen with the results of [request], then the map, opened as the results screen's map button does. */
    private fun openMap(request: SearchRequest): SearchViewModel {
        // Each call signs in anew; both tests call it once.
        val main = start.signInToMain() as MainActivity
        val search = ViewModelProvider(main)[SearchViewModel::class.java]
        search.processEvent(SearchHomesEvent.WithRequest(request))
        // Only a result is waited for here, not the end of loading.
        assertTrue(start.idleUntil(10) { search.searchResultsState.value.result != null })
        main.replaceFragment(SearchMapFragment(), SearchMapFragment::class.java.name, addToBackStack = true)
        // The map fragment is tagged with its class name and found by it; the test fails if the
        // fragment is not resumed within the limit.
        assertTrue(start.idleUntil(10) { main.supportFragmentManager.findFragmentByTag(SearchMapFragment::class.java.name)?.isResumed == true })
        return search
    }

    /** The map stopped after a gesture: its screen searches the visible bounds. Returns the homes found. */
    private fun moveTo(search: SearchViewModel, bounds: LatLngBounds): Set<Int> {
        // The same event the map screen sends once a gesture ends.
        search.processEvent(SearchHomesEvent.FromMap(bounds))
        // Waits on the north-east latitude only, which tells the three boxes apart (38.8, 41.5,
        // 43.8). The wait's outcome is unchecked, so a wrong set shows in the caller's
        // assertEquals.
        start.idleUntil(10) {
            search.searchRequest.searchQuery.location?.bounds?.northEast?.latitude == bounds.northeast.latitude &&
                !search.searchResultsState.value.isLoading
        }
        val state = search.searchResultsState.value
        // Only the first totalMainSearch entries count, so the dual block's alternatives are left
        // out; a negative total gives an empty set.
        return state.result.orEmpty().take(state.totalMainSearch.coerceAtLeast(0)).mapNotNull { it.id }.toSet()
    }

    @Test
    fun movingTheMapSearchesTheHomesInsideItsBounds() {
        val search = openMap(SearchRequest())
        // Moves run in order on one search, each replacing the bounds of the last.
        assertEquals(setOf(3, 6), moveTo(search, lisbon))
        assertEquals(setOf(2, 7), moveTo(search, barcelona))
        assertEquals(setOf(2, 3, 6, 7), moveTo(search, iberia))
    }

    @Test
    fun aMapSearchReplacesOnlyThePlaceAndKeepsTheFilters() {
        val search = openMap(SearchRequest(SearchQuery(
            location = LocationReq(polygon = LocationPolygon(locationId = "place:barcelona")),
            filters = listOf("home-verified"))))
        // Iberia with the verified filter kept: unverified home 2 drops out.
        assertEquals(setOf(3, 6, 7), moveTo(search, iberia))
        val query = search.searchRequest.searchQuery
        // The bounds replace the place's polygon rather than sit beside it.
        assertNull(query.location?.polygon)
        assertEquals(listOf("home-verified"), query.filters)
        // The south-west corner is that of the iberia box, -9.5.
        assertEquals(-9.5, query.location?.bounds?.southWest?.longitude)
    }
}
