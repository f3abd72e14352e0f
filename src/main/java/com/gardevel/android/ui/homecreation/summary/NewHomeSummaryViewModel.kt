/*
 * Drives a home summary screen. `init` loads the home and the user's profile into one UI state
 * kept in `SavedStateHandle`, so the state survives process recreation. `updateHome` then either
 * moves straight on or publishes the home by setting its status online. Loading, navigation and
 * errors all flow through that same state. The view should call `consumeEvents` after handling an
 * error or navigation so the event is not delivered again.
 */
package com.gardevel.android.ui.homecreation.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.homecreation.NewHomeNavigationUiEvent
import com.gardevel.android.ui.ktextensions.models.buildShortLocation
import app.result.Result
import app.home2.HomeUpdateRequest
import listing.model.NetworkStatus
import tracking.TrackingManager
import repository2.HomeRepository
import user.repository.UserRepository
import kotlinx.coroutines.launch

class NewHomeSummaryViewModel(
    trackingManager: TrackingManager,
    savedStateHandle: SavedStateHandle,
    private val homeRepository: HomeRepository,
    private val userRepository: UserRepository
) : BaseViewModel(trackingManager) {

    companion object {
        private const val KEY_STATE = "com.gardevel.android.presentation.homecreation.refacto.summary.State"
    }

    /**
     * Because the state is restored under `KEY_STATE`, a recreated view model already has a value,
     * and `init` will not reload it.
     */
    private val _state = savedStateHandle.getLiveData<NewHomeSummaryUiState>(KEY_STATE)
    val state: LiveData<NewHomeSummaryUiState> = _state

    fun consumeEvents() {
        _state.value?.run {
            if (errorUi != null || navigationUiEvent != null) {
                // The copy is assigned only when an event is actually set, so observers are not
                // notified when there is nothing to clear.
                _state.value = copy(errorUi = null, navigationUiEvent = null)
            }
        }
    }

    fun init(homeId: Int?) {
        // A state that already exists, whether restored or loaded earlier, stops any reload.
        if (_state.value == null) {
            viewModelScope.launch {
                if (homeId == null) {
                    _state.value = NewHomeSummaryUiState()
                    return@launch
                }

                val home = homeRepository.getHome(homeId)
                val user = userRepository.getUserProfile()
                // If the home or its details are missing, the state stays null, so a later `init`
                // call will try to load again.
                val homeDetails = home?.details ?: return@launch

                // Missing progress counts as 0. With progress 85, `isProgressOver80` is true, and
                // `needsReview` is true only if the user has explicitly not completed the review;
                // a null user gives false.
                _state.value = (_state.value ?: NewHomeSummaryUiState()).copy(
                    photoUrl = homeDetails.photos?.firstOrNull { it.url != null }?.url,
                    tag = homeDetails.tags?.firstOrNull()?.name,
                    shortLocation = homeDetails.address?.buildShortLocation(),
                    userName = user?.name,
                    isProgressOver80 = (homeDetails.progress ?: 0) >= 80,
                    needsReview =
                        (user?.isReviewCompleted() == false) && (homeDetails.progress ?: 0) >= 80,
                    isComplete =
                        (user?.isProfileDescribed() != true) && (homeDetails.progress == 100),
                    progress = userRepository.getHomeProgress().progress
                )
            }
        }
    }

    fun updateHome(homeId: Int?) {
        // A null id emits neither a loading state nor navigation.
        if (homeId == null) return
        viewModelScope.launch {
            // An incomplete home is not published; the flow simply moves on.
            if (!_state.isHomeCompleted()) {
                _state.updateState(navigationUiEvent = NewHomeNavigationUiEvent.NavigateToNextScreen)
                return@launch
            }

            _state.updateState(loading = true)

            val request = HomeUpdateRequest(status = NetworkStatus.ONLINE.value)
            when (val updateHome = homeRepository.updateHome(homeId = homeId, homeUpdateRequest = request, isForPublishing = true)) {
                is Result.Success -> {
                    _state.updateState(
                        loading = false,
                        navigationUiEvent = NewHomeNavigationUiEvent.NavigateToNextScreen
                    )
                    // The user is refreshed only after the navigation event has already been
                    // posted.
                    userRepository.refreshUser()
                }
                is Result.Error -> {
                    // Loading is cleared on both branches, so the progress indicator always ends.
                    _state.updateState(
                        loading = false,
                        errorUi = updateHome.error.retrieveError()
                    )
                }
            }
        }
    }
}
