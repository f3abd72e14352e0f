package app.search.repository

import alerts.AlertList
import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import app.alert.model.Alert
import app.result.Result
import app.search.SearchQuery
import app.search.SearchRequest
import app.search.LastSearchQuery
import com.gardevel.core.data.errors.models.StandardError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import search2.LastSearch
import search2.SearchResult
import search2.SearchState

class SearchRepository(
    override val currentUserManager: CurrentUserManager,
    override val analyticsManager: AnalyticsManager,
    private val alertsApi: AlertsApi,
    private val personalisedSearchApi: PersonalisedSearchApi,
    private val compositeDisposable: CompositeDisposable
) : AuthenticatedRepository {

    private var alerts = MutableStateFlow<Result<AlertList, StandardError>?>(null)

    init {
        // Reload the alerts whenever they have been cleared
        launch {
            alerts.collectLatest {
                if (it == null) {
                    refreshAlerts()
                }
            }
        }
        listensToConnectivityStatus()
    }

    private fun listensToConnectivityStatus() {
        launch {
            connectivityStatus.collectLatest {
                // Retries only while alerts are cleared, so a connectivity change never refetches
                // alerts that already loaded or failed.
                if (alerts.value == null) {
                    fetchCurrentUserAlerts()
                }
            }
        }
    }

    fun searchWithRequest(
        showAnalytics: Boolean,
        request: SearchRequest,
        fromScreen: Boolean
    ): Flow<SearchState> = flow {
        if (showAnalytics) {
            analyticsManager.track(
                AnalyticsEvent.SearchEventData(
                    AnalyticsParams.SearchFormAction(
                        request, fromScreen
                    )
                )
            )
        }
        // Delegates to the private FlowCollector extension, not to this public overload, so
        // analytics fire once per call.
        searchWithRequest(request)
    }

    fun searchWithLastSearch(lastSearch: LastSearch): Flow<SearchState> = flow {
        var searchQuery = lastSearch.searchQuery
        if (searchQuery == null) {
            searchQuery = SearchQuery()
        }
        // A last-search reference is sent only when at least one of id or placeId is present;
        // otherwise the request carries null.
        val lastSearchQuery =
            if (lastSearch.id == null && lastSearch.placeId == null) null else LastSearchQuery(
                lastSearch.id,
                lastSearch.placeId
            )

        searchWithRequest(
            SearchRequest(
                query = searchQuery,
                lastSearchQuery = lastSearchQuery
            )
        )
    }

    fun searchWithAlert(alert: Alert): Flow<SearchState> = flow {
        val searchRequest = alert.toSearchRequest()
        searchWithRequest(searchRequest)
    }

    override fun clear() {
        // Setting null makes the init collector reload alerts when a user is signed in.
        alerts.value = null
        compositeDisposable.clear()
    }

    suspend fun searchHomes(
        request: SearchRequest,
        page: Int,
        perPage: Int,
        source: String
    ): Result<SearchResult, StandardError> = withContext(Dispatchers.IO) {
        // Only the "search_view" source is tracked, so paged loads from other sources add no
        // HomesSearched events.
        if (source == "search_view") {
            analyticsManager.track(
                AnalyticsEvent.SearchEventData(
                    AnalyticsParams.HomesSearchedAction(request = request)
                )
            )
        }
        personalisedSearchApi.searchHomes(request, page, perPage, source)
    }

    private suspend fun FlowCollector<SearchState>.searchWithRequest(request: SearchRequest) {
        emit(SearchState.Loading)

        // Without a signed-in user no search runs; Loading is followed directly by NoSignedInUser.
        currentUserManager.currentUser.value?.let {
            // The first page is always zero here, while alerts are fetched from page one.
            when (val result =
                searchHomes(request, 0, BuildConfig.DEFAULT_PER_PAGE, "search_view")) {
                is Result.Success ->
                    emit(SearchState.ResultsWithRequestAndPagination(request, result.data))
                is Result.Error ->
                    emit(SearchState.UnknownError)
            }
        } ?: emit(SearchState.NoSignedInUser)
    }

    fun clearAlerts() {
        alerts.value = null
    }

    private suspend fun refreshAlerts() {
        // Skips the request when signed out, leaving alerts null until the next clear or
        // connectivity change.
        if (currentUserManager.currentUser.value != null) {
            fetchCurrentUserAlerts()
        }
    }

    suspend fun fetchCurrentUserAlerts() {
        // Stores an Error result instead of null on failure, so the collector that reloads on null
        // does not retry in a loop.
        when (val result = alertsApi.getAlerts(1, BuildConfig.DEFAULT_PER_PAGE)) {
            is Result.Success ->
                alerts.value = Result.Success(result.data)
            is Result.Error ->
                alerts.value = Result.Error(result.exception)
        }
    }
}
