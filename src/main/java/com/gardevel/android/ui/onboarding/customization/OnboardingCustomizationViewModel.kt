/*
 * Drives an onboarding screen where the user picks a starting place and a dream destination,
 * keeping the choices and their listing counts in one LiveData state and autocomplete suggestions
 * in another. Picking a place starts a job for that side that records the place, runs a search for
 * its total count and then tries a combined search, which runs only once both sides have positive
 * counts. Each side's job is cancelled before a new pick, a reset or a save. Saving creates an
 * alert for each side at the same time.
 */
package com.gardevel.android.ui.onboarding.customization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alert.model.AlertBody
import app.alert.model.AlertParams
import app.location.Location
import app.location2.LocationRepository
import app.result.Result
import app.search.BoundsConverter
import app.search.LocationPolygon
import app.search.LocationReq
import app.search.PreferredDestination
import app.search.SearchQuery
import app.search.SearchRequest
import app.search.repository.SearchRepository
import com.gardevel.android.ui.errors.utils.ErrorUiMapper
import com.gardevel.android.ui.global.Event
import com.gardevel.android.ui.global.state.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * View model to handle onboarding customization logic and state management.
 *
 */
class OnboardingCustomizationViewModel(
    private val locationRepository: LocationRepository,
    internal val searchRepository: SearchRepository
) : ViewModel() {

    /**
     * DASHBOARD_REFERRER is passed as the searchAction of every search here. MIN_RESULTS is the
     * floor under which a total is shown as zero.
     */
    companion object {
        private const val DASHBOARD_REFERRER = "dashboard"
        private const val MIN_RESULTS = 10
        /**
         * In milliseconds, since delay counts milliseconds.
         */
        private const val PREDICTION_DEBOUNCE_PERIOD = 300L
    }

    /**
     * Stays null until a value is first set. The combined search and both resets do nothing while
     * it is null.
     */
    internal val _state = MutableLiveData<OnboardingCustomizationState>()
    private val _predictions = MutableLiveData<OnboardingCustomizationPredictions>()
    /**
     * Each job holds the latest coroutine for its concern and is cancelled before it is replaced,
     * so only one search per side runs at a time.
     */
    private var predictionsJob: Job? = null
    internal var fromDestinationParentJob: Job? = null
    internal var dreamDestinationParentJob: Job? = null

    val predictions: LiveData<OnboardingCustomizationPredictions> = _predictions
    val state: LiveData<OnboardingCustomizationState> = _state

    /**
     * Runs only when both counts are above zero and the starting bounds and the dream locationId
     * are both present. For example, a starting count of 0 returns without a search. The query
     * pairs the dream destination's polygon with the starting place's bounds and match level.
     */
    private suspend fun attemptToRetrieveCompleteReverseSearch() {
        val currentState: OnboardingCustomizationState = _state.value ?: return
        val fromDestination: OnboardingFromDestination? = currentState.fromDestination
        val bounds = fromDestination?.bounds
        val locationId = currentState.dreamDestination?.locationId
        if ((fromDestination?.count ?: 0) <= 0 || (currentState.dreamDestination?.count
                ?: 0) <= 0 || bounds == null || locationId == null
        )
            return

        val searchQuery =
            SearchQuery(
                location = LocationReq(polygon = LocationPolygon(locationId = locationId, "Jawg")),
                preferredDestination = PreferredDestination(
                    bounds = bounds,
                    adminLevel = fromDestination.matchLevel
                )
            )
        val searchRequest = SearchRequest(searchQuery = searchQuery)

        // On Result.Error nothing is written, so completeReverseSearchCount keeps its previous
        // value.
        when (val params =
            searchRepository.executeSearch(searchRequest, 0, 0, searchAction = DASHBOARD_REFERRER)) {
            is Result.Success -> {
                val resultCount = params.data.total
                // Counts below MIN_RESULTS are reported as zero
                val latestState = _state.value ?: return
                // executeSearch suspends, and the user may change a side meanwhile. The result is
                // written only if both destinations still equal the snapshot taken before the
                // call, so a count for older choices is dropped. A total of 12 is stored as 12,
                // and 7 is stored as 0.
                if (latestState.fromDestination == fromDestination &&
                    latestState.dreamDestination == currentState.dreamDestination
                )
                    _state.value =
                        latestState.copy(completeReverseSearchCount = if (resultCount < MIN_RESULTS) 0 else resultCount)
            }
            is Result.Error -> {}
        }
    }

    /**
     * Keeps the origin and empties the results. It does nothing when no predictions exist yet.
     * postValue delivers the change on the main thread later, not at once.
     */
    private fun clearPredictions() {
        _predictions.value?.let { _predictions.postValue(it.copy(results = listOf())) }
    }

    /**
     * Sets the value at once, even when none existed. Because the value is then non-null, the next
     * fetchPredictions call is debounced.
     */
    fun clearDreamDestinationPredictions() {
        _predictions.value = OnboardingCustomizationPredictions(
            results = listOf(),
            origin = OnboardingAutoCompleteOrigin.DESTINATION
        )
    }

    /**
     * The place is handed to updateDreamDestination twice: first without a locationId, then with
     * one. When place.id is null only the first call happens and no search runs.
     */
    fun fetchDreamDestinationHomesCount(place: Location) {
        clearPredictions()
        dreamDestinationParentJob?.cancel()

        dreamDestinationParentJob = viewModelScope.launch {
            updateDreamDestination(_state, OnboardingDreamDestination(place))

            place.id?.let { locationId ->
                val updatedDestination = OnboardingDreamDestination(
                    place,
                    locationId
                )
                updateDreamDestination(_state, updatedDestination)

                val searchQuery =
                    SearchQuery(
                        location = LocationReq(polygon = LocationPolygon(locationId = updatedDestination.locationId, "Jawg"))
                    )
                val searchRequest = SearchRequest(searchQuery = searchQuery)

                when (val result =
                    searchRepository.executeSearch(searchRequest, 0, 0, searchAction = DASHBOARD_REFERRER)) {
                    is Result.Success -> {
                        val resultCount = result.data.total
                        updateDreamDestinationCount(
                            _state,
                            if (resultCount < MIN_RESULTS) 0 else resultCount
                        )

                        // Called only after the count has been passed to
                        // updateDreamDestinationCount, so the combined check can see this side's
                        // count.
                        attemptToRetrieveCompleteReverseSearch()
                    }
                    is Result.Error -> {}
                }
            }
        }
    }

    /**
     * Builds the starting destination with bounds converted from place.bbox and with place.layer
     * as its match level, or "" when layer is null. Its count query uses only those bounds and
     * that level, with no polygon.
     */
    fun fetchFromLocationReverseSearch(place: Location) {
        clearPredictions()
        fromDestinationParentJob?.cancel()

        fromDestinationParentJob = viewModelScope.launch {
            updateFromDestination(_state, OnboardingFromDestination(place))

            place.id?.let { locationId ->
                val updatedDestination = OnboardingFromDestination(
                    place,
                    locationId,
                    place.bbox.let { BoundsConverter.boundsFromList(bounds = it) },
                    place.layer ?: ""
                )
                updateFromDestination(_state, updatedDestination)

                val searchQuery =
                    SearchQuery(
                        preferredDestination = PreferredDestination(
                            bounds = updatedDestination.bounds,
                            adminLevel = updatedDestination.matchLevel
                        )
                    )
                val searchRequest = SearchRequest(searchQuery = searchQuery)

                when (val result =
                    searchRepository.executeSearch(searchRequest, 0, 0, searchAction = DASHBOARD_REFERRER)) {
                    is Result.Success -> {
                        val resultCount = result.data.total
                        updateFromDestinationCount(
                            _state,
                            if (resultCount < MIN_RESULTS) 0 else resultCount
                        )

                        attemptToRetrieveCompleteReverseSearch()
                    }
                    is Result.Error -> {}
                }
            }
        }
    }

    /**
     * Cancelling the previous job drops its pending delay or search. The first request runs at
     * once because no predictions exist yet. Later ones wait PREDICTION_DEBOUNCE_PERIOD, so typing
     * again within 300 ms replaces the waiting request.
     */
    fun fetchPredictions(
        input: String,
        origin: OnboardingAutoCompleteOrigin
    ) {
        predictionsJob?.cancel()
        predictionsJob = viewModelScope.launch {
            if (_predictions.value != null) delay(PREDICTION_DEBOUNCE_PERIOD)
            val list =
                locationRepository.searchLocations(input, LocationRepository.LocationLevel.POLYGON)

            // A null list leaves the current predictions unchanged.
            list?.let {
                _predictions.value = OnboardingCustomizationPredictions(
                    results = it,
                    origin = origin
                )
            }
        }
    }

    /**
     * Also true when no state exists at all.
     */
    fun isDreamDestinationStateEmpty(): Boolean {
        return _state.value?.dreamDestination == null
    }

    /**
     * Cancelling the job keeps an in-flight search from writing this side back after the reset.
     * The combined count is cleared too, because it depends on both sides. The state is copied
     * only when something is set, so an already empty state emits nothing new.
     */
    fun resetDreamDestination(resetPredictions: Boolean) {
        if (resetPredictions) clearPredictions()

        dreamDestinationParentJob?.cancel()

        viewModelScope.launch {
            _state.value?.let {
                if (it.dreamDestination != null || it.completeReverseSearchCount != null)
                    _state.value = it.copy(
                        dreamDestination = null,
                        completeReverseSearchCount = null
                    )
            }
        }
    }

    /**
     * Mirrors resetDreamDestination for the starting place.
     */
    fun resetFromDestination(resetPredictions: Boolean) {
        if (resetPredictions) clearPredictions()

        fromDestinationParentJob?.cancel()

        viewModelScope.launch {
            _state.value?.let {
                if (it.fromDestination != null || it.completeReverseSearchCount != null)
                    _state.value = it.copy(
                        fromDestination = null,
                        completeReverseSearchCount = null
                    )
            }
        }
    }

    /**
     * Emits Loading first, then one Success or Error wrapped in an Event. supervisorScope keeps a
     * failure in one alert call from cancelling the other.
     */
    fun saveCustomization() {
        viewModelScope.launch {
            updateSavingState(_state, Event(Resource.Loading()))

            val saved = supervisorScope {
                val locationDeferred = async {
                    // State is read before the side's job is cancelled, so the alert uses whatever
                    // destination was last stored.
                    val fromDestination = _state.value?.fromDestination
                    // Stops any running count search for this side while the alert is created.
                    fromDestinationParentJob?.cancel()

                    // Only this alert is flagged as onboarding. A missing starting place yields a
                    // Result.Error, which makes the save report an error.
                    fromDestination?.let {
                        searchRepository.createNewAlert(
                            bodyRequest =
                            AlertBody(
                                AlertParams(
                                    place = it.place.label,
                                    polygon = LocationPolygon(locationId = it.locationId, "Jawg")
                                ),
                                isOnboarding = true
                            )
                        )

                    } ?: Result.Error(Exception("From destination is null"))
                }

                // Started with launch rather than async because its result is never needed.
                launch {
                    val dreamDestination = _state.value?.dreamDestination
                    dreamDestinationParentJob?.cancel()

                    dreamDestination?.let {
                        searchRepository.createNewAlert(
                            bodyRequest =
                            AlertBody(
                                AlertParams(
                                    place = it.place.label,
                                    polygon = LocationPolygon(locationId = it.locationId, "Jawg")
                                )
                            )
                        )
                    }
                }

                // Once both alert calls finish, only the starting place's alert decides between
                // success and error; the dream destination's result is not read.
                locationDeferred.await() is Result.Success

            }
            // A failed save uses ErrorUiMapper.defaultError instead of details from the failed
            // call.
            updateSavingState(_state, Event(if (saved) Resource.Success(Unit) else Resource.Error(ErrorUiMapper.defaultError)))
        }
    }
}
