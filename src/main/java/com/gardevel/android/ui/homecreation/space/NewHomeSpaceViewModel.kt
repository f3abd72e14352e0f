/*
 * Holds the space step of home creation: room and bed counts, surface, unit and US-size choice,
 * kept in a LiveData backed by SavedStateHandle. Input methods launch coroutines that pass changes
 * to updateState. updateHome turns the state into a HomeUpdateRequest and sends it through
 * HomeRepository. Success or failure comes back as navigation or error fields on the same state.
 * The screen calls consumeEvents after handling those one-shot fields, and cancelSaveStep stops a
 * save started by updateHome.
 */
package com.gardevel.android.ui.homecreation.space

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit
import com.gardevel.android.ui.homecreation.NewHomeNavigationUiEvent
import app.result.Result
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import request.HomeSpaceRequest
import app.home2.HomeUpdateRequest
import tracking.TrackingManager
import repository2.HomeRepository

class NewHomeSpaceViewModel(
    trackingManager: TrackingManager,
    savedStateHandle: SavedStateHandle,
    private val homeRepository: HomeRepository,
) : BaseViewModel(trackingManager) {

    companion object {
        private const val KEY_STATE = "com.gardevel.android.presentation.homecreation.refacto.space.State"
    }

    /**
     * Backed by SavedStateHandle under KEY_STATE, so a saved state is restored after process
     * recreation instead of starting blank.
     */
    private val _state: MutableLiveData<NewHomeSpaceUiState> =
        savedStateHandle.getLiveData(KEY_STATE)
    val state: LiveData<NewHomeSpaceUiState> = _state

    /**
     * Set only by updateHome, so that cancelSaveStep can cancel the save in progress; it is null
     * before the first save.
     */
    private var currentJob: Job? = null

    init {
        // Only fills in a default when nothing was restored, so a saved state is not overwritten.
        if (state.value == null) {
            _state.value = NewHomeSpaceUiState()
        }
    }

    fun cancelSaveStep() {
        viewModelScope.launch {
            // Cancelling the running save stops it before its result can set navigation or error
            // fields; the state then leads back to the previous screen.
            currentJob?.cancel()
            updateState(
                _state,
                isLoading = false,
                navigationUiEvent = NewHomeNavigationUiEvent.NavigateToPreviousScreen
            )
        }
    }

    fun consumeEvents() {
        state.value?.let {
            // Writes only when an event is pending, since setting a LiveData value notifies
            // observers even if the value is equal.
            if (it.errorUi != null || it.navigationUiEvent != null) {
                _state.value = it.copy(
                    errorUi = null,
                    navigationUiEvent = null
                )
            }
        }
    }

    fun fillInSpace(spaceType: NewHomeSpaceType, quantity: Int) {
        viewModelScope.launch {
            // Edits are dropped while a save is loading.
            if (_state.isLoading()) return@launch
            updateState(
                _state,
                space = state.value?.space?.toMutableMap()?.apply {
                    put(
                        spaceType,
                        quantity
                    )
                } ?: mutableMapOf(spaceType to quantity)
            )
        }
    }

    fun toggleUsaSize(isUsaSize: Boolean) {
        viewModelScope.launch {
            updateState(_state, isUsaSize = isUsaSize)
        }
    }

    fun updateHome(homeId: Int?) {

        // Without a home id nothing is saved and no navigation happens.
        if (homeId == null) {
            return
        }

        currentJob = viewModelScope.launch {

            // Return immediately if the state didn't change
            if (_state.isStateUnchanged()) {
                updateState(_state,
                    navigationUiEvent = NewHomeNavigationUiEvent.NavigateToNextScreen)
                return@launch
            }

            updateState(_state, isLoading = true)

            // Space types never filled in give null counts, and the surface is sent as a Float
            // together with its unit's apiLabel.
            val request = HomeUpdateRequest(
                spaces = HomeSpaceRequest(
                    surface = state.value?.surface?.value?.toFloat(),
                    surfaceUnit = state.value?.surface?.unit?.apiLabel,
                    putUpChildrenBedsCount = state.value?.space?.get(NewHomeSpaceType.CHILDREN_PUT_UP_BEDS),
                    putUpDoubleBedCount = state.value?.space?.get(NewHomeSpaceType.DOUBLE_PUT_UP_BEDS),
                    childrenBedsCount = state.value?.space?.get(NewHomeSpaceType.CHILDREN_BEDS),
                    bathroomsCount = state.value?.space?.get(NewHomeSpaceType.BATHROOMS),
                    bedCribCount = state.value?.space?.get(NewHomeSpaceType.CRIBS),
                    putUpBedSimpleCount = state.value?.space?.get(NewHomeSpaceType.BABY_PUT_UP_BEDS),
                    putUpSingleBedCount = state.value?.space?.get(NewHomeSpaceType.SINGLE_PUT_UP_BEDS),
                    doubleBedsCount = state.value?.space?.get(NewHomeSpaceType.BIG_DOUBLE_BEDS),
                    simpleBedSmallCount = state.value?.space?.get(NewHomeSpaceType.DOUBLE_BEDS),
                    simpleBedMediumCount = state.value?.space?.get(NewHomeSpaceType.SINGLE_BEDS),
                    surfaceInUsAreaUnit = state.value?.isUsaSize,
                    bedroomsCount = state.value?.space?.get(NewHomeSpaceType.BEDROOMS)
                )
            )

            // proceedToPhotoCreation is true on every save from this step.
            when (val updateHomeResult = homeRepository.updateHome(homeId,
                homeUpdateRequest = request,
                proceedToPhotoCreation = true)) {
                is Result.Success -> {
                    // On success the current state is passed as updatedHome, together with forward
                    // navigation.
                    updateState(
                        _state,
                        isLoading = false,
                        navigationUiEvent = NewHomeNavigationUiEvent.NavigateToNextScreen,
                        updatedHome = state.value
                    )
                }
                is Result.Error -> {
                    // Loading is cleared and the exception's error is shown without navigation, so
                    // the user stays on this step.
                    updateState(
                        _state,
                        isLoading = false,
                        errorUi = updateHomeResult.exception.retrieveError()
                    )
                }
            }
        }
    }

    fun updateSurface(surface: Int?, surfaceUnit: SurfaceUnit?) {
        viewModelScope.launch {
            updateState(
                _state,
                surface = surface,
                surfaceUnit = surfaceUnit,
            )
        }
    }
}
