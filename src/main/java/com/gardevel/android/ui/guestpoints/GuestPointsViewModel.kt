/*
 * Loads the current user and their guest point values when the ViewModel is created, and publishes
 * them as a Resource through uiState. After that load, a child coroutine collects the repository's
 * user stream and swaps in each new profile while keeping the loaded point values. Homes are
 * fetched only when getUserHomes is called, and they go out through a separate Event-wrapped
 * LiveData. All work runs in viewModelScope.
 */
package com.gardevel.android.ui.guestpoints

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.global.Event
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.global.state.Resource
import user.repository.UserRepository
import kotlinx.coroutines.launch
import dates.collectSuccess
import app.home2.Home
import tracking.TrackingManager
import repository2.HomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GuestPointsViewModel @Inject constructor(
    trackingManager: TrackingManager,
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository
) : BaseViewModel(trackingManager) {

    private val _uiState = MutableLiveData<Resource<GuestPointsUiState>>()
    val uiState: LiveData<Resource<GuestPointsUiState>> = _uiState

    private val _currentUserHomesEffect = MutableLiveData<Event<List<Home>>>()
    val currentUserHomesEffect: LiveData<Event<List<Home>>> = _currentUserHomesEffect

    init {
        viewModelScope.launch {
            // Loading is posted before the suspending repository calls, so observers see it before
            // any result.
            _uiState.value = Resource.Loading()

            val userProfileTemp = userRepository.getUserSuspending()
            // With no profile, no Success is posted, so uiState stays Loading and later user
            // updates are ignored.
            if (userProfileTemp != null) {
                val guestPointsValuesTemp = userRepository.getGuestPointsValues()
                _uiState.value = Resource.Success(GuestPointsUiState(userProfileTemp, guestPointsValuesTemp))
            }

            // Keeps the shown user in sync once the state has loaded
            launch {
                userRepository.observeUser().collectSuccess { userProfileTemp ->
                    val currentState = _uiState.value as? Resource.Success
                    currentState?.data?.let {
                        _uiState.value = Resource.Success(
                            it.copy(user = userProfileTemp)
                        )
                    }
                }
            }
        }
    }

    fun getUserHomes() {
        viewModelScope.launch {
            val userHomesTemp = homeRepository.getUserHomes()
            if (userHomesTemp != null) {
                _currentUserHomesEffect.value = Event(userHomesTemp)
            } else {
                _currentUserHomesEffect.value = Event(emptyList())
            }
        }

    }
}
