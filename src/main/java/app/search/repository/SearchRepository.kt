/*
 * Turns search inputs into flows of SearchState and keeps the current user's alerts in a cached
 * StateFlow. Each public search builder first adjusts the SearchRequest, using version2 when the
 * user's heCollectionVersion is 2. It then hands the request to the private searchWithRequest or
 * launchMainSearch. The main search runs without extended results; if it returns fewer than 20
 * homes, an extended dual search follows. Results are flagged with hasMatchingAlert against the
 * alert cache. Setting that cache to null makes the second init block refetch it, and once a user
 * is observed, every connectivity change sets it to null.
 */
package app.search.repository

import analytics.AnalyticsEvent
import analytics.AnalyticsManager
import analytics.AnalyticsParams
import analytics.AnalyticsProvider
import android.util.Log
import app.alert.model.Alert
import app.alert.model.AlertBody
import app.alert.model.AlertOnboarding
import connectivity.ConnectivityManager
import errors.ErrorMessages
import app.location.Location
import app.location2.LocationRepository
import app.result.Result
import app.result.then
import app.search.LastSearchQuery
import app.search.Period
import app.search.SearchQuery
import app.search.SearchRequest
import app.search.hasSearchQuery
import app.search.withDateRange
import app.search.withGuestCounts
import app.search.withPlace
import app.search.withSortType
import app.search.api.HomeExchangeApi
import app.search.api.SearchApi
import app.util.NumberRounding
import com.gardevel.android.BuildConfig
import com.gardevel.core.data.errors.models.StandardError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import search2.LastSearch
import search2.SearchResult
import search2.SearchState
import java.util.Date
import user.repository.UserRepository

class SearchRepository(
    private val connectivityManager: ConnectivityManager,
    private val analyticsManager: AnalyticsManager,
    private val userRepository: UserRepository,
    private val locationRepository: LocationRepository,
    private val searchApi: SearchApi,
    private val personalisedSearchApi: HomeExchangeApi,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * The scope runs on Dispatchers.Default with a SupervisorJob, so if one of its long-running
     * collectors fails, the others are not cancelled.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * The connectivity collector is set only in listensToConnectivityStatus and never reset there,
     * so later calls return early and the listener runs at most once.
     */
    private var listenerJob: Job? = null
    /**
     * A null value means the alerts are not loaded or were cleared, and it triggers a refetch. An
     * empty list means the user has none or the last fetch failed, and it does not trigger one.
     */
    private val alerts: MutableStateFlow<List<Alert>?> = MutableStateFlow(null)

    /**
     * collectLatest runs listensToConnectivityStatus on each user emission, but its job guard
     * means the connectivity listener starts only on the first.
     */
    init {
        scope.launch {
            userRepository.observeUser().collectLatest {
                listensToConnectivityStatus()
            }
        }
    }

    init {
        // Reload the alerts whenever they have been cleared
        scope.launch {
            // The StateFlow starts at null, so this collector fetches alerts once at startup.
            // collectLatest cancels a refresh still running when a newer value arrives, and
            // StateFlow skips repeated nulls.
            alerts.collectLatest {
                // Non-null values are ignored; only a cleared cache causes a reload.
                if (it == null) {
                    refreshAlerts()
                }
            }
        }
    }

    // connectivity

    private suspend fun listensToConnectivityStatus() {
        if (listenerJob != null) return
        listenerJob = scope.launch {
            // The status itself is unused: any connectivity change clears the cache, which makes
            // the init collector refetch it.
            connectivityManager.observeConnectivity().collectLatest { status ->
                clearAlerts()
            }
        }
    }

    private suspend fun clearAlerts() {
        // This has the same effect on the StateFlow as clear(), but it is called from suspending
        // code.
        alerts.emit(null)
    }

    fun clear() {
        // Sets the value directly, so it can be called outside a coroutine; the init collector
        // then reloads the alerts.
        alerts.value = null
    }

    private suspend fun refreshAlerts() {
        // Without a signed-in user nothing is fetched, and the cache stays null.
        if (userRepository.getUserSuspending() != null) {
            fetchCurrentUserAlerts()
        }
    }

    /**
     * Search capacity
     */
    fun searchWithCapacity(
        searchRequest: SearchRequest?,
        minCapacity: Int?,
        maxCapacity: Int?,
        roomNb: Int?
    ): Flow<SearchState> {
        return flow {
            val user = userRepository.getUserSuspending()

            // A null user compares as not equal to 2, so version2 is false.
            val version2 = user?.heCollectionVersion == 2
            val updatedRequest = searchRequest.withGuestCounts(minCapacity, maxCapacity, roomNb, version2)

            // Calls the private overload that takes an explicit emitter, which emits EmptyCriteria
            // or UpdatedRequest followed by the main search.
            searchWithRequest(this, updatedRequest)

        }.flowOn(ioDispatcher)
    }

    /**
     * Search with search request
     */
    fun search(
        searchRequest: SearchRequest,
        onResult: Boolean = false,
        onError: Boolean = false
    ): Flow<SearchState> {
        return flow {
            searchWithRequest(this, searchRequest)
        }.flowOn(ioDispatcher)
    }

    /**
     * This public overload follows a different path: it runs the paginated personalised search
     * through the FlowCollector extension, not launchMainSearch.
     */
    fun searchWithRequest(
        showAnalytics: Boolean,
        request: SearchRequest,
        fromScreen: Boolean
    ): Flow<SearchState> = flow {
        if (showAnalytics) {
            analyticsManager.track(
                AnalyticsEvent.SearchEventData(
                    AnalyticsParams.DatesSelection(
                        request, fromScreen
                    )
                )
            )
        }
        // With only a request argument inside flow{}, this call resolves to the FlowCollector
        // extension declared with JvmName.
        searchWithRequest(request)
    }

    /**
     * Search with location name
     */
    fun searchWithLocationName(searchRequest: SearchRequest?, placeName: String): Flow<SearchState> {
        return flow {
            val user = userRepository.getUserSuspending()
            val version2 = user?.heCollectionVersion == 2

            // The first request has the place name but no id or bbox, so the UI can show the typed
            // name before geocoding finishes.
            val updatedRequest = searchRequest.withPlace(placeName, null, null, version2)
            emit(SearchState.UpdatedRequest(updatedRequest))
            // A blank name searches straight away without any location lookup.
            if (placeName.isBlank()) {
                launchMainSearch(this, updatedRequest)
            } else {
                // Only the first country-level match is used. A null list and an empty list both
                // give null here.
                val result = locationRepository.searchLocations(placeName, LocationRepository.LocationLevel.COUNTRY)?.firstOrNull()
                if (result != null) {
                    val finalRequest = searchRequest.withPlace(placeName, result.id, result.bbox, version2)
                    launchMainSearch(this, finalRequest)
                } else {
                    // When no location matches, the emitted error carries the request without id
                    // or bbox.
                    emit(SearchState.ErrorState(Exception("Empty geocoding"), updatedRequest))
                }
            }
        }.flowOn(ioDispatcher)
    }

    /**
     * Search with location
     *
     * Similar to search with location name, but with a location
     */
    fun searchWithLocation(searchRequest: SearchRequest?, place: Location): Flow<SearchState> {
        return flow {
            val user = userRepository.getUserSuspending()
            val version2 = user?.heCollectionVersion == 2

            // As with the name search, an UpdatedRequest without id or bbox is emitted first.
            val updatedRequest = searchRequest.withPlace(place.input, null, null, version2)
            emit(SearchState.UpdatedRequest(updatedRequest))

            // launchMainSearch returns Unit, which is non-null, so the elvis branch runs only when
            // place.id is null.
            place.id?.let { id ->
                val finalRequest = searchRequest.withPlace(place.input, id, place.bbox, version2)
                launchMainSearch(this, finalRequest)
            } ?: emit(SearchState.ErrorState(Exception("Empty geocoding"), updatedRequest))
        }.flowOn(ioDispatcher)
    }

    /**
     * Search with alert
     */
    fun searchWithAlert(alert: Alert): Flow<SearchState> {
        return flow {
            // Clearing makes the init collector refetch alerts in another coroutine. So
            // hasMatchingAlert in this search reads whatever alerts.value holds at that moment,
            // possibly still null.
            clearAlerts()
            launchMainSearch(this, alert.toSearchRequest())
        }.flowOn(ioDispatcher)
    }

    /**
     * Search with last search
     */
    fun searchWithLastSearch(lastSearch: LastSearch): Flow<SearchState> = flow {
        // A missing query is replaced with a default SearchQuery, so the request always has a
        // query object.
        var searchQuery = lastSearch.searchQuery
        if (searchQuery == null) {
            searchQuery = SearchQuery()
        }
        // A LastSearchQuery is built when either id or placeId is set; it carries id and place.
        val lastSearchQuery =
            if (lastSearch.id == null && lastSearch.placeId == null) null else LastSearchQuery(
                lastSearch.id,
                lastSearch.place
            )

        searchWithRequest(
            this,
            SearchRequest(
                searchQuery = searchQuery,
                lastSearchQuery = lastSearchQuery
            )
        )
    }

    /**
     * Search with sort type
     */
    fun searchWithSortType(searchRequest: SearchRequest?, sortType: String, force: Boolean): Flow<SearchState> {
        return flow {
            // The sort event is tracked before the request is checked, so it is recorded even when
            // the flow ends with EmptyCriteria.
            analyticsManager.track(AnalyticsEvent.SearchEventData(AnalyticsParams.Sort(sortType, force)))

            val updatedRequest = searchRequest.withSortType(sortType)
            searchWithRequest(this, updatedRequest)

        }.flowOn(ioDispatcher)
    }

    /**
     * Search more main homes
     *
     * Just refresh but with an offset
     */
    fun searchMoreMainHomes(request: SearchRequest, offset: Int): Flow<SearchState> {
        return flow {
            // The page size is fixed at 20. Cancellation errors are not emitted, so a cancelled
            // collector gets no error state.
            executeSearch(request, offset, 20, SEARCH_ACTION_VIEW).then(
                { data -> emit(SearchState.MoreMainResult(data)) },
                { error ->
                    if (error !is CancellationException) {
                        emit(SearchState.ErrorState(error, request))
                    }
                }
            )
        }.flowOn(ioDispatcher)
    }

    /**
     * Search more dual homes
     *
     * Just refresh but with an offset
     */
    fun searchMoreDualHomes(request: SearchRequest, offset: Int, dualOffset: Int): Flow<SearchState> {
        return flow {
            // The extended query is paged from offset minus dualOffset; for example, offset 30
            // with dualOffset 12 requests from position 18.
            executeSearch(request, offset - dualOffset, 20, SEARCH_ACTION_VIEW).then(
                { data -> emit(SearchState.MoreDualResult(data)) },
                { error ->
                    if (error !is CancellationException) {
                        emit(SearchState.ErrorState(error, request))
                    }
                }
            )
        }.flowOn(ioDispatcher)
    }

    /**
     * Search with dates
     */
    fun searchWithDates(
        searchRequest: SearchRequest?,
        startDate: Date?,
        endDate: Date?,
        guestCount: Int?,
        flexibleDateRanges: List<Period>,
        location: String?,
        stay: Int?,
        flexible: Boolean
    ): Flow<SearchState> {
        return flow {

            val user = userRepository.getUserSuspending()
            val version2 = user?.heCollectionVersion == 2
            // The analytics event below is built from this updated request, not from the incoming
            // one.
            val updatedRequest = searchRequest.withDateRange(startDate, endDate, guestCount, flexibleDateRanges, location, stay, version2)

            analyticsManager.track(AnalyticsEvent.SearchEventData(AnalyticsParams.DatesSelection(updatedRequest, flexible)))

            searchWithRequest(this, updatedRequest)

        }.flowOn(ioDispatcher)
    }

    // Base search methods, main entry points

    /**
     * Entry point for all search flows
     *
     * If the search request has no search query, empty criteria will be returned
     */
    private suspend fun searchWithRequest(emitter: FlowCollector<SearchState>, searchRequest: SearchRequest) {
        // When the request has no search query, no API call is made.
        if (!searchRequest.hasSearchQuery()) {
            emitter.emit(SearchState.EmptyCriteria)
        } else {
            emitter.emit(SearchState.UpdatedRequest(searchRequest))
            launchMainSearch(emitter, searchRequest)
        }
    }

    /**
     * Runs on Dispatchers.IO rather than ioDispatcher. The LaunchSearch event is tracked only when
     * source is "search_view", the same text as SEARCH_ACTION_VIEW.
     */
    suspend fun searchHomes(
        request: SearchRequest,
        page: Int,
        perPage: Int,
        source: String
    ): Result<SearchResult, StandardError> = withContext(Dispatchers.IO) {
        if (source == "search_view") {
            analyticsManager.track(
                AnalyticsEvent.SearchEventData(
                    AnalyticsParams.LaunchSearch(searchRequest = request)
                )
            )
        }
        personalisedSearchApi.searchHomes(request, page, perPage, source)
    }

    /**
     * Without the JvmName, this extension and the private searchWithRequest(emitter, request)
     * would compile to the same JVM signature, because the receiver becomes the first parameter.
     */
    @JvmName("searchWithRequestAndPagination")
    private suspend fun FlowCollector<SearchState>.searchWithRequest(request: SearchRequest) {
        // Loading is emitted before the user check, so even the NoSignedInUser path starts with
        // Loading.
        emit(SearchState.Loading)

        // The when branch yields Unit, so NoSignedInUser is emitted only for a null user. Errors
        // drop their exception and become UnknownError. The first page (0) is requested with
        // DEFAULT_PER_PAGE.
        userRepository.getUserSuspending()?.let {
            when (val result =
                searchHomes(request, 0, BuildConfig.DEFAULT_PER_PAGE, "search_view")) {
                is Result.Success ->
                    emit(SearchState.ResultsWithRequestAndPagination(request, result.data))
                is Result.Error ->
                    emit(SearchState.UnknownError)
            }
        } ?: emit(SearchState.NoSignedInUser)
    }

    /**
     * First search, without extended results
     */
    private suspend fun launchMainSearch(emitter: FlowCollector<SearchState>, searchRequest: SearchRequest, offset: Int = 0) {
        // The main search never uses extended results. The limit is 40 with a bbox and 20 without.
        val updatedRequest = searchRequest.withExtended(false)
        val limit = if (searchRequest.hasBBox) 40 else 20
        executeSearch(updatedRequest, offset, limit, SEARCH_ACTION_VIEW).then(
            { data ->
                val finalRequest = updatedRequest.withLastSearch(data.searchId)
                // The threshold is 20 even when 40 were requested. For example, a bbox search
                // returning 15 homes goes to the dual search, while 25 homes are emitted as the
                // final result with no extended part.
                if (data.homes.size < 20) {
                    launchDualSearch(emitter, data, finalRequest)
                } else {
                    // finalRequest carries the searchId returned by this search, through
                    // withLastSearch.
                    emitter.emit(SearchState.Result(data.withRoundedLocations(), null, finalRequest, hasMatchingAlert(finalRequest)))
                }
            },
            { exception ->
                if (exception !is CancellationException)
                    // Cancellation is not reported, so an abandoned flow does not emit an error.
                    emitter.emit(SearchState.ErrorState(exception, updatedRequest))
            }
        )
    }

    /**
     * Second search with looser bounds
     *
     * Only called if the first search results contain less than 20 homes
     */
    private suspend fun launchDualSearch(emitter: FlowCollector<SearchState>, mainResult: SearchResult, searchRequest: SearchRequest, offset: Int = 0) {
        // The limit is 40 only with a bbox and a non-zero offset. launchMainSearch passes offset
        // 0, so that call always uses 20.
        val updatedRequest = searchRequest.withExtended(true)
        val limit = if (searchRequest.hasBBox && offset != 0) 40 else 20
        executeSearch(updatedRequest, offset, limit, SEARCH_ACTION_VIEW).then(
            { data ->
                emitter.emit(SearchState.Result(mainResult, data.withRoundedLocations(), updatedRequest, hasMatchingAlert(updatedRequest)))
            },
            {
                // A failed extended search still emits the main results, with a null extended
                // part. Cancellation is not filtered here.
                emitter.emit(SearchState.Result(mainResult, null, updatedRequest, hasMatchingAlert(updatedRequest)))
            }
        )
    }

    /**
     * Execute the search query
     */
    suspend fun executeSearch(searchRequest: SearchRequest,
                              offset: Int,
                              limit: Int,
                              searchAction: String): Result<SearchResult, StandardError> = withContext(ioDispatcher) {

        // The offset, limit and search action are carried on the paged wrapper, and its query is
        // what the API receives.
        val pagedRequest = PagedRequest<SearchRequest>(searchRequest).withOffset(offset).withLimit(limit).withSearchAction(searchAction)

        // heTranslate selects the endpoint that searches homes or collections instead of homes
        // only.
        if (pagedRequest.data.heTranslate) {
            searchApi.searchHomesOrCollections(pagedRequest.query)
        } else {
            searchApi.searchHomes(pagedRequest.query)
        }
    }

    // Alerts

    /**
     * Has matching alert
     */
    fun hasMatchingAlert(searchRequest: SearchRequest) = alerts.value?.any { it.matchesSearch(searchRequest) } == true

    /**
     * Find matching alert
     */
    fun findMatchingAlert(searchRequest: SearchRequest): Alert? = alerts.value?.firstOrNull{ it.matchesSearch(searchRequest) }

    /**
     * Switches to the repository scope's context, so the work runs on Dispatchers.Default. apply
     * returns the API Result unchanged to the caller.
     */
    suspend fun createNewAlert(bodyRequest: AlertBody) = withContext(scope.coroutineContext) {
        personalisedSearchApi.createAlert(bodyRequest).apply {
            this.then(
                { newAlert ->
                    if (bodyRequest.isOnboarding != true) {
                        analyticsManager.track(AnalyticsEvent.SearchEventData(
                            AnalyticsParams.NewAlert(bodyRequest.params.place)
                        ))
                        // A new list is emitted instead of changing the old one, so StateFlow sees
                        // a changed value. A null cache is treated as empty.
                        alerts.emit(
                            (alerts.value ?: emptyList()).toMutableList()
                                .also {
                                    it.add(newAlert)
                                }.toList())
                    } else {
                        // Onboarding search alert
                        analyticsManager.track(AnalyticsEvent.CustomEvent("LOCATION_COMPLETED", provider = AnalyticsProvider.APPS_FLYER))
                    }
                },
                { error -> Log.e(SearchRepository::class.java.name, ErrorMessages.getMessage(error)) }
            )
        }
    }

    suspend fun deleteAlert(id: Int) = withContext(scope.coroutineContext) {
        personalisedSearchApi.deleteAlert(id).apply {
            this.then(
                {
                    // Removes every alert with this id. If the cache is null, it stays null.
                    alerts.emit(alerts.value?.filter { it.id != id })
                },
                { error ->
                    Log.e(SearchRepository::class.java.name, ErrorMessages.getMessage(error))
                }
            )
        }
    }

    /**
     * Fetch alerts
     *
     * Will populate alerts from backend
     */
    suspend fun fetchCurrentUserAlerts(): Result<List<Alert>, StandardError> = withContext(ioDispatcher) {
        personalisedSearchApi.fetchAlerts().apply {
            this.then(
                {
                    // A successful fetch replaces the whole cache.
                    alerts.emit(it)
                },
                {
                    // An empty list, rather than null, keeps the init collector from refetching
                    // over and over after a failure.
                    alerts.emit(emptyList())
                    Log.e(SearchRepository::class.java.name, ErrorMessages.getMessage(it))
                }
            )
        }.also {
            // Runs after each fetch, whatever its result, but starts the connectivity listener
            // only if it is not already running.
            listensToConnectivityStatus()
        }
    }

    /**
     * Fetch any other user alerts
     *
     * Alerts are not stored.
     */
    suspend fun fetchOtherUserAlerts(userId: String) = withContext(ioDispatcher) {
        // The result is returned to the caller only and does not touch the current user's cache.
        personalisedSearchApi.fetchAlerts(userId)
    }

    /**
     * Get current user new alerts
     *
     * Fetches the alerts first if none are loaded yet.
     *
     * @return State flow containing a list of alerts or null
     */
    suspend fun getCurrentUserNewAlerts(): StateFlow<List<Alert>?> {
        // The fetch happens only while the cache is null. The live StateFlow is returned either
        // way, so callers also see later updates.
        if (alerts.value == null) {
            fetchCurrentUserAlerts()
        }
        return alerts
    }

    /**
     * Fetch user onboarding location
     *
     */
    suspend fun fetchUserOnboardingLocation(): AlertOnboarding? = withContext(ioDispatcher) {
        // Errors are logged and turned into null, so callers cannot tell a failure from a missing
        // location.
        when (val result = personalisedSearchApi.fetchOnboardingLocation()) {
            is Result.Success -> result.data
            is Result.Error -> {
                Log.e(SearchRepository::class.java.name, ErrorMessages.getMessage(result.exception))
                null
            }
        }
    }

    suspend fun getDashboardRecommendations(user: String) = withContext(ioDispatcher) {
        personalisedSearchApi.getDashboardRecommendations(user)
    }

    suspend fun getLastSearches(count: Int) = withContext(ioDispatcher) {
        personalisedSearchApi.getLastSearches(count)
    }

    // Rounds the coordinates of every home location
    private fun SearchResult.withRoundedLocations(): SearchResult {
        // Only the coordinates change. A null location and null latitude or longitude stay null.
        return copy(
            homes = homes.map { home ->
                home.copy(
                    location = home.location?.copy(
                        longitude = home.location.longitude?.let { NumberRounding.round(it) },
                        latitude = home.location.latitude?.let { NumberRounding.round(it) }
                    )
                )
            }
        )
    }

    companion object {
        /**
         * This matches the "search_view" literal checked in searchHomes and passed by the
         * paginated search.
         */
        private const val SEARCH_ACTION_VIEW = "search_view"
    }
}
