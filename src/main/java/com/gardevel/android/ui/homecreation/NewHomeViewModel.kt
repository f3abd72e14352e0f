/*
 * Drives a multi-step home creation flow from one NewHomeUiState stored in SavedStateHandle under
 * KEY_STATE. Each mutator reads the current value, copies it with some fields changed, and writes
 * it back. If no state exists, the mutator does nothing. Screens watch currentStep for step moves
 * and getState for everything else. They clear one-shot values through consumeError and
 * consumeSaveStepEvent.
 */
package com.gardevel.android.ui.homecreation

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.gardevel.android.ui.errors.utils.ErrorUi
import com.gardevel.android.ui.global.base.BaseViewModel
import tracking.TrackingManager

class NewHomeViewModel(
    trackingManager: TrackingManager,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(trackingManager) {

    private val _state = savedStateHandle.getLiveData<NewHomeUiState>(
        KEY_STATE
    )

    init {
        // The handle may already hold a restored state, so the first step is seeded only when it
        // is empty; otherwise a restored flow would restart.
        if (_state.value == null) {
            _state.value =
                NewHomeUiState(currentStep = NewHomeStep.HOME_TYPE, canContinue = false)
        }
    }

    /**
     * Changes to other fields, such as isLoading or error, re-emit the state but not the step;
     * observers here fire only when the step itself changes.
     */
    val currentStep: LiveData<NewHomeStep?> =
        _state.map { it.currentStep }.distinctUntilChanged()

    fun getState(): LiveData<NewHomeUiState> = _state

    fun nextStep() {
        val currentState = _state.value
        currentState?.let {
            // A null step stays null, because the safe call skips nextStep.
            _state.value = _state.value?.copy(currentStep = it.currentStep?.nextStep())
        }
    }

    fun previousStep() {
        val currentState = _state.value
        currentState?.let {
            _state.value = _state.value?.copy(currentStep = it.currentStep?.previousStep())
        }
    }

    fun cancelStep() {
        _state.value?.copy(saveStepEvent = NewHomeSaveStepUiEvent.CancelStep)?.let {
            _state.value = it
        }
    }

    fun saveStep() {
        _state.value?.copy(saveStepEvent = NewHomeSaveStepUiEvent.SaveStep)?.let {
            _state.value = it
        }
    }

    fun consumeError() {
        _state.value?.copy(error = null)?.let {
            _state.value = it
        }
    }

    fun consumeSaveStepEvent() {
        _state.value?.copy(saveStepEvent = null)?.let {
            _state.value = it
        }
    }

    fun currentHomeId(): Int? = _state.value?.homeId

    /**
     * Falls back to false while no state is held; canShowSubscription does the same.
     */
    fun isPrivateRoom(): Boolean = _state.value?.isPrivateRoom ?: false

    fun canShowSubscription(): Boolean = _state.value?.canShowSubscription ?: false

    fun updateState(
        canContinue: Boolean? = null,
        isLoading: Boolean? = null,
        canShowSubscription: Boolean? = null,
        homeId: Int? = null,
        isPrivateRoom: Boolean? = null,
        error: ErrorUi? = null,
        event: NewHomeNavigationUiEvent? = null,
        saveStepEvent: NewHomeSaveStepUiEvent? = null
    ) {
        // A null argument means "keep the current value", so this method cannot clear a field. For
        // example, updateState(isLoading = true) changes only isLoading. Resetting error or
        // saveStepEvent needs the consume methods.
        _state.value?.let {
            _state.value = it.copy(

                canContinue = canContinue ?: it.canContinue,
                isLoading = isLoading ?: it.isLoading,
                canShowSubscription = canShowSubscription ?: it.canShowSubscription,
                homeId = homeId ?: it.homeId,
                isPrivateRoom = isPrivateRoom ?: it.isPrivateRoom,
                error = error ?: it.error, saveStepEvent = saveStepEvent ?: it.saveStepEvent,

                currentStep = when (event) {
                    // A navigation event moves the step in the same single write as the other
                    // fields, so observers never see a half-updated state.
                    null -> it.currentStep
                    NewHomeNavigationUiEvent.NavigateToNextScreen -> it.currentStep?.nextStep()
                    NewHomeNavigationUiEvent.NavigateToPreviousScreen -> it.currentStep?.previousStep()
                }
            )
        }
    }

    companion object {
        private const val KEY_STATE: String =
            "com.gardevel.android.presentation.homecreation.State"
    }
}
