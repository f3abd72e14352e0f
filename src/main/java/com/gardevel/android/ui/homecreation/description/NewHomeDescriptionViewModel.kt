package com.gardevel.android.ui.homecreation.description

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.homecreation.NewHomeNavigationUiEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.home2.HomeDescriptionEntry
import app.home2.HomeUpdateRequest
import repository2.HomeRepository
import app.result.Result
import tracking.TrackingManager

/**
 * View Model representing the new home creation description, title, home & neighborhood.
 *
 * @param trackingManager to track and log analytics events.
 * @param savedStateHandle to save data and UI states during process death or configuration change.
 * @param homeRepository to update the home title, description and neighborhood.
 */
class NewHomeDescriptionViewModel(
    trackingManager: TrackingManager,
    savedStateHandle: SavedStateHandle,
    private val homeRepository: HomeRepository,
) : BaseViewModel(trackingManager) {

    /**
     * Holds only the latest save, so cancelSaveStep cancels that one and no earlier launch.
     */
    private var job: Job? = null

    /**
     * Backed by the saved state handle, so the state survives process death under KEY_STATE.
     */
    private val _state: MutableLiveData<NewHomeDescriptionUiState> = savedStateHandle.getLiveData(KEY_STATE)
    val state: LiveData<NewHomeDescriptionUiState> = _state

    init {
        // After restoration the value already exists and must not be replaced by an empty state.
        if (state.value == null) {
            (state as MutableLiveData).value = NewHomeDescriptionUiState()
        }
    }

    fun fillDescription(title: String? = null, home: String? = null, neighborhood: String? = null) {
        viewModelScope.launch {
            _state.updateState(title, home, neighborhood)
        }
    }

    /**
     * Returns the current title, or null if there is none.
     */
    fun title(): String? {
        return _state.value?.title
    }

    /**
     * Returns the current home description, or null if there is none.
     */
    fun home(): String? {
        return _state.value?.home
    }

    /**
     * Returns the current neighborhood description, or null if there is none.
     */
    fun neighborhood(): String? {
        return _state.value?.neighborhood
    }

    fun updateHome(homeId: Int?, locale: String) {
        homeId?.let {
            job = viewModelScope.launch {
                // Skips the network call when the texts equal the last saved snapshot, but still
                // moves on.
                if (_state.isStateUnchanged()) { // no changes to save so go to next step
                    _state.updateState(navigationUiEvent = NewHomeNavigationUiEvent.NavigateToNextScreen)
                    return@launch
                }
                _state.updateState(isLoading = true)
                // Texts are read once here, so edits made while the request runs are not sent.
                val title = title()
                val home = home()
                val neighborhood = neighborhood()
                // The title, the neighborhood as the good place and the home text as the good feature.
                when (val result = homeRepository.updateHome(
                    it,
                    HomeUpdateRequest(
                        descriptions = listOf(
                            HomeDescriptionEntry(
                                title = title,
                                goodPlace = neighborhood,
                                goodFeature = home,
                                locale = locale,
                            )
                        ),
                    ),
                    true
                )) {
                    is Result.Success -> {
                        // The snapshot is the value at this moment, which is compared by texts
                        // only, so the next call with the same texts skips saving.
                        _state.updateState(
                            isLoading = false,
                            navigationUiEvent = NewHomeNavigationUiEvent.NavigateToNextScreen,
                            savedState = _state.value
                        )
                    }
                    is Result.Error -> {
                        // Error is kept until consumeEvents clears it.
                        _state.updateState(
                            isLoading = false,
                            errorUi = retrieveError(result.exception),
                        )
                    }
                }
            }
        }
    }

    /**
     * Navigates back even if no save was running.
     */
    fun cancelSaveStep() {
        viewModelScope.launch {
            job?.cancel()
            _state.updateState(
                isLoading = false,
                navigationUiEvent = NewHomeNavigationUiEvent.NavigateToPreviousScreen,
            )
        }
    }

    /**
     * Called once the UI screen layout has consumed the events inside this current state.
     * We reset the error and navigation event to null to ensure they are not triggered again.
     *
     * Note: we update only if the current state has an error or an event.
     */
    fun consumeEvents() {
        /**
         * Whatever the event we want to consume, the data is the whole state. So we keep the rest
         * of it to retrieve the info when arriving again inside this live data.
         */
        _state.value?.apply {
            // Writes only when something must be cleared; setting the value synchronously avoids
            // an observer seeing the same event twice.
            if (errorUi != null || navigationUiEvent != null) {
                _state.value = copy(
                    errorUi = null,
                    navigationUiEvent = null,
                )
            }
        }
    }

    companion object {
        /**
         * Changing this key drops any state saved under the old one.
         */
        private const val KEY_STATE = "com.gardevel.android.presentation.homecreation.refacto.description.State"
    }
}
