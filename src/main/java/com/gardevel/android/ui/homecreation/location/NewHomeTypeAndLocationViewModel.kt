/*
 * Holds the state of the home-creation step where the user picks a home type and a location, and
 * turns it into a create or update call. Both states live in LiveData backed by the
 * SavedStateHandle, so they survive process recreation. The screen edits them through the fillIn
 * methods and gets address predictions from the location repository, either from typed text or
 * from a reverse geocode of a device Location, then calls createOrUpdateHome. The result handlers
 * write loading, error and navigation fields that the screen must clear with the consume methods
 * once handled.
 */
package com.gardevel.android.ui.homecreation.location

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import tracking.TrackingManager
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.homecreation.NewHomeNavigationUiEvent
import com.gardevel.android.ui.homecreation.type.NewHomeTypeUiState
import com.gardevel.android.ui.homecreation.type.isSavedStateUnchanged
import com.gardevel.android.ui.homecreation.type.savedState
import com.gardevel.android.ui.homecreation.type.updateTypeState
import app.result.Result
import com.gardevel.core.data.errors.models.StandardError
import repository2.HomeRepository
import app.home2.HomeResponse
import homemodels.HomeDetailsRequest
import listing.model.HomeType
import app.home2.HomeUpdateRequest
import hometype.HomeUsage
import app.location2.LocationRepository
import places.PlacePrediction
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewHomeTypeAndLocationViewModel(
    trackingManager: TrackingManager,
    savedStateHandle: SavedStateHandle,
    internal val locationRepository: LocationRepository,
    private val homeRepository: HomeRepository,
) : BaseViewModel(trackingManager) {

    companion object {
        /**
         * Keys under which each UI state is stored in the SavedStateHandle; changing them loses
         * state restored from an earlier process.
         */
        private const val KEY_TYPE_STATE =
            "com.gardevel.android.presentation.homecreation.refacto.location.TypeState"
        private const val KEY_LOCATION_STATE =
            "com.gardevel.android.presentation.homecreation.refacto.location.LocationState"
    }

    /**
     * getLiveData returns the value already in the handle when one exists, so the defaults in init
     * apply only on a fresh start.
     */
    private val _typeUiState =
        savedStateHandle.getLiveData<NewHomeTypeUiState>(KEY_TYPE_STATE)
    internal val _locationUiState =
        savedStateHandle.getLiveData<NewHomeLocationUiState>(KEY_LOCATION_STATE)

    val typeUiState: LiveData<NewHomeTypeUiState> = _typeUiState
    val locationUiState: LiveData<NewHomeLocationUiState> = _locationUiState
    /**
     * Kept so cancelSaveState can cancel a save that createOrUpdateHome started.
     */
    private var saveJob: Job? = null

    init {
        if (_typeUiState.value == null) {
            // A new flow starts with the home marked as primary, so createOrUpdateHome sends the
            // PRIMARY usage code unless the user changes it.
            _typeUiState.value = NewHomeTypeUiState(isPrimary = true)
        }
        if (_locationUiState.value == null) {
            _locationUiState.value = NewHomeLocationUiState()
        }
    }

    fun fillInHomeType(buildingType: Boolean? = null, houseCount: Int? = null, isHomePrimary: Boolean? = null) {
        // Type edits are ignored while a save is in progress, so the request being sent matches
        // what the screen shows.
        if (isLoading(_locationUiState)) return
        // true maps to the apartment code and false to the house code; null stays null and is
        // passed on as such.
        val buildingCode = buildingType?.let { if (it) HomeType.APARTMENT.code else HomeType.HOUSE.code }
        _typeUiState.updateTypeState(
            buildingType = buildingCode,
            houseCount = houseCount,
            isPrimary = isHomePrimary
        )
    }

    fun fillInLocation(
        location: PlacePrediction? = null,
        geolocation: String? = null,
        locationType: Int? = null,
    ) {
        viewModelScope.launch {
            if (!isLoading(_locationUiState)) {
                val isAddressChange = location != null
                _locationUiState.updateLocationState(
                    location = location,
                    inputFromGeolocation = if (isAddressChange) null else geolocation,
                    type = locationType,
                )
            }
        }
    }

    fun address(): String? = address(_locationUiState)

    fun locationType(): Int? = locationType(_locationUiState)

    fun retrieveAddressFromLocation(
        location: Location,
        context: Context?,
    ) {
        viewModelScope.launch {
            var locationName = ""
            // With a null context nothing happens: the location is not filled in and no
            // predictions are fetched.
            context?.let {
                val geocoder = Geocoder(context)
                try {
                    // Geocoder.getFromLocation blocks, so it runs on the IO dispatcher, and at
                    // most one result is requested.
                    val addresses: MutableList<Address>? = withContext(Dispatchers.IO) {
                        geocoder.getFromLocation(
                            location.latitude,
                            location.longitude,
                            1,
                        )
                    }
                    if (!addresses.isNullOrEmpty()) {
                        val firstElement: Address = addresses[0]
                        // Null parts are skipped, so a result with number 12, street Main Street
                        // and locality Springfield gives "12 Main Street Springfield", and one
                        // with no number gives "Main Street Springfield".
                        locationName = listOfNotNull(
                            firstElement.subThoroughfare, firstElement.thoroughfare, firstElement.locality
                        ).joinToString(" ")
                    }
                } catch (exception: IOException) {
                    // Geocoder failure leaves the address empty
                }
                // On an IOException or an empty result the name stays "", which is written as the
                // input, and fetchLocations then clears the predictions.
                fillInLocation(geolocation = locationName)
                fetchLocations(locationName)
            }
        }
    }

    fun fetchLocations(input: String) {
        viewModelScope.launch {
            // Blank input gives an empty prediction list without a repository call.
            if (input.isBlank()) {
                updateInputPredictions(liveData = _locationUiState, availableLocations = emptyList())
                return@launch
            }
            val response = locationRepository.fetchPredictions(
                location = input,
                searchType = LocationRepository.SearchType.POINT,
            )
            // A null response leaves the previous predictions in place.
            if (response != null) updateInputPredictions(
                liveData = _locationUiState,
                availableLocations = response
            )
        }
    }

    fun predictionsShown() {
        // Null is passed here, not an empty list, after the screen has shown the predictions.
        updateInputPredictions(liveData = _locationUiState, availableLocations = null)
    }

    fun cancelSaveState() {
        viewModelScope.launch {
            // The running save is cancelled before loading is cleared and back navigation is
            // requested, so a late result cannot also navigate forward.
            saveJob?.cancel()
            _locationUiState.updateLocationState(
                isLoading = false,
                navigationUiEvent = NewHomeNavigationUiEvent.NavigateToPreviousScreen
            )

        }
    }

    fun createOrUpdateHome(homeId: Int?) {
        saveJob = viewModelScope.launch {
            // Both states are read once at the start, so the request reflects the values at the
            // moment of the call.
            val locationState = _locationUiState.value
            val address = locationState?.location?.address
            val jawId = locationState?.location?.id
            val locationType = locationState?.type
            val typeState = _typeUiState.value

            val verbosity = typeState?.isPrimary?.let { isPrimary ->
                if (isPrimary) HomeUsage.PRIMARY.code else HomeUsage.SECONDARY.code
            }

            val homeDetails = HomeDetailsRequest(
                mapLocationType = locationType,
                verbosity = verbosity
            )
            val typeValue = typeState?.value
            val name = typeState?.sharedPart

            // The map field is always the fixed string "Jawg"; address and jawId both come from
            // the selected prediction and are null when none is selected.
            val bundledRequest = HomeUpdateRequest(
                details = homeDetails,
                type = typeValue,
                address = address,
                jawId = jawId,
                map = "Jawg",
                name = name
            )

            // Branch order matters: unchanged states skip any network call, missing saved states
            // lead to a create, and only then is homeId used for an update. When saved states
            // exist but homeId is null, no branch matches and nothing happens.
            when {
                // If both saved states are unchanged, we just go to the next screen
                isSavedStateUnchanged(_typeUiState) &&
                        isSavedStateUnchanged(_locationUiState)-> {
                    _locationUiState.value
                        ?.let {
                            // postValue is used here while the other branches go through
                            // updateLocationState.
                            _locationUiState.postValue(
                                it.copy(navigationUiEvent = NewHomeNavigationUiEvent.NavigateToNextScreen)
                            )
                        }
                }
                // If no saved state, we are creating a new house
                savedState(_typeUiState) == null || savedState(_locationUiState) == null -> {
                    _locationUiState.updateLocationState(isLoading = true)
                    // The suspend call returns only when the repository answers, and the handler
                    // then runs on the same coroutine.
                    homeRepository.createHome(bundledRequest).also { handleHomeCreationResult(it) }
                }
                // If saved state exists and homeId, we update the existing home
                homeId != null -> {
                    _locationUiState.updateLocationState(isLoading = true)
                    // isLocationUpdated is always true, even when only the type changed.
                    homeRepository.updateHome(
                        homeId = homeId,
                        request = bundledRequest,
                        isLocationUpdated = true
                    ).also { handleHomeUpdateResult(it) }
                }
            }
        }
    }

    private fun handleHomeCreationResult(result: Result<HomeResponse, StandardError>) {
        when (result) {
            is Result.Success -> {
                val home = result.data
                // Tracking runs before the state update, and it does nothing when the returned id
                // is null.
                trackHomeCreated(home.id, home.completionRate)
                // Passing the current value as savedState records it as saved, so the next
                // createOrUpdateHome with no edits takes the unchanged branch instead of creating
                // a second home.
                _locationUiState.updateLocationState(
                    isLoading = false,
                    navigationUiEvent = NewHomeNavigationUiEvent.NavigateToNextScreen,
                    homeId = home.id,
                    savedState = _locationUiState.value
                )
                // The type state is snapshotted too, since the unchanged check needs both states.
                _typeUiState.updateTypeState(savedState = _typeUiState.value)

            }

            is Result.Error -> _locationUiState.updateLocationState(
                isLoading = false,
                errorUi = retrieveError(result.exception)
            )
        }
    }

    private fun handleHomeUpdateResult(result: Result<Unit, StandardError>) {
        when (result) {
            is Result.Success -> {
                // No homeId is written here, because the update call returns no home, unlike the
                // create path.
                _locationUiState.updateLocationState(
                    isLoading = false,
                    navigationUiEvent = NewHomeNavigationUiEvent.NavigateToNextScreen,
                    savedState = _locationUiState.value
                )
                _typeUiState.updateTypeState(savedState = _typeUiState.value)
            }

            is Result.Error -> _locationUiState.updateLocationState(
                isLoading = false,
                errorUi = retrieveError(result.exception)
            )
        }
    }

    fun resetLocation() {
        _locationUiState.value?.let {
            // Clears the chosen location and its predictions, keeping the input text and type.
            // Nothing happens when the state is null.
            _locationUiState.value = it.copy(location = null, availableLocations = null)
        }
    }

    fun consumeLocationEvents() {
        _locationUiState.value?.let {
            // The state is written only when there is something to clear, so observers do not get
            // a redundant emission.
            if (it.errorUi != null || it.navigationUiEvent != null) {
                _locationUiState.value =
                    it.copy(errorUi = null, navigationUiEvent = null)
            }
        }
    }

    fun consumeTypeEvents() {
        _typeUiState.value?.let {
            // Same one-shot clearing as consumeLocationEvents, applied to the type state.
            if (it.errorUi != null || it.navigationUiEvent != null) {
                _typeUiState.value =
                    it.copy(errorUi = null, navigationUiEvent = null)
            }
        }
    }

    private  fun trackHomeCreated(homeId: Int?, completionRate: Int?) {
        homeId?.let {
            // Three events are sent for one creation: a business event with the id, a UX event
            // that adds completion only when the rate is known, and a marketing event.
            trackBusinessEvent("HomeCreated") {
                put("homeId",  homeId)
            }
    
            trackUxEvent("home_created") {
                putString("category", "home_creation")
                completionRate?.let {
                    putString("completion", it.toString())
                }
            }
            trackMarketingEvent("HOME_CREATED")
        }
    }
}
