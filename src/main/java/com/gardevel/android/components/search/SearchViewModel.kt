/*
 * Holds the search screen's state: UI events become repository search flows, and each SearchState
 * those flows emit is folded into one SearchUiState flow, while guests, months, flexibility, sort
 * and location sit in their own state flows. Every search path cancels the previous searchJob
 * before it launches a new collector, so only the newest search keeps writing results. On creation
 * it loads last searches and the home country, re-runs a stored search whenever the user or the
 * stored request changes, and mirrors favourite ids into the state. One-shot outcomes such as
 * loading more pages or saving and removing an alert go out through searchEffect, which the UI
 * clears with resetSearchEffectState.
 */
package com.gardevel.android.components.search

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.home2.Eligibility
import app.home2.Home
import app.home2.HomeResponse
import app.home2.computeEligibility
import app.home2.findTopNonQualifying
import app.location.Location
import app.location2.LocationRepository
import app.result.Result
import app.search.Bounds
import app.search.BoundsConverter
import app.search.SearchCalendar
import app.search.Duration
import app.search.GeoPoint
import app.search.LastSearchQuery
import app.search.LocationPolygon
import app.search.LocationReq
import app.search.Period
import app.search.PeriodType
import app.search.SearchAvailability
import app.search.SearchHomeRequest
import app.search.SearchHomeSize
import app.search.SearchHomeSizeBeds
import app.search.SearchQuery
import app.search.SearchRequest
import app.search.hasSearchText
import app.search.repository.SearchRepository
import app.search.toSearchParams
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.components.exchangeType.exchangeTypeList
import com.gardevel.android.components.search.SortType.RECOMMENDED
import com.gardevel.android.components.searchDestination.fixedDatesTypeList
import com.gardevel.android.components.searchDestination.flexibleDatesTypeList
import com.gardevel.android.components.searchDestination.model.AlertsModel
import com.gardevel.android.components.searchDestination.model.CalendarFlexibility
import com.gardevel.android.components.searchDestination.model.CalendarFlexibility.FlexibilityType.ExactDate
import com.gardevel.android.components.searchDestination.model.CalendarFlexibility.FlexibilityType.WeekEnd
import com.gardevel.android.components.searchDestination.model.Guests
import com.gardevel.android.components.searchDestination.model.SearchDestinationType
import com.gardevel.android.components.searchDestination.model.getFlexibilityType
import com.gardevel.android.components.searchFilterModel.SearchFilterAmenitiesEnum
import com.gardevel.android.components.searchFilters.SearchFilter
import com.gardevel.android.components.searchFilters.SearchFilterAdditional
import com.gardevel.android.components.searchFilters.SearchFilterPropertyType.APARTMENT
import com.gardevel.android.components.searchFilters.SearchFilterPropertyType.HOUSE
import com.gardevel.android.components.calendar.model.CalendarUiState
import com.gardevel.android.ui.ktextensions.addOrRemove
import com.gardevel.android.ui.search.content.model.SavedSearchDisplayType.DUAL_SEARCH
import com.gardevel.android.ui.search.content.model.SavedSearchDisplayType.EMPTY_SEARCH
import com.gardevel.android.ui.search.content.model.SavedSearchDisplayType.SEARCH_HEADER
import com.gardevel.android.ui.search.content.model.SavedSearchDisplayType
import com.gardevel.android.ui.search.content.model.SearchHomesEvent
import com.google.android.gms.maps.model.LatLngBounds
import dates.DateConverter
import dates.DateFormatter
import errors.ErrorMessages
import favorites.FavoritesRepository
import java.time.LocalDate
import java.time.YearMonth
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import repository2.HomeRepository
import app.search.getAdultsCount
import app.search.getBabiesCount
import app.search.getChildrenCount
import search2.LastSearch
import search2.SearchState
import user.repository.UserRepository
import com.gardevel.android.components.search.updateNumberOfAdults as stepNumberOfAdults
import com.gardevel.android.components.search.updateNumberOfBabies as stepNumberOfBabies
import com.gardevel.android.components.search.updateNumberOfChildren as stepNumberOfChildren

/**
 * The view model itself is passed to NewFavoritesCollector and PredictionResults, and the
 * file-level isSearchStored reads homeRepository, which is why some repositories and state flows
 * are internal rather than private.
 */
class SearchViewModel(
    internal val locationRepository: LocationRepository,
    private val userRepository: UserRepository,
    internal val homeRepository: HomeRepository,
    private val searchRepository: SearchRepository,
    internal val favoritesRepository: FavoritesRepository
) : ViewModel() {

    /**
     * The only slot for the running search collector, null until the first search. Each fetch
     * cancels it before replacing it, so a superseded search stops feeding handleSearchProcess.
     */
    private var searchJob: Job? = null

    /**
     * Internal so that same-module helpers such as updateContent, searchRequest() and getResults
     * can read and write it; the screen only sees the read-only searchResultsState.
     */
    internal val _searchResultsState = MutableStateFlow(SearchUiState())
    val searchResultsState: StateFlow<SearchUiState> = _searchResultsState.asStateFlow()

    /**
     * StateFlow conflates equal values, so emitting the same effect twice in a row is not
     * delivered again; resetSearchEffectState returns it to None so that a repeat becomes a new
     * value.
     */
    private val _searchEffect = MutableStateFlow<SearchHomesEffect>(SearchHomesEffect.None)
    val searchEffect: StateFlow<SearchHomesEffect> = _searchEffect.asStateFlow()

    private val _searchDestinationType = MutableStateFlow<SearchDestinationType>(SearchDestinationType.None)
    val searchDestinationType = _searchDestinationType.asStateFlow()
    private var _selectedLocation: MutableStateFlow<Location?> = MutableStateFlow(null)
    val selectedLocation = _selectedLocation.asStateFlow()
    /**
     * Starts as a list with one default LastSearch instead of an empty list; fetchLastSearches
     * replaces it, and an error replaces it with an empty list.
     */
    private val _lastSearch: MutableStateFlow<List<LastSearch>> = MutableStateFlow(listOf(LastSearch()))
    val lastSearch: StateFlow<List<LastSearch>> = _lastSearch.asStateFlow()
    private val _predictions = MutableStateFlow(SearchAddressPredictions(emptyList()))
    val predictions = _predictions.asStateFlow()
    /**
     * Stays an empty string unless getHomeCountry returns a non-null value during init.
     */
    private var _currentHomeCountry: MutableStateFlow<String> = MutableStateFlow("")
    val currentHomeCountry = _currentHomeCountry.asStateFlow()
    /**
     * Both flexibility flows start at the first entry of their list, and first() throws if that
     * list is empty.
     */
    private val _selectedFlexibilityFlexibleDatesType =
        MutableStateFlow<CalendarFlexibility.FlexibilityType>(flexibleDatesTypeList.first())
    val selectedFlexibilityFlexibleDatesType = _selectedFlexibilityFlexibleDatesType.asStateFlow()

    private val _selectedFlexibilityFixedDatesType =
        MutableStateFlow<CalendarFlexibility.FlexibilityType>(fixedDatesTypeList.first())
    val selectedFlexibilityFixedDatesType = _selectedFlexibilityFixedDatesType.asStateFlow()

    /**
     * Filled from the stored request's check-in and check-out dates in init, changed by
     * onSelectedMonth, replaced by restoreSelectedMonths and emptied by resetState.
     */
    private val _selectedMonthYear = MutableStateFlow<List<YearMonth>>(emptyList())
    val selectedMonthYear = _selectedMonthYear.asStateFlow()

    /**
     * Guest counts start at 0. They are set from a stored request, from UpdatedRequest states and
     * by the step helpers, and resetState sets them back to 0.
     */
    internal val _numberOfAdults = MutableStateFlow(0)
    val numberOfAdults = _numberOfAdults.asStateFlow()
    internal val _numberOfChildren = MutableStateFlow(0)
    val numberOfChildren = _numberOfChildren.asStateFlow()
    internal val _numberOfBabies = MutableStateFlow(0)
    val numberOfBabies = _numberOfBabies.asStateFlow()
    /**
     * RECOMMENDED is both the start value and the value that resetState and clearState restore.
     */
    private val _selectedSortType = MutableStateFlow(SortType.RECOMMENDED)
    val selectedSortType = _selectedSortType.asStateFlow()
    /**
     * A plain object rather than a flow, so the calendar methods below change it directly from
     * inside coroutines.
     */
    val calendarState = CalendarState()

    private val _currentRequest
        get() =
            if (_searchResultsState.value.result != null) {
                _searchResultsState.value.searchRequest
            } else {
                _searchResultsState.value.searchRequest
            }

    /**
     * Reads the request held by the current UI state. submitSearch uses this property through
     * this.searchRequest, alongside a local variable of the same name.
     */
    val searchRequest: SearchRequest
        get() = _searchResultsState.searchRequest()

    /**
     * Launches two independent coroutines and then starts the favourites collector, so the three
     * run side by side for the whole lifetime of viewModelScope.
     */
    init {
        viewModelScope.launch {

            // With no user, last searches are never fetched and _lastSearch keeps its single
            // default entry.
            userRepository.getUserSuspending()?.let {
                fetchLastSearches(it.id)

            }
            // The home country is emitted only when it is non-null.
            homeRepository.getHomeCountry()?.let {
                _currentHomeCountry.emit(
                    it
                )
            }
        }
        viewModelScope.launch {

            // combine emits again whenever either the user or the stored search request changes. A
            // search re-runs, with the loading effect set, only when both are non-null and a search
            // is stored.
            combine(
                userRepository.observeUser(),
                homeRepository.observeCurrentSearchRequest()

            ){
                user, currentSearchRequest ->

            user?.let {user->
                currentSearchRequest?.let { currentSearchRequest->
                    if(isSearchStored()) {
                        // tryEmit on a MutableStateFlow never fails, so the loading effect is set
                        // before the guest counts and months are copied from the stored request.
                        _searchEffect.tryEmit(SearchHomesEffect.SearchLoading)
                        with(currentSearchRequest){
                            // These counts come from the private SearchRequest extensions at the
                            // end of the file, which read them from the query's beds.
                            _numberOfAdults.tryEmit(adults)
                            _numberOfChildren.tryEmit(children)
                            _numberOfBabies.tryEmit(babies)
                            try {
                                // If either date is empty the month list becomes empty. A parse
                                // failure inside getMonthYearRange is caught and logged, so the
                                // guest counts stay set and the search below still runs.
                                _selectedMonthYear.tryEmit(
                                    if(checkInDate.isEmpty()||checkOutDate.isEmpty()){
                                        emptyList()
                                    }else {

                                        // For a stay that starts late in one month and ends early
                                        // in the month after the next, three YearMonth values are
                                        // emitted.
                                        DateUtils.getMonthYearRange(
                                            checkInDate,
                                            checkOutDate
                                        )
                                    }
                                )
                            }catch (t:Throwable){
                                Log.i("SearchViewmodel.kt", "selectedMonthYearListener: could not set _selectedMonthYear for $checkInDate - $checkOutDate", t)
                            }

                        }
                        // The request is re-run through the same path as a WithRequest event,
                        // which cancels any search still running.
                        fetchHomeWithRequest(currentSearchRequest)
                    }

                }

            }

            }.stateIn(viewModelScope)
        }
        // Started last so that the two init coroutines are already launched; it has no ordering
        // dependency on them.
        collectNewFavoritesIds()

    }
    /**
     * Collects favourite ids for as long as the scope lives. Each emission first copies the ids
     * into newFavoritesHomeId and then passes the same list to NewFavoritesCollector, so that
     * collector runs after the state already holds the new ids.
     */
    private fun collectNewFavoritesIds() {
        viewModelScope.launch {
            favoritesRepository.observeFavoritesIds().collect { favorites ->

                _searchResultsState.update { currentState ->
                 currentState.copy(newFavoritesHomeId = favorites.toList())
                }
                NewFavoritesCollector(this@SearchViewModel)(favorites.toList())
                Log.d("SearchViewmodel", "searchResultsState old:${_searchResultsState.value.newFavoritesHomeId} new: ${searchResultsState.value.newFavoritesHomeId}")
            }
        }
    }
    /**
     * Cancels the running search, then collects the repository flow for this request and sends
     * every emitted SearchState to handleSearchProcess. Both flags default to false, and the
     * callers in this file use those defaults.
     */
    private fun fetchHomeWithRequest(
        updatedSearchRequest: SearchRequest,
        sendAnalytics: Boolean = false,
        isFromMap: Boolean = false
    ) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            searchRepository.search(updatedSearchRequest, sendAnalytics, isFromMap).collect { resource ->
                Log.i("SearchViewmodel", "fetchHomeWithRequest: $resource")
                handleSearchProcess(resource)
            }
        }
    }

    /**
     * Same cancel-then-collect pattern as fetchHomeWithRequest, but the search starts from the
     * alert converted by toAlert.
     */
    private fun fetchHomesFromAlert(alertModel: AlertsModel) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            searchRepository.searchWithAlert(alertModel.toAlert()).collect { resource ->
                Log.i("SearchViewmodel", "fetchHomesFromAlert: $resource")

                handleSearchProcess(resource)
            }
        }
    }
    /**
     * Same cancel-then-collect pattern, starting from a stored LastSearch instead of the current
     * request.
     */
    private fun fetchHomesFromLastSearch(lastSearch: LastSearch) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            searchRepository.searchWithLastSearch(lastSearch).collect { resource ->
                Log.i("SearchViewmodel", "dofetchHomesFromLastSearch: $resource")

                handleSearchProcess(resource)
            }
        }
    }

    /**
     * Each map event cancels the job of the one before it, even while that job is still in its
     * delay, so a burst of camera moves ends in a single search: the one for the last bounds.
     */
    private fun fetchHomesFromMap(bounds: LatLngBounds) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // The shimmer is shown at once, before the delay, so it appears even when a later map
            // event cancels this job.
            _searchResultsState.updateContent(showShimmer = true)
            // We add delay to prevent multiple api calls due to map movement
            delay(800)
            // The request is read after the delay so that it includes any change made while
            // waiting. Only the location is replaced with the visible bounds; every other query
            // field is kept.
            val searchRequest = _searchResultsState.searchRequest()
            val updatedSearchRequest = searchRequest.copy(
                searchQuery = searchRequest.searchQuery.copy(
                    location = LocationReq(
                        bounds = Bounds(
                            northEast = GeoPoint(
                                bounds.northeast.longitude,
                                bounds.northeast.latitude,
                            ),
                            southWest = GeoPoint(
                                bounds.southwest.longitude,
                                bounds.southwest.latitude,
                            ),
                        )
                    )
                )
            )
            searchRepository.search(
                searchRequest = updatedSearchRequest,
            ).collect { result -> handleSearchProcess(result) }
        }
    }

    /**
     * Collects the date parameters for the chosen destination type. FixedDate takes the event's
     * dates, LastMinute converts its from and to values, and every other type leaves both dates
     * null.
     */
    private fun fetchHomesWithDates(event: SearchHomesEvent.WithDates) {
        var updatedStartDate: Date? = null
        var updatedEndDate: Date? = null
        val searchDestinationType = event.searchDestinationType
        when (searchDestinationType) {
            is SearchDestinationType.FixedDate -> {
                updatedStartDate = event.startDate
                updatedEndDate = event.endDate
            }

            is SearchDestinationType.LastMinute -> {
                updatedStartDate = DateConverter.toDate(searchDestinationType.from)
                updatedEndDate = DateConverter.toDate(searchDestinationType.to)
            }

            else -> Unit
        }

        // numberOfNights is set only for LastMinute and flexibleDatesRanges only for
        // FlexibleDates; every other type keeps null or an empty list.
        var flexibility: Int? = null
        var durationKind: String? = null
        var numberOfNights: Int? = null
        var flexibleDatesRanges: List<Period> = emptyList()
        if (searchDestinationType is SearchDestinationType.FlexibleDates) {
            flexibleDatesRanges = searchDestinationType.flexibleDatesPeriods
        }

        if (searchDestinationType is SearchDestinationType.LastMinute) {
            numberOfNights = searchDestinationType.numberOfNights
        }

        // Day-based types (one, three or seven days) give a numeric flexibility, while
        // duration-based types (weekend, one week, two weeks, one month) give a label. Any other
        // type leaves both null.
        when (val flexType = searchDestinationType.getFlexibilityType()) {
            is CalendarFlexibility.FlexibilityType.OneDay -> {
                flexibility = flexType.value
            }

            is CalendarFlexibility.FlexibilityType.ThreeDays -> {
                flexibility = flexType.value
            }

            is CalendarFlexibility.FlexibilityType.SevenDays -> {
                flexibility = flexType.value
            }

            is CalendarFlexibility.FlexibilityType.OneMonth -> {
                durationKind = flexType.value.label
            }

            is CalendarFlexibility.FlexibilityType.OneWeek -> {
                durationKind = flexType.value.label
            }

            is CalendarFlexibility.FlexibilityType.TwoWeeks -> {
                durationKind = flexType.value.label
            }

            is CalendarFlexibility.FlexibilityType.WeekEnd -> {
                durationKind = flexType.value.label
            }

            else -> Unit
        }
        // The current request is read inside the coroutine, after the previous search has been
        // cancelled.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            searchRepository.searchWithDates(
                searchRequest = _searchResultsState.searchRequest(),
                startDate = updatedStartDate,
                endDate = updatedEndDate,
                guestCount = flexibility,
                flexibleDateRanges = flexibleDatesRanges,
                location = durationKind,
                stay = numberOfNights,
                flexible = event.updateQueryWithNewLocation
            ).collect { result -> handleSearchProcess(result) }
        }
    }

    /**
     * The three counts may be null and are passed on as given, with the current UI request as the
     * base.
     */
    private fun fetchHomesWithGuests(
        adults: Int?,
        children: Int?,
        babies: Int?,
    ) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            searchRepository.searchWithCapacity(
                searchRequest = _searchResultsState.searchRequest(),
                minCapacity = adults,
                maxCapacity = children,
                roomNb = babies,
            ).collect { result -> handleSearchProcess(result) }
        }
    }

    /**
     * Starts from the current request and lets the repository apply the picked place.
     */
    private fun fetchHomesWithLocation(place: Location) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            searchRepository.searchWithLocation(
                searchRequest = _searchResultsState.searchRequest(),
                place = place
            ).collect { result -> handleSearchProcess(result) }
        }
    }

    /**
     * Same as fetchHomesWithLocation, but for free text typed by the user rather than a picked
     * prediction.
     */
    private fun fetchHomesWithLocationName(locationName: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            searchRepository.searchWithLocationName(
                searchRequest = _searchResultsState.searchRequest(),
                placeName = locationName
            ).collect { result -> handleSearchProcess(result) }
        }
    }

    /**
     * isFromMap is passed as the repository's force flag.
     */
    private fun fetchHomesWithSortType(
        sortType: SortType,
        isFromMap: Boolean
    ) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            searchRepository.searchWithSortType(
                searchRequest = _searchResultsState.searchRequest(),
                sortType = sortType.type,
                force = isFromMap,
            ).collect { result -> handleSearchProcess(result) }
        }
    }

    // Loads the last searches; on error logs it and publishes an empty list
    private suspend fun fetchLastSearches(perPage: Int) {
        // A successful result replaces the default single-entry list with the fetched searches.
        when (val result = searchRepository.getLastSearches(perPage)) {
            is Result.Success -> {
                _lastSearch.emit(result.data)
            }
            is Result.Error -> {
                Log.e(SearchViewModel::class.java.name, result.exception.localizedMessage ?: "")
                _lastSearch.emit(emptyList())
            }
        }
    }

    /**
     * Rebuilds the selected location from a request. A polygon location id wins over bounds, the
     * label comes from lastSearchQuery's place, and a request with neither gives null.
     */
    private fun getLocation(searchRequest: SearchRequest): Location? {
        val hasLocationPolygon =
            searchRequest.searchQuery.location?.polygon?.locationId != null
        val hasLocationBounds =
            searchRequest.searchQuery.location?.bounds != null

        val location: Location? = when {
            hasLocationPolygon -> {
                Location(
                    id = searchRequest.searchQuery.location?.polygon?.locationId,
                    label = searchRequest.lastSearchQuery?.place
                )
            }
            hasLocationBounds-> {
                // The non-null assertion depends on the bounds check made just above.
                Location(
                    label = searchRequest.lastSearchQuery?.place,
                    bbox = BoundsConverter.toDoubleList(searchRequest.searchQuery.location?.bounds!!)
                )
            }
            else -> {
                null
            }
        }
        return location
    }

    /**
     * Folds every search state into the UI state. It is public and suspending, so any coroutine
     * can feed it the states of a repository flow; states that match no branch are ignored.
     */
    suspend fun handleSearchProcess(searchState: SearchState) {
        when (searchState) {
            is SearchState.EmptyCriteria -> {

                // Empty criteria replace the whole UI state with its defaults, which drops the
                // results, the error and the stored request.
                _searchResultsState.emit(SearchUiState())
            }
            is SearchState.UpdatedRequest -> {

                // Only the loading flag changes here; earlier results stay visible while the guest
                // pickers follow the new request's counts.
                _searchResultsState.emit(_searchResultsState.value.copy(
                    isLoading = true
                ))

                _numberOfAdults.emit(searchState.searchRequest.searchQuery.getAdultsCount())
                _numberOfChildren.emit(searchState.searchRequest.searchQuery.getChildrenCount())
                _numberOfBabies.emit(searchState.searchRequest.searchQuery.getBabiesCount())

            }
            is SearchState.Result -> {
                // A full result rebuilds the UI state from scratch; see onSearchResult.
                onSearchResult(searchState)
            }
            is SearchState.MoreMainResult -> {
                val result  = searchState.result
                // A further page of main results is appended after the homes already loaded, with
                // favourites applied, and updates the main total.
                _searchResultsState.updateContent(getResults(_searchResultsState) + mapFavorites(result.toDomainHomes()), result.total, isLoading = false)
            }
            is SearchState.MoreDualResult -> {
                val result  = searchState.result
                // A further page of dual results is appended in the same way, but updates the
                // alternative total instead of the main one.
                _searchResultsState.updateContent(getResults(_searchResultsState) + mapFavorites(result.toDomainHomes()), alternativeTotalCount = result.total, isLoading = false)

            }
            is SearchState.ErrorState -> {
                // An error while more pages load keeps the loaded homes and only clears loading.
                // An error with nothing loaded shows the exception.
                if(getResults(_searchResultsState).isNotEmpty()) {
                    _searchResultsState.updateContent(isLoading = false)

                } else {
                    // error on initial state
                    _searchResultsState.emit(
                        _searchResultsState.value.copy(
                            error = searchState.exception,
                            isLoading = false
                        ))
                }

            }
            else -> Unit
        }



    }



    /**
     * True only when computeEligibility rates the user's homes as ELIGIBLE.
     */
    private suspend fun isCurrentUserCollectionOrEligible(): Boolean {
        val homes = homeRepository.getHomes()

        return computeEligibility(homes) == Eligibility.ELIGIBLE
    }

    private suspend fun isPhotosScrollingAllowed(): Boolean {
        // Scrolling of photos will be disabled if the homes aren't loaded or one is found that does not meet criteria
        val homes = homeRepository.getHomes()
        // Scrolling is blocked when the homes are null or empty.
        if (homes.isNullOrEmpty()) return false

        // Allowed only when findTopNonQualifying finds no blocking home.
        val blocking = findTopNonQualifying(homes)
        return (blocking == null)
    }

    /**
     * Marks each home with isFavorite from favorites; a missing homeId gives false.
     */
    private fun mapFavorites(homes: List<HomeResponse>): List<HomeResponse>  =
        homes.map { home ->
            val isFav = home.homeId?.let { homeId ->
                favoritesRepository.isFavorite(homeId)
            } ?: false
            home.copy(isFavorite = isFav)
        }

    /**
     * Main homes come before dual homes in the combined list. isHomeFromDualSearch relies on this
     * order when it treats every index at or past totalMainSearch as a dual result.
     */
    private suspend fun onSearchResult(result: SearchState.Result) {
        val hasQueryInSearch = result.searchRequest.hasSearchText()
        val mainHomes = result.mainResult.toDomainHomes()
        val dualHomes = result.dualResult?.toDomainHomes().orEmpty()
        val allHomes = mapFavorites(mainHomes + dualHomes)

        // Without search text the default SavedDestination is used. With text, no homes gives
        // EMPTY_SEARCH, zero main results with some dual homes gives DUAL_SEARCH, and otherwise
        // SEARCH_HEADER: a main total of 0 with 5 dual homes picks DUAL_SEARCH.
        val savedSearchContent = if (hasQueryInSearch) {
            SavedDestination(
                isSaved = result.isAlertAlreadyCreated,
                displayType = when {
                    allHomes.isEmpty() -> EMPTY_SEARCH
                    result.mainResult.total == 0 -> DUAL_SEARCH
                    else -> SEARCH_HEADER
                }
            )
        } else {
            SavedDestination()
        }

        // An empty result publishes zero totals and skips both home-eligibility checks. This
        // branch also rebuilds the filter chips from the query, so each one can be removed with
        // removeFilter.
        if (allHomes.isEmpty()) {
            _searchResultsState.emit(
                SearchUiState(
                    result = emptyList(),
                    totalMainSearch = 0,
                    totalDualSearch = 0,
                    savedDestination = savedSearchContent,
                    searchRequest = result.searchRequest,
                    filters = retrieveFilters(result.searchRequest.searchQuery)
                )
            )
            updateSelectedLocation(getLocation(result.searchRequest))
            return
        }
        // totalDualSearch is -1 when there is no dual result at all. isEmpty is true whenever the
        // main total is zero, even when dual homes fill the list. Both suspend checks load the
        // user's homes before the state is emitted.
        _searchResultsState.emit(
            SearchUiState(
                result = allHomes,
                totalMainSearch = result.mainResult.total,
                totalDualSearch = result.dualResult?.total ?: -1,
                isEmpty = result.mainResult.total == 0,
                savedDestination = savedSearchContent,
                searchRequest = result.searchRequest,
                isPhotoScrollingAllowed = isPhotosScrollingAllowed(),
                isLuxurySearch = isCurrentUserCollectionOrEligible()
            )
        )
        // The selected location follows the request that produced the results, and is null when
        // that request has neither a polygon id nor bounds.
        updateSelectedLocation(getLocation(result.searchRequest))
    }

    /**
     * Applies the same rule as isPhotosScrollingAllowed to homes the caller already has. It
     * returns early when the flag would not change, so no extra state is emitted.
     */
    internal fun refreshPhotoBlocker(homes: List<Home>) {
        val isPhotoScrollingAllowed = homes.isNotEmpty() && findTopNonQualifying(homes) == null
        if (_searchResultsState.value.isPhotoScrollingAllowed == isPhotoScrollingAllowed) return

        // The emit copies the state as it is when the coroutine runs, so only the photo flag is
        // overwritten.
        viewModelScope.launch {
            _searchResultsState.emit(
                _searchResultsState.value.copy(isPhotoScrollingAllowed = isPhotoScrollingAllowed)
            )
        }
    }

    /**
     * Resets the picker state only: calendar, guest counts, both flexibility choices, months and
     * sort. Results, location and destination type are left unchanged.
     */
    private fun resetState() {
        viewModelScope.launch {
            calendarState.calendarUiState.value = CalendarUiState()
            _numberOfAdults.emit(0)
            _numberOfBabies.emit(0)
            _numberOfChildren.emit(0)
            // These defaults are set explicitly here and are not taken from the first entries of
            // the flexibility lists.
            _selectedFlexibilityFixedDatesType.emit(ExactDate())
            _selectedFlexibilityFlexibleDatesType.emit(WeekEnd())
            _selectedMonthYear.emit(emptyList())
            _selectedSortType.emit(RECOMMENDED)
        }
    }

    /**
     * Builds the removable filter chips in a fixed order: collection, reverse search, exchange
     * types, additional filters, eco, type of place, home type, residence, amenities, animal
     * exclusions, guest points, bathrooms, then bedrooms. Each chip kind has a branch in
     * removeFilter that undoes it.
     */
    private fun retrieveFilters(searchQuery: SearchQuery): List<SearchFilter> {
        val filters = mutableListOf<SearchFilter>()
        if (searchQuery.showLuxuryHomesOnly == true) {
            filters.add(SearchFilter.CollectionOnly)
        }
        searchQuery.preferredDestination?.let {
            filters.add(SearchFilter.ReverseSearch)
        }
        searchQuery.calendar?.exchangeTypes?.forEach {
            // Slugs with no matching exchange type are dropped.
            exchangeTypeList.firstOrNull { exchange ->
                exchange.slug == it
            }?.let { filter -> filters.add(SearchFilter.ExchangeType(filter)) }
        }
        // Names for which fromName gives null produce no chip.
        searchQuery.filters?.forEach {
            SearchFilterAdditional.fromName(it)?.let { filter ->
                filters.add(SearchFilter.AdditionalFilter(filter))
            }
        }
        searchQuery.home?.let { home ->
            if (home.ecoLevel != null) filters.add(SearchFilter.EcoHomes)
            home.isPrivateRoom?.let { filters.add(SearchFilter.TypeOfPlace(it)) }
            // Only the apartment and house slugs produce a home-type chip; any other type value is
            // skipped.
            when (home.type) {
                APARTMENT.slug -> filters.add(SearchFilter.HomeType(APARTMENT))
                HOUSE.slug -> filters.add(SearchFilter.HomeType(HOUSE))
            }
            home.isPrimary?.let { filters.add(SearchFilter.ResidenceType(it)) }
            home.amenities?.forEach {
                SearchFilterAmenitiesEnum.fromName(it)?.let { amenity ->
                    filters.add(SearchFilter.Amenity(amenity))
                }
            }

            // Animal exclusions share the Amenity chip, which is why removeFilter's Amenity branch
            // strips the slug from both amenities and excludeAnimals.
            home.excludeAnimals?.forEach {
                SearchFilterAmenitiesEnum.fromName(it)?.let { amenity ->
                    filters.add(SearchFilter.Amenity(amenity))
                }
            }
        }

        // The lower and upper guest-point bounds become separate chips, so either one can be
        // removed on its own.
        searchQuery.guestpoints?.let {
            it.from?.let { from ->
                filters.add(SearchFilter.MinGP(from))
            }
            it.to?.let { to ->
                filters.add(SearchFilter.MaxGP(to))
            }
        }

        searchQuery.home?.size?.bathrooms?.let { bathrooms ->
            filters.add(SearchFilter.Bathrooms(bathrooms))
        }
        searchQuery.home?.size?.bedrooms?.let { bedrooms ->
            filters.add(SearchFilter.Bedrooms(bedrooms))
        }

        return filters
    }

    /**
     * Same priority as in onSearchResult but from stored state: no loaded homes gives
     * EMPTY_SEARCH, a positive main total gives SEARCH_HEADER, and otherwise DUAL_SEARCH. With 12
     * loaded homes and a main total of 0 the result is DUAL_SEARCH.
     */
    private fun savedSearchDisplayType(): SavedSearchDisplayType {
        val hasBookmarkedResults = getTotalMainSearch(_searchResultsState) > 0
        return when {
            getResults(_searchResultsState).isEmpty() -> EMPTY_SEARCH
            hasBookmarkedResults -> SEARCH_HEADER
            else -> DUAL_SEARCH
        }
    }

    /**
     * Requests the next page unless every result is already loaded, or the next page would be dual
     * results while dual search is hidden.
     */
    private fun searchMoreResults() {
        val state = _searchResultsState.value
        when {
            // Each branch cancels the previous job before replacing searchJob, so an earlier
            // page request stops if one is still in flight.
            state.hasFetchedAllResults() -> return
            state.isFetchingMoreDualSearchWhileHidden() -> return
            // Offsets come from the state at call time. With a main total of 20 and 30 homes
            // loaded, the call sends offset 30 and dualOffset 20.
            state.isDisplayingDualSearch -> {
                // The loading-more effect is emitted in its own coroutine, so cancelling searchJob
                // later does not withdraw it.
                viewModelScope.launch { _searchEffect.emit(SearchHomesEffect.OnLoadingMore) }
                // Next page of dual-search homes, offset by the homes already loaded
                searchJob?.cancel()
                searchJob = viewModelScope.launch {
                    searchRepository.searchMoreDualHomes(
                        request = state.searchRequest,
                        offset = state.result?.size ?: 0,
                        dualOffset = state.totalMainSearch,
                    ).collect { handleSearchProcess(it) }
                }
            }
            else -> {
                viewModelScope.launch { _searchEffect.emit(SearchHomesEffect.OnLoadingMore) }
                searchJob?.cancel()
                searchJob = viewModelScope.launch {
                    searchRepository.searchMoreMainHomes(
                        request = state.searchRequest,
                        offset = state.result?.size ?: 0,
                    ).collect { handleSearchProcess(it) }
                }
            }
        }
    }

    /**
     * Only flips the display flag; no search is started.
     */
    private fun toggleDualSearch(isShown: Boolean) {
        viewModelScope.launch {
            _searchResultsState.updateContent(
                searchDualResultsState = isShown,
            )
        }
    }

    fun clearSelectedLocation() {
        viewModelScope.launch {
            _selectedLocation.emit(null)
        }
    }

    /**
     * supervisorScope keeps one failing child from cancelling its sibling inside
     * PredictionResults. When both parts are non-null the address result is emitted second, so it
     * replaces the place predictions.
     */
    fun fetchPredictions(input: String) {
        viewModelScope.launch {
            val (googlePlaces, addressId) = supervisorScope { PredictionResults(this@SearchViewModel, input)(this) }
            if (googlePlaces != null) _predictions.emit(SearchAddressPredictions(locations = googlePlaces))
            if (addressId != null) _predictions.emit(SearchAddressPredictions(listOf(Location(homeId = addressId.homeId))))
        }
    }

    /**
     * Launches the suspending handleFavorite overload, with named arguments, inside
     * viewModelScope.
     */
    fun handleFavorite(
        homeResponse: HomeResponse,
        isAddedToFavourite: Boolean,
    ) {
        viewModelScope.launch {
            handleFavorite(isFavorite = isAddedToFavourite, homeResponse = homeResponse)
        }
    }

    /**
     * False when there are no results, no home with that id, or no userMeta.
     */
    fun isHomeAlreadyContacted(homeId: Int?): Boolean {
        return _searchResultsState.value.result?.find { it.homeId == homeId }?.userMeta?.alreadyContacted == true
    }

    fun isHomeFromDualSearch(home: HomeResponse): Boolean {
        // Returns false when no results are loaded. indexOf compares homes with equals and gives
        // -1 for a home that is not in the list.
        val indexOf = _searchResultsState.value.result?.indexOf(home) ?: return false
        // Dual-search homes are appended after the main search results
        return _searchResultsState.totalMainSearch != -1 && indexOf >= _searchResultsState.totalMainSearch
    }

    /**
     * Sets selectedDay directly on the calendar state object, not through a flow.
     */
    fun onDaySelected(daySelected: LocalDate) {
        viewModelScope.launch {
            calendarState.selectedDay = daySelected
        }
    }

    fun onFixedDatedSelected(flexibilityType: CalendarFlexibility.FlexibilityType) {
        viewModelScope.launch {
            _selectedFlexibilityFixedDatesType.emit(flexibilityType)
        }
    }

    fun onFlexibleDatesTypeSelected(flexibilityType: CalendarFlexibility.FlexibilityType) {
        viewModelScope.launch {
            _selectedFlexibilityFlexibleDatesType.emit(flexibilityType)
        }
    }

    /**
     * Works on a copy of the current list, which addOrRemove changes with index 0, and then emits
     * that copy as the new value.
     */
    fun onSelectedMonth(yearMonth: YearMonth) {
        val newList = _selectedMonthYear.value.toMutableList()
        newList.addOrRemove(0, yearMonth)
        viewModelScope.launch {
            _selectedMonthYear.emit(newList)
        }
    }


    /**
     * Sends each event to exactly one handler. ToggleDualSearch and None start no search, and
     * LoadMoreHomes may return without searching.
     */
    fun processEvent(event: SearchHomesEvent) {
        when (event) {
            is SearchHomesEvent.WithDates -> fetchHomesWithDates(event)

            is SearchHomesEvent.WithAutocompleteLocation -> fetchHomesWithLocation(event.place)

            is SearchHomesEvent.WithTextLocation -> fetchHomesWithLocationName(event.place)

            is SearchHomesEvent.WithTravellers -> fetchHomesWithGuests(event.adults, event.children, event.babies)

            is SearchHomesEvent.WithRequest -> fetchHomeWithRequest(event.searchRequest)

            is SearchHomesEvent.FromAlert -> fetchHomesFromAlert(event.alert)

            is SearchHomesEvent.FromLastSearch -> fetchHomesFromLastSearch(event.lastSearch)

            is SearchHomesEvent.FromMap -> fetchHomesFromMap(event.bounds)

            is SearchHomesEvent.ToggleDualSearch -> toggleDualSearch(event.isShown)

            is SearchHomesEvent.LoadMoreHomes -> searchMoreResults()

            is SearchHomesEvent.WithSort -> fetchHomesWithSortType(event.sortType, event.isFromMap)

            SearchHomesEvent.None-> {}
        }
    }

    /**
     * Rebuilds the request without the criterion behind the chip and runs it again. Nested objects
     * left empty collapse to null through isEmptyRequest, isEmptySize and isEmpty, and lists
     * through ifEmpty, so removing the only additional filter sends filters as null rather than an
     * empty list.
     */
    fun removeFilter(filter: SearchFilter) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // The request is read inside the launched coroutine, from the current UI state.
            val searchRequest = searchRequest(_searchResultsState)
            when (filter) {
                is SearchFilter.CollectionOnly -> {
                    val newRequest = searchRequest.copy(
                        searchQuery = searchRequest.searchQuery.copy(
                            showLuxuryHomesOnly = null
                        )
                    )
                    fetchHomeWithRequest(newRequest)
                }
                is SearchFilter.ReverseSearch -> {
                    val newRequest = searchRequest.copy(
                        searchQuery = searchRequest.searchQuery.copy(preferredDestination = null)
                    )
                    fetchHomeWithRequest(newRequest)
                }
                is SearchFilter.ExchangeType -> {
                    val newRequest = searchRequest.copy(
                        searchQuery = searchRequest.searchQuery.copy(
                            calendar = searchRequest.searchQuery.calendar?.copy(
                                exchangeTypes = searchRequest.searchQuery.calendar?.exchangeTypes?.filter {
                                    it != filter.type.slug
                                }
                            )
                        )
                    )
                    fetchHomeWithRequest(newRequest)
                }
                is SearchFilter.AdditionalFilter -> {
                    val newRequest = searchRequest.copy(
                        searchQuery = searchRequest.searchQuery.copy(
                            filters = searchRequest.searchQuery.filters?.filter {
                                it != filter.value.slug
                            }?.ifEmpty { null }
                        )
                    )
                    fetchHomeWithRequest(newRequest)
                }
                is SearchFilter.HomeType -> {
                    // Clearing the type can leave the home request empty, in which case the whole
                    // home object is dropped.
                    val newRequest = searchRequest.copy(
                        searchQuery = searchRequest.searchQuery.copy(
                            home = searchRequest.searchQuery.home?.copy(
                                type = null
                            )?.let { if (it.isEmptyRequest()) null else it }
                        )
                    )
                    fetchHomeWithRequest(newRequest)
                }
                is SearchFilter.ResidenceType -> {
                    val newRequest = searchRequest.copy(
                        searchQuery = searchRequest.searchQuery.copy(
                            home = searchRequest.searchQuery.home?.copy(
                                isPrimary = null
                            )?.let { if (it.isEmptyRequest()) null else it }
                        )
                    )
                    fetchHomeWithRequest(newRequest)
                }
                is SearchFilter.Amenity -> {
                    // A single slug is removed from amenities and from excludeAnimals together,
                    // and either list that becomes empty turns to null.
                    val newRequest =
                        searchRequest.copy(
                            searchQuery = searchRequest.searchQuery.copy(
                                home = searchRequest.searchQuery.home?.copy(
                                    amenities = searchRequest.searchQuery.home?.amenities?.filter {
                                        it != filter.value.slug
                                    }?.ifEmpty { null },
                                    excludeAnimals = searchRequest.searchQuery.home?.excludeAnimals?.filter {
                                        it != filter.value.slug
                                    }?.ifEmpty { null }
                                )
                            )
                        )
                    fetchHomeWithRequest(newRequest)
                }
                is SearchFilter.MinGP -> {
                    fetchHomeWithRequest(
                        searchRequest.copy(
                            searchQuery = searchRequest.searchQuery.copy(
                                guestpoints = searchRequest.searchQuery.guestpoints?.copy(
                                    from = null
                                )?.let { if (it.isEmpty()) null else it }
                            )
                        )
                    )
                }
                is SearchFilter.MaxGP -> {
                    fetchHomeWithRequest(
                        searchRequest.copy(
                            searchQuery = searchRequest.searchQuery.copy(
                                guestpoints = searchRequest.searchQuery.guestpoints?.copy(
                                    to = null
                                )?.let { if (it.isEmpty()) null else it }
                            )
                        )
                    )
                }
                is SearchFilter.Bedrooms -> {
                    // The inner collapse runs first, so the outer isEmptyRequest check already
                    // sees size as null when bedrooms was the last size field.
                    val newRequest = searchRequest.copy(
                        searchQuery = searchRequest.searchQuery.copy(
                            home = searchRequest.searchQuery.home?.copy(
                                size = searchRequest.searchQuery.home?.size?.copy(
                                    bedrooms = null
                                )?.let { if (it.isEmptySize()) null else it }
                            )?.let { if (it.isEmptyRequest()) null else it }
                        )
                    )
                    fetchHomeWithRequest(newRequest)

                }
                is SearchFilter.Bathrooms -> {
                    val newRequest = searchRequest.copy(
                        searchQuery = searchRequest.searchQuery.copy(
                            home = searchRequest.searchQuery.home?.copy(
                                size = searchRequest.searchQuery.home?.size?.copy(
                                    bathrooms = null
                                )?.let { if (it.isEmptySize()) null else it }
                            )?.let { if (it.isEmptyRequest()) null else it }
                        )
                    )
                    fetchHomeWithRequest(newRequest)
                }
                is SearchFilter.EcoHomes -> {
                    // Dropping the eco level can empty the home request, which then becomes null
                    // like the other home-level filters.
                    fetchHomeWithRequest(
                        searchRequest.copy(
                            searchQuery = searchRequest.searchQuery.copy(
                                home = searchRequest.searchQuery.home?.copy(ecoLevel = null)?.let { if (it.isEmptyRequest()) null else it }
                            )
                        )
                    )
                }
                is SearchFilter.TypeOfPlace -> {
                    val newRequest = searchRequest.copy(
                        searchQuery = searchRequest.searchQuery.copy(
                            home = searchRequest.searchQuery.home?.copy(
                                isPrivateRoom = null
                            )?.let { if (it.isEmptyRequest()) null else it }
                        )
                    )
                    fetchHomeWithRequest(newRequest)
                }
                // Any other filter reruns the search with the unchanged request
                else -> fetchHomeWithRequest(searchRequest)
            }
        }
    }

    /**
     * Remove current saved search.
     */
    fun removeSavedSearch() {
        // The display type is taken from the state before the coroutine starts, and every effect
        // below reports that same value.
        val displayType = savedSearchDisplayType()

        viewModelScope.launch {
            // Set initial loading state
            _searchEffect.emit(
                SearchHomesEffect.OnLoadingSaveSearch(
                    isSaving = false,
                    savedSearchDisplayType = displayType
                )
            )

            // Looks up the alert that matches the current request; none found reports an error
            // while the search stays marked as saved.
            val alert = searchRepository.findMatchingAlert(_searchResultsState.searchRequest())

            if (alert == null) {
                _searchEffect.emit(
                    SearchHomesEffect.OnSearchSaveError(
                        isSaved = true,
                        exception = Exception("Alert is not found"),
                        savedSearchDisplayType = displayType
                    )
                )
            } else {
                // Success returns early, so only the failure paths reach the destination update
                // below.
                when (val outcome = searchRepository.deleteAlert(alert.id)) {
                    is Result.Success -> {
                        _searchEffect.emit(
                            SearchHomesEffect.OnSearchSaveSuccess(
                                isSaved = false,
                                savedSearchDisplayType = displayType
                            )
                        )
                        return@launch
                    }
                    is Result.Error -> {
                        Log.e(SearchViewModel::class.java.name, ErrorMessages.messageFor(outcome.exception))
                        _searchEffect.emit(
                            SearchHomesEffect.OnSearchSaveError(
                                isSaved = true,
                                exception = outcome.exception,
                                savedSearchDisplayType = displayType
                            )
                        )
                    }
                    else -> return@launch
                }
            }
            // After a failure the saved marker stays true, but only when the state has a location
            // id; otherwise the destination becomes null.
            val destination =
                if (_searchResultsState.hasLocationId) SavedDestination(
                    true,
                    displayType
                ) else null
            _searchResultsState.updateContent(destination = destination)
        }
    }

    /**
     * Reset search effect state.
     * */
    fun resetSearchEffectState() {
        // Returning to None lets the same effect be delivered again later.
        viewModelScope.launch {
            _searchEffect.emit(SearchHomesEffect.None)
        }
    }

    /**
     * Reset the state for selected search params
     */
    fun resetStateAndSearch() {
        // The running search is cancelled first; the UI state and the picker state are then reset
        // in two separately launched coroutines.
        searchJob?.cancel()
        viewModelScope.launch {
            _searchResultsState.emit(SearchUiState())
        }
        resetState()
    }

    /**
     * Restore the state by [yearMonths].
     * @param yearMonths the months to restore.
     * */
    fun restoreSelectedMonths(yearMonths: List<YearMonth>) {
        // Replaces the month list as a whole, for example with a list kept from an earlier screen.
        viewModelScope.launch {
            _selectedMonthYear.emit(yearMonths)
        }
    }

    /**
     * Save current search.
     */
    fun saveSearch() {
        // Mirrors removeSavedSearch: the display type is captured first, a loading effect goes
        // out, and only failures fall through to the destination update.
        val displayType = savedSearchDisplayType()

        viewModelScope.launch {
            // Set initial loading state
            _searchEffect.emit(
                SearchHomesEffect.OnLoadingSaveSearch(
                    isSaving = true,
                    savedSearchDisplayType = displayType
                )
            )

            // toSearchParams gives null for a request it cannot turn into alert parameters, which
            // is reported as an empty-alert error.
            val newAlert = _searchResultsState.searchRequest().toSearchParams()

            if (newAlert == null) {
                _searchEffect.emit(
                    SearchHomesEffect.OnSearchSaveError(
                        isSaved = false,
                        exception = Exception("Empty alert"),
                        savedSearchDisplayType = displayType
                    )
                )
            } else {
                when (val outcome = searchRepository.createNewAlert(newAlert)) {
                    is Result.Success -> {
                        _searchEffect.emit(
                            SearchHomesEffect.OnSearchSaveSuccess(
                                isSaved = true,
                                savedSearchDisplayType = displayType
                            )
                        )
                        return@launch
                    }
                    is Result.Error -> {
                        Log.e(SearchViewModel::class.java.name, ErrorMessages.messageFor(outcome.exception))
                        _searchEffect.emit(
                            SearchHomesEffect.OnSearchSaveError(
                                isSaved = false,
                                exception = outcome.exception,
                                savedSearchDisplayType = displayType
                            )
                        )
                    }
                    else -> return@launch
                }
            }
            // After a failure the saved marker is false, but only when the state has a location
            // id; otherwise the destination becomes null.
            val destination = if (_searchResultsState.hasLocationId) SavedDestination(
                false,
                displayType
            ) else null
            _searchResultsState.updateContent(destination = destination)
        }
    }

    /**
     * Uses direct value assignments, so the reset is visible as soon as this call returns. The
     * stored request keeps its other fields, while its query shrinks to a home request with empty
     * beds and lastSearchQuery is cleared.
     */
    fun clearState() {
        // Clear Search results
        _searchResultsState.value = _searchResultsState.value.copy(
            isLoading = false,
            error = null,
            result = null,
        )

        // Reset current search
        _searchResultsState.value = _searchResultsState.value.copy(searchRequest = _searchResultsState.value.searchRequest.copy(
            searchQuery =  SearchQuery(
                home = SearchHomeRequest(size = SearchHomeSize(beds = SearchHomeSizeBeds())),
            ),
            lastSearchQuery = null
        ))

        // Reset selections
        _searchDestinationType.value = SearchDestinationType.None
        // Location and sort are reset here, but guest counts and months are left as they are.
        _selectedLocation.value = null
        _selectedSortType.value = RECOMMENDED

        // Reset Calendar
        calendarState.resetCalendar()
    }

    /**
     * Builds a new request from the submitted destination type and guests and runs it. The
     * existing exchange types and home filters are kept, while location, availability, calendar,
     * lastSearchQuery and beds are replaced; for any unlisted type these become null.
     */
    fun submitSearch(
        searchDestinationType: SearchDestinationType,
        guests: Guests,
        searchAllProperties: Boolean
    ) {
        // The destination type is published in its own coroutine, and the request below is built
        // without waiting for it.
        viewModelScope.launch {
            _searchDestinationType.emit(searchDestinationType)
        }

        // A local copy of the current request that is rebuilt below; this.searchRequest names the
        // property with the same value source.
        var searchRequest = _searchResultsState.searchRequest()

        // Exchange types from the current query carry into every calendar built below.
        val exchangeTypes = this.searchRequest.searchQuery.calendar?.exchangeTypes
        var location: LocationReq? = null
        var calendar: SearchCalendar? = null
        var lastSearchQuery: LastSearchQuery? = null
        var availability: SearchAvailability? = null

        when (searchDestinationType) {
            is SearchDestinationType.FixedDate -> {
                val start = searchDestinationType.calendarState.calendarUiState
                    .value.selectedDays.firstOrNull()?.startDate
                val end = searchDestinationType.calendarState.calendarUiState
                    .value.selectedDays.firstOrNull()?.endDate

                val destination = searchDestinationType.destination

                // Only the day-based types give a number of flexible days; any other type sends
                // null.
                val flexibilityDays: Int? = when (searchDestinationType.flexibility) {
                    is CalendarFlexibility.FlexibilityType.OneDay -> searchDestinationType.flexibility.value
                    is CalendarFlexibility.FlexibilityType.ThreeDays -> searchDestinationType.flexibility.value
                    is CalendarFlexibility.FlexibilityType.SevenDays -> searchDestinationType.flexibility.value
                    else -> null
                }

                // A single period is sent as soon as either bound is known
                calendar = SearchCalendar(
                    exchangeTypes = exchangeTypes,
                    dateRanges = if (start == null && end == null) null else listOf(
                        Period(
                            from = start?.let { DateFormatter.format(it) },
                            to = end?.let { DateFormatter.format(it) }
                        )
                    ),
                    flexibility = flexibilityDays
                )

                // Availability is set only when both dates exist, whereas the calendar range above
                // needs just one.
                if (start != null && end != null)
                    availability = SearchAvailability(
                        period = Period(
                            from = DateFormatter.format(start),
                            to = DateFormatter.format(end)
                        )
                    )

                // Bounds are kept only when the destination has no id, so the polygon wins: a
                // destination with an id and a bbox sends just the polygon.
                destination?.let {
                    location = LocationReq(
                        polygon = it.id?.let { id -> LocationPolygon(locationId = id) },
                        bounds = it.bbox
                            ?.let { bbox -> BoundsConverter.boundsFromList(bbox) }
                            ?.takeIf { _ -> it.id == null }
                    )
                    lastSearchQuery = LastSearchQuery(place = it.label)
                }
            }

            is SearchDestinationType.FlexibleDates -> {
                // The period type's label goes into Duration.kind; any other type sends a null
                // kind.
                val flexibilityType: PeriodType? = when (val flexibility = searchDestinationType.flexibility) {
                    is CalendarFlexibility.FlexibilityType.WeekEnd -> flexibility.value
                    is CalendarFlexibility.FlexibilityType.OneWeek -> flexibility.value
                    is CalendarFlexibility.FlexibilityType.TwoWeeks -> flexibility.value
                    is CalendarFlexibility.FlexibilityType.OneMonth -> flexibility.value
                    else -> null
                }

                val destination = searchDestinationType.destination
                destination?.let {
                    location = LocationReq(
                        polygon = it.id?.let { id -> LocationPolygon(locationId = id) },
                        bounds = it.bbox?.let { bbox -> BoundsConverter.boundsFromList(bbox) }?.takeIf { _ -> it.id == null }
                    )
                }

                // An empty list of periods is sent as null rather than an empty list.
                val flexibilityPeriods = searchDestinationType.flexibleDatesPeriods.takeIf { it.isNotEmpty() }

                calendar = SearchCalendar(
                    exchangeTypes = exchangeTypes,
                    dateRanges = flexibilityPeriods,
                    duration = Duration(kind = flexibilityType?.label)
                )

                // The place label may be null when there is no destination.
                lastSearchQuery = LastSearchQuery(place = searchDestinationType.destination?.label)
            }

            is SearchDestinationType.LastMinute -> {
                val start = searchDestinationType.from
                val end = searchDestinationType.to
                val destination = searchDestinationType.destination

                destination?.let {
                    location = LocationReq(
                        polygon = it.id?.let { id -> LocationPolygon(locationId = id) },
                        bounds = it.bbox?.let { bbox -> BoundsConverter.boundsFromList(bbox) }?.takeIf { _ -> it.id == null }
                    )
                }

                // Last-minute searches send a single period with a one-night duration and set no
                // availability.
                calendar = SearchCalendar(
                    exchangeTypes = exchangeTypes,
                    dateRanges = listOf(
                        Period(
                            from = DateFormatter.format(start),
                            to = DateFormatter.format(end)
                        )
                    ),
                    duration = Duration(numberOfNights = 1)
                )

                lastSearchQuery = LastSearchQuery(place = searchDestinationType.destination?.label)
            }

            else -> {}
        }

        val adultsNum = guests.adults
        val childrenNum = guests.children
        val babiesNum = guests.babies

        // The existing home size is kept except for beds, which are replaced with the submitted
        // guest counts.
        val searchHomeRequest = this.searchRequest.searchQuery.home?.size ?: SearchHomeSize()
        searchRequest = searchRequest.copy(
            searchQuery =
                searchRequest.searchQuery.copy(
                    home = (this.searchRequest.searchQuery.home ?: SearchHomeRequest()).copy(
                        size = searchHomeRequest.copy(
                            beds = SearchHomeSizeBeds(
                                adults = adultsNum,
                                children = childrenNum,
                                babies = babiesNum
                            )
                        )
                    ),
                    location = location,
                    availability = availability,
                    calendar = calendar,
                ),
            lastSearchQuery = lastSearchQuery
        )
        // Runs through fetchHomeWithRequest, which cancels any search still running.
        fetchHomeWithRequest(
            updatedSearchRequest = searchRequest)
    }


    fun updateCalendarStateUi(calendarUiState: CalendarUiState) {
        viewModelScope.launch {
            calendarState.updateCalendarUiState(calendarUiState)
        }
    }

    /**
     * viewModelScope is also passed so that the calendar state can launch its own work.
     */
    fun updateFlexibilityType(flexibilityType: CalendarFlexibility.FlexibilityType) {
        viewModelScope.launch {
            calendarState.updateFlexibility(
                flexibilityType,
                viewModelScope
            )
        }
    }

    /**
     * update retries its lambda if another writer changes the state at the same time. A home whose
     * userMeta is null stays null, and every other home is left unchanged.
     */
    fun updateHomeAlreadyContacted(homeId: Int?) {
        viewModelScope.launch {
            _searchResultsState.update { state ->
                // create a new list with the updated item
                val updated = state.result?.map { item ->
                    if (item.homeId == homeId) {
                        item.copy(
                            // mark the home as already contacted
                            userMeta = item.userMeta?.withAlreadyContacted(true)
                        )
                    } else item
                }

                // return new UI state with the updated result
                state.copy(result = updated)
            }
        }
    }

    /**
     * The travellers screen shows these counts: each step goes to the count it reads.
     */
    fun updateNumberOfAdults(increment: Boolean) {
        viewModelScope.launch {
            // The alias is needed because a member wins over an extension with the same name, so a
            // plain call here would recurse into this method instead of reaching the package-level
            // step function.
            stepNumberOfAdults(increment)
        }
    }

    fun updateNumberOfBabies(increment: Boolean) {
        viewModelScope.launch {
            // The same alias reasoning applies to the babies count.
            stepNumberOfBabies(increment)
        }
    }

    fun updateNumberOfChildren(increment: Boolean) {
        viewModelScope.launch {
            // The same alias reasoning applies to the children count.
            stepNumberOfChildren(increment)
        }
    }

    /**
     * Publishes the type without starting a search; submitSearch is what builds and runs the
     * request.
     */
    fun updateSearchDestinationType(searchDestinationType: SearchDestinationType) {
        viewModelScope.launch {
            _searchDestinationType.emit(searchDestinationType)
        }
    }

    /**
     * Also called after every full result, so a search replaces any location the user picked by
     * hand.
     */
    fun updateSelectedLocation(location: Location?) {
        viewModelScope.launch {
            _selectedLocation.emit(location)
        }
    }

    /**
     * Updates only the shown choice; fetchHomesWithSortType is what re-runs the search.
     */
    fun updateSelectedSortType(sortType: SortType) {
        viewModelScope.launch {
            _selectedSortType.emit(sortType)
        }
    }
}

/**
 * A search is stored when the home repository holds a current search request.
 */
private fun SearchViewModel.isSearchStored(): Boolean = homeRepository.observeCurrentSearchRequest().value != null

// The guest counts and dates of a stored request, as the search pickers show them.
private val SearchRequest.adults: Int get() = searchQuery.getAdultsCount()
private val SearchRequest.children: Int get() = searchQuery.getChildrenCount()
private val SearchRequest.babies: Int get() = searchQuery.getBabiesCount()
/**
 * Both dates fall back to an empty string when availability, period or bound is missing, which
 * makes init emit an empty month list.
 */
private val SearchRequest.checkInDate: String get() = searchQuery.availability?.period?.from.orEmpty()
private val SearchRequest.checkOutDate: String get() = searchQuery.availability?.period?.to.orEmpty()

private object DateUtils {
    /**
     * Every month from the month of [from] to the month of [to], both ISO dates, inclusive.
     */
    fun getMonthYearRange(from: String, to: String): List<YearMonth> {
        // LocalDate.parse throws on a value that is not an ISO date; the caller in init catches
        // and logs it.
        val first = YearMonth.from(LocalDate.parse(from))
        val last = YearMonth.from(LocalDate.parse(to))
        // When the end falls in an earlier month than the start, takeWhile stops at once and the
        // list is empty; two dates in the same month give a single entry.
        return generateSequence(first) { it.plusMonths(1) }.takeWhile { !it.isAfter(last) }.toList()
    }
}
