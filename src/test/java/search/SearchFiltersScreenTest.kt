/*
 * Drives the search filters screen end to end in Robolectric. searchAll signs in once and runs a
 * search through the activity's SearchViewModel, and openFilters pushes SearchFiltersFragment.
 * Each test then makes choices on the fragment's own view model and submits or resets, and
 * awaitResults waits for the fragment to close and the new results to settle. The activity and
 * search view model are set on the first searchAll and shared by every later call in the same
 * test, so searchAll must run before openFilters. Results are compared as sets of home ids from
 * the main search only, and request fields are checked against what each choice writes.
 */
package search

import androidx.lifecycle.ViewModelProvider
import app.search.GuestPoints
import app.search.LocationPolygon
import app.search.LocationReq
import app.search.SearchHomeRequest
import app.search.SearchHomeSize
import app.search.SearchHomeSizeBeds
import app.search.SearchQuery
import app.search.SearchRequest
import com.gardevel.android.components.exchangeType.reciprocalExchange
import com.gardevel.android.components.placeType.privateRoomPlace
import com.gardevel.android.components.placeType.wholeUnitPlace
import com.gardevel.android.components.propertyType.propertyTypeList
import com.gardevel.android.components.residence.residenceTypeList
import com.gardevel.android.components.search.SearchUiState
import com.gardevel.android.components.search.SearchViewModel
import com.gardevel.android.components.searchFilterModel.SearchFilterAmenitiesEnum
import com.gardevel.android.components.searchFilters.ResetSearchAndPopBackAction
import com.gardevel.android.components.searchFilters.SearchFilter
import com.gardevel.android.components.searchFilters.SearchFilterAdditional
import com.gardevel.android.components.searchFilters.SearchFilterDataAll.SearchFilterAmenities
import com.gardevel.android.components.searchFilters.SearchFilterPropertyType
import com.gardevel.android.components.searchFilters.SearchFiltersFragment
import com.gardevel.android.components.searchFilters.SearchFiltersViewModel
import com.gardevel.android.ui.navigation.MainActivity
import com.gardevel.android.ui.search.content.model.SearchHomesEvent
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
 * The filters screen of the search results, signed in as Alice, against the stand-in server. Alice sees the
 * homes of others: Bruno's house in Barcelona (2), Carla's verified collection flat (3) and verified house (6) in
 * Lisbon, Eva's verified collection flat in Barcelona (7).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class SearchFiltersScreenTest {
    /**
     * JUnit needs the rule on a public getter; the get: target puts the annotation there for this
     * Kotlin property.
     */
    @get:Rule
    val frames = ResetComposeChoreographerRule()

    /**
     * A new AppStart is made for each test, since JUnit builds a fresh instance per test method,
     * and tearDown closes it.
     */
    private val start = AppStart()
    /**
     * Set on the first searchAll of a test; openFilters, filtersScreen and awaitResults read it,
     * so calling them first throws UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity
    /**
     * Asking ViewModelProvider(main) again returns this same instance while the activity lives, so
     * the removeFilter and reset calls below act on the state the screens see.
     */
    private lateinit var search: SearchViewModel

    @After
    fun tearDown() = start.close()

    /** The main screen, and the search view model its search screens share, showing every home. */
    private fun searchAll(request: SearchRequest = SearchRequest()) {
        // Sign-in happens once per test; the loop in the first test reuses the same activity for
        // all seventeen choices.
        if (!::main.isInitialized) {
            main = start.signInToMain() as MainActivity
            search = ViewModelProvider(main)[SearchViewModel::class.java]
        }
        // A WithRequest event replaces the search with request. With the default argument that is
        // an empty request, which the wait below checks has undone any filters a previous loop
        // round submitted.
        search.processEvent(SearchHomesEvent.WithRequest(request))
        // The wait sets the stored query's extended field to null before comparing, so only the
        // other fields must equal the request. assertTrue fails the test when idleUntil gives up
        // after its limit of 10.
        assertTrue(start.idleUntil(10) { done(search.searchResultsState.value) && search.searchRequest.searchQuery.copy(extended = null) == request.searchQuery })
    }

    /**
     * A search counts as finished only with a non-null result and loading off; a null result with
     * loading off still counts as pending.
     */
    private fun done(state: SearchUiState) = state.result != null && !state.isLoading

    /** The homes the main search found (the alternatives of the dual search follow them). */
    private fun found(state: SearchUiState = search.searchResultsState.value) =
        state.result.orEmpty().take(state.totalMainSearch.coerceAtLeast(0)).mapNotNull { it.id }.toSet()

    /** Opens the filters as the results screen's filter button does, once the screen has restored its choices. */
    private fun openFilters(): SearchFiltersFragment {
        // Tagged with the class name so filtersScreen finds it, and added to the back stack so
        // that closing the screen removes it and filtersScreen returns null again.
        main.replaceFragment(SearchFiltersFragment(), SearchFiltersFragment::class.java.name, addToBackStack = true)
        // The wait's outcome is not asserted: a screen that never resumes fails at the !! below.
        start.idleUntil(10) { filtersScreen()?.isResumed == true }
        // One more idle after resume runs the main looper's pending work before the view model is
        // handed to the test.
        start.idle()
        return filtersScreen()!!
    }

    /**
     * The safe cast yields null both when no fragment has the tag and when it is of another type.
     */
    private fun filtersScreen() =
        main.supportFragmentManager.findFragmentByTag(SearchFiltersFragment::class.java.name) as? SearchFiltersFragment

    /** Waits until the filters screen has closed and the search it started has its results. */
    private fun awaitResults(expected: Set<Int>): Set<Int> {
        // Waits for all three at once: the screen gone, the search finished, and exactly the
        // expected ids found, e.g. emptySet() for a filter no home passes. A timeout is not
        // asserted here; the caller's assertEquals then reports the ids actually found.
        start.idleUntil(10) { filtersScreen() == null && done(search.searchResultsState.value) && found() == expected }
        // Checked apart from the wait so that a matching result set cannot hide a filters screen
        // that stayed open.
        assertNull(filtersScreen())
        return found()
    }

    /**
     * Builds the amenity item the screen's view model takes straight from the enum entry, with the
     * ordinal as id, so slug, icon, title and type are those the enum defines.
     */
    private fun amenity(value: SearchFilterAmenitiesEnum) =
        SearchFilterAmenities(id = value.ordinal, slug = value.slug, icon = value.image, title = value.displayName, type = value.type)

    @Test
    fun eachFilterOfTheScreenNarrowsTheResults() {
        // Each entry pairs a name with the calls on SearchFiltersViewModel that make the choice;
        // the name also keys expected and labels a failed assertion.
        val choices: List<Pair<String, (SearchFiltersViewModel) -> Unit>> = listOf(
            "reciprocal exchange" to { it.updateExchangeType(reciprocalExchange) },
            "house" to { it.updatePropertyType(propertyTypeList.first()) },
            "private room" to { it.updateSelectedPlaceType(privateRoomPlace) },
            "primary residence" to { it.updateSelectedResidence(residenceTypeList.first()) },
            "pool (basics)" to { it.updateSelectedAmenities(amenity(SearchFilterAmenitiesEnum.SWIMMING_POOL)) },
            "elevator (practical)" to { it.updateSelectedAmenities(amenity(SearchFilterAmenitiesEnum.ELEVATOR)) },
            "work space (remote)" to { it.updateSelectedAmenities(amenity(SearchFilterAmenitiesEnum.DEDICATED_WORK_SPACE)) },
            "seaside" to { it.updateSelectedSurroundings(amenity(SearchFilterAmenitiesEnum.SEASIDE)) },
            "allergic to dogs" to { it.updateSelectedPetsAllergic(amenity(SearchFilterAmenitiesEnum.DOG)) },
            "2 bedrooms" to { it.updateNumberOfBedRooms(true); it.updateNumberOfBedRooms(true) },
            "2 bathrooms" to { it.updateNumberOfBathRooms(true); it.updateNumberOfBathRooms(true) },
            "up to 100 guest points" to { it.updateGuestPointRange(0f..100f) },
            "verified" to { it.updateVerifiedHomes(true) },
            "response rate" to { it.updateResponseRate(true) },
            "collection" to { it.updateLuxuryHome(true) },
            "eco" to { it.updateEcoFriendly(true) },
            "no extra bed" to { it.updateNoExtraBed(true) },
        )
        // Expected ids for each choice, starting from homes 2, 3, 6 and 7; getValue throws for a
        // name missing here. The bedroom and bathroom choices step twice because one step yields a
        // count of 1, as the third test asserts.
        val expected = mapOf("reciprocal exchange" to setOf(3, 6, 7), "house" to setOf(2, 6), "private room" to emptySet(),
            "primary residence" to setOf(3, 7), "pool (basics)" to setOf(2), "elevator (practical)" to setOf(3),
            "work space (remote)" to setOf(3), "seaside" to setOf(2), "allergic to dogs" to setOf(3, 6, 7), "2 bedrooms" to setOf(2, 6, 7),
            "2 bathrooms" to setOf(2, 6, 7), "up to 100 guest points" to setOf(3), "verified" to setOf(3, 6, 7), "response rate" to setOf(3, 6),
            "collection" to setOf(3, 7), "eco" to setOf(3), "no extra bed" to setOf(3, 6, 7))
        // Each round starts over from an unfiltered search and a freshly opened screen, so only
        // that round's choice is in force when its result set is compared.
        for ((name, choose) in choices) {
            searchAll()
            // Guards the starting point, so a round whose reset failed cannot go on to compare a
            // filtered result.
            assertEquals(setOf(2, 3, 6, 7), found())
            val filters = openFilters()
            choose(filters.viewModel)
            // submitFilter starts the filtered search, and awaitResults waits for the screen to
            // close and the results to arrive.
            filters.viewModel.submitFilter()
            assertEquals(name, expected.getValue(name), awaitResults(expected.getValue(name)))
        }
    }

    @Test
    fun removingAFilterChipWidensTheResultsAndResetClearsEveryFilter() {
        // in Barcelona, Bruno's house is not verified and Eva's verified home is a flat
        searchAll(SearchRequest(SearchQuery(location = LocationReq(polygon = LocationPolygon(locationId = "place:barcelona")))))
        // Both choices made on one screen go into one request, so a home must pass both.
        val filters = openFilters()
        filters.viewModel.updateVerifiedHomes(true)
        filters.viewModel.updatePropertyType(propertyTypeList.first())
        filters.viewModel.submitFilter()
        assertEquals(emptySet<Int>(), awaitResults(emptySet()))
        // No home matches: the results screen shows the filters as chips to remove
        val house = SearchFilter.HomeType(SearchFilterPropertyType.HOUSE)
        // One chip per filter in force, the verified filter first and the home type after it.
        assertEquals(listOf(SearchFilter.AdditionalFilter(SearchFilterAdditional.HOME_VERIFIED), house),
            search.searchResultsState.value.filters)

        // Removing the house chip drops the whole home part of the query, since the type was all
        // it held, while the verified filter stays and lets home 7 through.
        search.removeFilter(house)
        assertEquals(setOf(7), awaitResults(setOf(7)))
        assertNull(search.searchRequest.searchQuery.home)
        assertEquals(listOf("home-verified"), search.searchRequest.searchQuery.filters)

        // The screen opens with the filter still in force checked; its reset button searches without filters
        val again = openFilters()
        assertTrue(again.viewModel.isVerifiedHomesChecked.value)
        // Runs the reset button's action on the fragment; the place of the search stays, so both
        // Barcelona homes, 2 and 7, come back.
        ResetSearchAndPopBackAction(again).invoke()
        assertEquals(setOf(2, 7), awaitResults(setOf(2, 7)))
        // Cleared filters are null, not an empty list.
        assertNull(search.searchRequest.searchQuery.filters)

        // Leaving the results resets the search state
        search.resetStateAndSearch()
        // Idled so the reset has taken effect before the result is checked to be null.
        start.idle()
        assertNull(search.searchResultsState.value.result)
    }

    @Test
    fun theScreenBuildsOneRequestFromAllItsChoicesAndRestoresThemWhenOpenedAgain() {
        val spain = LocationReq(polygon = LocationPolygon(locationId = "place:spain"))
        // A traveller count set before the filters are opened; the assertions below check that it
        // survives both the submit and the reset inside home.size.
        val beds = SearchHomeRequest(size = SearchHomeSize(beds = SearchHomeSizeBeds(adults = 2)))
        searchAll(SearchRequest(SearchQuery(location = spain, home = beds)))
        // Every section of the screen gets one choice before a single submit, so one request must
        // carry them all.
        val vm = openFilters().viewModel
        vm.updateExchangeType(reciprocalExchange)
        vm.updatePropertyType(propertyTypeList.first())
        vm.updateSelectedPlaceType(wholeUnitPlace)
        vm.updateSelectedResidence(residenceTypeList.last())
        vm.updateSelectedAmenities(amenity(SearchFilterAmenitiesEnum.WIFI))
        vm.updateSelectedSurroundings(amenity(SearchFilterAmenitiesEnum.CITIES))
        vm.updateSelectedPetsAllergic(amenity(SearchFilterAmenitiesEnum.CAT))
        // One step each: bedrooms and bathrooms each become 1 in home.size.
        vm.updateNumberOfBedRooms(true)
        vm.updateNumberOfBathRooms(true)
        // The lower end of the range becomes guestpoints.from = 50.
        vm.updateGuestPointRange(50f..250f)
        vm.updateVerifiedHomes(true)
        vm.updateResponseRate(true)
        vm.updateNoExtraBed(true)
        vm.updateEcoFriendly(true)
        vm.updateLuxuryHome(true)
        // With these choices made, the reset button is enabled.
        assertTrue(vm.shouldEnabledReset.value)
        vm.submitFilter()
        // No home passes every choice at once; the wait only needs the screen closed and an empty
        // result.
        awaitResults(emptySet())

        val query = search.searchRequest.searchQuery
        assertEquals(spain, query.location)
        // The exchange type goes to the calendar part of the query, not to home.
        assertEquals(listOf("reciprocal"), query.calendar?.exchangeTypes)
        val home = query.home!!
        assertEquals("home", home.type)
        // wholeUnitPlace and the last residence type map to false flags, not to null.
        assertEquals(false, home.isPrivateRoom)
        assertEquals(false, home.isPrimary)
        assertEquals(listOf("wifi"), home.amenities)
        assertEquals(listOf("cities"), home.surroundings)
        assertEquals(listOf("cat"), home.excludeAnimals)
        // The eco toggle writes ecoLevel 2.
        assertEquals(2, home.ecoLevel)
        // The size merges the adults from the original request with the one-step bedroom and
        // bathroom counts.
        assertEquals(SearchHomeSize(beds = SearchHomeSizeBeds(adults = 2), bedrooms = 1, bathrooms = 1), home.size)
        // the full scale's end is no bound
        assertEquals(GuestPoints(from = 50, to = null), query.guestpoints)
        // Verified, response rate and no extra bed become filter slugs; the collection choice
        // instead sets showLuxuryHomesOnly.
        assertEquals(listOf("home-verified", "response-rate-above-threshold", "no-bed-up"), query.filters)
        assertEquals(true, query.showLuxuryHomesOnly)

        // Opened again, the screen shows the choices of the request in force
        val restored = openFilters().viewModel
        assertEquals(listOf(reciprocalExchange), restored.selectedExchangeTypeList.value)
        assertEquals(listOf(propertyTypeList.first()), restored.selectedPropertyTypeList.value)
        assertEquals(listOf(wholeUnitPlace), restored.selectedTypeOfPlace.value)
        assertEquals(listOf(residenceTypeList.last()), restored.selectedResidenceType.value)
        assertEquals(listOf("wifi"), restored.selectedAmenities.value.map { it.slug })
        assertEquals(listOf("cities"), restored.selectedSurroundings.value.map { it.slug })
        assertEquals(listOf("cat"), restored.selectedPetsAllergic.value.map { it.slug })
        assertEquals(1, restored.numberOfBedrooms.value)
        assertEquals(1, restored.numberOfBathrooms.value)
        // The range comes back as chosen, 50f..250f, though the request held no upper bound.
        assertEquals(50f..250f, restored.guestPointRange.value)
        assertTrue(restored.isVerifiedHomesChecked.value && restored.isResponseRateChecked.value && restored.isExtraBedChecked.value)
        assertTrue(restored.isEcoFriendlyChecked.value && restored.isLuxuryHomeChecked.value)

        // Both property types are no property type; the reset keeps the place and the travellers only
        restored.updatePropertyType(propertyTypeList.last())
        // The wait's result is unchecked; the assertNull below reports a type that stayed set.
        restored.submitFilter()
        start.idleUntil(10) { filtersScreen() == null && search.searchRequest.searchQuery.home?.type == null }
        assertNull(search.searchRequest.searchQuery.home?.type)
        // Dropping the type keeps the rest of the home part.
        assertEquals(listOf("wifi"), search.searchRequest.searchQuery.home?.amenities)
        // Reset straight from a freshly opened screen, as its button would do.
        ResetSearchAndPopBackAction(openFilters()).invoke()
        start.idleUntil(10) { filtersScreen() == null && search.searchRequest.searchQuery.filters == null }
        val reset = search.searchRequest.searchQuery
        assertEquals(spain, reset.location)
        // Only the adults set before any filter remain in home; every part the filters made is
        // gone.
        assertEquals(beds, reset.home)
        // Guest points, exchange types and the collection flag are null again, not emptied.
        assertTrue(reset.guestpoints == null && reset.calendar?.exchangeTypes == null && reset.showLuxuryHomesOnly == null)
    }

    @Test
    fun removingAFilterTakesOnlyItsOwnPartOfTheRequest() {
        // The search starts with each kind of filter a chip can remove: two amenity lists, a
        // bedroom count, both guest point bounds and two additional filters.
        val home = SearchHomeRequest(amenities = listOf("wifi"), excludeAnimals = listOf("dog"), size = SearchHomeSize(bedrooms = 1))
        searchAll(SearchRequest(SearchQuery(home = home, guestpoints = GuestPoints(from = 50, to = 150),
            filters = listOf("home-verified", "no-bed-up"))))

        // Removes one chip, then waits until the search is finished and changed holds for the new
        // query; the filter's toString labels a timeout.
        fun remove(filter: SearchFilter, changed: (SearchQuery) -> Boolean): SearchQuery {
            search.removeFilter(filter)
            assertTrue(filter.toString(), start.idleUntil(10) { done(search.searchResultsState.value) && changed(search.searchRequest.searchQuery) })
            return search.searchRequest.searchQuery
        }

        // an amenity comes off whichever list holds it; an emptied list is no list
        var query = remove(SearchFilter.Amenity(SearchFilterAmenitiesEnum.DOG)) { it.home?.excludeAnimals == null }
        assertEquals(listOf("wifi"), query.home?.amenities)
        // Removing the lower bound leaves the upper one: 50..150 becomes null..150.
        query = remove(SearchFilter.MinGP(50)) { it.guestpoints?.from == null }
        assertEquals(GuestPoints(from = null, to = 150), query.guestpoints)
        // With both bounds gone, guestpoints itself is null.
        query = remove(SearchFilter.MaxGP(150)) { it.guestpoints == null }
        // The predicate waits until one filter is left.
        query = remove(SearchFilter.AdditionalFilter(SearchFilterAdditional.HOME_VERIFIED)) { it.filters?.size == 1 }
        assertEquals(listOf("no-bed-up"), query.filters)
        query = remove(SearchFilter.AdditionalFilter(SearchFilterAdditional.NO_PUT_UP_BED)) { it.filters == null }
        // the size goes with its last count, the home part with its last filter
        query = remove(SearchFilter.Bedrooms(1)) { it.home?.size == null }
        // After the size goes, home holds only the wifi amenity.
        assertEquals(SearchHomeRequest(amenities = listOf("wifi")), query.home)
        remove(SearchFilter.Amenity(SearchFilterAmenitiesEnum.WIFI)) { it.home?.amenities == null }
        // With every chip removed, the search finds all four homes again.
        assertEquals(setOf(2, 3, 6, 7), found())
    }
}
