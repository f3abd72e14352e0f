/*
 * Backs a home-address screen: typed input runs a location search that reaches the UI as a
 * suggestion event, the user's pick is stored as selectedLocation, and saving sends that location
 * to the home repository. All output flows through one HomeAddressUiState LiveData, which holds a
 * loading flag and a one-shot event. The view should call consumeEvent after handling each event.
 * Saving only sends a request once a location has been selected.
 */
package com.gardevel.android.ui.home.ui.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.errors.utils.toErrorUi
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.home2.HomeUpdateRequest
import app.location2.LocationRepository
import repository2.HomeRepository
import app.location.Location
import app.result.Result

class HomeAddressViewModel(
    private val locationRepository: LocationRepository,
    private val homeRepository: HomeRepository
) : ViewModel(){

    private val _uiState = MutableLiveData(HomeAddressUiState())
    val uiState: LiveData<HomeAddressUiState> = _uiState

    /**
     * Holds the running search so a newer query can cancel it first.
     */
    private var searchJob: Job? = null

    fun fetchPredictions(input: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val locations = locationRepository.searchLocations(
                query = input,
                level = LocationRepository.LocationLevel.POINT
            )
            // Checks for cancellation once the search returns, so results from a query replaced by
            // newer typing are dropped rather than overwriting newer suggestions.
            ensureActive()

            _uiState.update(
                event = HomeAddressEvent.LocationSuggestions(locations.orEmpty())
            )
        }
    }

    fun updateHomeAddress(homeId: Int?) {
        if(homeId == null) return
        // Without a selected location nothing is sent and the state stays unchanged.
        _uiState.value?.selectedLocation?.let { loc ->
            viewModelScope.launch {
                _uiState.update(isLoading = true)
                val request = HomeUpdateRequest(
                    address = loc.label,
                    locationId = loc.id,
                    provider = "Jawg"
                )
                val result = homeRepository.updateHome(homeId, request)
                if (result is Result.Success) {
                    _uiState.update(
                        isLoading = false,
                        event = HomeAddressEvent.ShowAddressSavedSuccess
                    )
                } else if (result is Result.Error) {
                    _uiState.update(
                        isLoading = false,
                        event = HomeAddressEvent.ShowError(result.exception.toErrorUi())
                    )
                }
            }
        }
    }
    fun updateSelectedLocation(location: Location?) {
        _uiState.value?.let { state ->
            _uiState.value = state.copy(
                selectedLocation = location
            )
        }
    }

    /**
     * Clears the event once handled, so the same message is not acted on again when the state is
     * next observed.
     */
    fun consumeEvent() {
        _uiState.value?.let { state ->
            _uiState.value = state.copy(event = null)
        }
    }
}
