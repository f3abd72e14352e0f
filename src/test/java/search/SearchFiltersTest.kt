/*
 * Checks that the search repository narrows its results by place and then by guest count. A query
 * is built with withPlace and run on the AppGraph's repository, then extended with withGuestCounts
 * and run again. Each result's home ids are compared as sets.
 */
package search

import app.result.Result
import app.search.withGuestCounts
import app.search.withPlace
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import search2.SearchResult
import testing.AppGraph

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchFiltersTest {
    private val graph = AppGraph()

    /**
     * JUnit makes a new test instance for each test, so each test gets its own AppGraph, and
     * closing it here frees it afterwards.
     */
    @After
    fun tearDown() = graph.close()

    /**
     * Casts straight to Result.Success, so a failed search ends the test with a ClassCastException
     * rather than an assertion message. The set ignores the order of the results.
     */
    private fun homeIds(result: Result<SearchResult, *>) = (result as Result.Success).data.homes.map { it.id }.toSet()

    @Test
    fun aSearchWithFiltersReturnsOnlyTheMatchingHomes() = runBlocking {
        // a new search keeps to hosts who answer: Bruno's home (response rate 80) stays out
        val inFrance = null.withPlace(place = "France", locationId = "place:france", luxury = false)
        assertEquals(setOf(1, 4), homeIds(graph.searchRepository.executeSearch(inFrance, 0, 20, "search")))

        // Five adults leave only home 4 of the two France results, so the guest count narrows the
        // place query instead of replacing it.
        val forFive = inFrance.withGuestCounts(adults = 5, children = null, babies = null, luxury = false)
        assertEquals(setOf(4), homeIds(graph.searchRepository.executeSearch(forFive, 0, 20, "search")))
    }
}
