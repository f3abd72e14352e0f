/*
 * Keeps the amenities step of home creation as UI state in a SavedStateHandle, so the selection
 * outlives process recreation. Toggle and allergy calls rewrite that state through updateState.
 * updateHome checks the allergies answer and skips the network when isSavedStateUnchanged holds.
 * Otherwise it merges the selection with the home's stored features, sends the update and sets a
 * navigation or error event. The screen must call consumeEvents after handling those one-shot
 * fields, or they fire again on the next observation.
 */
package com.gardevel.android.ui.homecreation.amenities

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.homecreation.NewHomeNavigationUiEvent

import app.result.Result
import app.home2.HomeUpdateRequest
import home.buildHomeAmenities
import repository2.HomeRepository
import listing.model.AmenityCategory
import listing.model.ExchangeRule
import tracking.TrackingManager

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NewHomeAmenitiesViewModel @Inject constructor(
    trackingManager: TrackingManager,
    savedStateHandle: SavedStateHandle,
    private val homeRepository: HomeRepository,
) : BaseViewModel(trackingManager) {

    companion object {
        /**
         * Saved-state key; changing it means previously saved state is no longer found and init
         * starts from a blank state.
         */
        private const val KEY_STATE = "com.gardevel.android.presentation.homecreation.refacto.amenities.State"
    }

    /**
     * Only the latest updateHome coroutine is kept, so cancelSaveStep can stop just that save.
     */
    private var job: Job? = null

    private val _state = savedStateHandle.getLiveData<NewHomeAmenitiesUiState>(KEY_STATE)
    val state: LiveData<NewHomeAmenitiesUiState> = _state

    fun updateAllergiesCheck(isChecked: Boolean) {
        viewModelScope.launch {
            updateState(
                _state,
                // Animal amenities are dropped when allergies are unchecked
                amenities = isChecked.takeIf { !it }?.let {
                    // Checking yields null through takeIf, so amenities are passed as null;
                    // unchecking removes every rule of the ANIMAL category from the selection.
                    amenities(_state).filterNot { amenity -> amenity in ExchangeRule.forCategory(AmenityCategory.ANIMAL) }.toSet()
                },
                isAllergiesChecked = isChecked,
                shouldUpdateAllergiesUi = false
            )
        }
    }

    fun fillAmenities(amenity: ExchangeRule) {
        viewModelScope.launch {
            // Toggles are ignored while a save runs, so the selection cannot change under an
            // in-flight request.
            if (isLoading(_state)) return@launch

            // Acts as a toggle: with {A} selected, A gives {} and B gives {A, B}.
            if (amenities(_state).contains(amenity)) {
                updateState(_state, amenities = amenities(_state).minus(amenity))
            } else {
                updateState(_state, amenities = amenities(_state).plus(amenity))
            }
        }
    }

    fun selectedAmenities(): Set<ExchangeRule> {
        return amenities(_state)
    }

    fun updateHome(homeId: Int?) {
        // A null id returns at once with no state change and no job.
        if (homeId == null) return
        job = viewModelScope.launch {
            // An unanswered allergies question blocks saving and asks the UI to show and scroll to
            // it.
            if (_state.value?.isAllergiesChecked == null) {
                updateState(_state, shouldUpdateAllergiesUi = true, shouldScrollToAllergies = true)
                return@launch
            }

            if (isSavedStateUnchanged(_state)) {
                updateState(
                    _state,
                    shouldUpdateAllergiesUi = false,
                    navigationUiEvent = NewHomeNavigationUiEvent.NavigateToNextScreen
                )
                return@launch
            }
            updateState(_state, isLoading = true)

            // A missing home or missing data gives null here, which is passed on to
            // buildHomeAmenities along with only the room and environment categories.
            val exchangeRule = homeRepository.getHome(idHome = homeId)?.homeData?.feature
            val amenities = _state.value?.amenities?.toList()
                ?.let { buildHomeAmenities(it, exchangeRule, AmenityCategory.roomCategories() + AmenityCategory.environmentCategories()) }

            val homeRequest = HomeUpdateRequest(
                amenities = amenities
            )

            // Either branch clears loading; success also stores the current state as
            // navigationStep.
            when (val result = homeRepository.updateHome(
                idHome = homeId,
                request = homeRequest,
                isFieldsCleaningActivated = true,
            )) {
                is Result.Error -> updateState(_state, errorUi = retrieveError(result.exception), isLoading = false)
                is Result.Success -> updateState(
                    _state,
                    isLoading = false,
                    navigationUiEvent = NewHomeNavigationUiEvent.NavigateToNextScreen,
                    navigationStep = _state.value
                )
            }
        }
    }

    fun cancelSaveStep() {
        viewModelScope.launch {
            // Cancelling first keeps a pending save from later emitting NavigateToNextScreen after
            // going back.
            job?.cancel()
            updateState(_state, isLoading = false, navigationUiEvent = NewHomeNavigationUiEvent.NavigateToPreviousScreen)
        }
    }

    init {
        if (state.value == null) {
            // Fresh state is created only when nothing was restored from saved state.
            _state.value = NewHomeAmenitiesUiState()
        }
    }

    fun consumeEvents() {
        (state.value)?.let {
            // The state is written only when there is something to clear, which avoids an extra
            // emission.
            if (it.errorUi != null || it.navigationUiEvent != null || it.scrollToAllergies) {
                _state.value = it.copy(errorUi = null, navigationUiEvent = null, scrollToAllergies = false)
            }
        }
    }
}
