/*
 * Loads the reward points for verified members and exposes them as UI state, first a loading state
 * and then a loaded state that carries the value from the user repository.
 */
package com.gardevel.android.ui.verification.home

import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.global.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import user.repository.UserRepository
import tracking.TrackingManager

class VerificationHomeProfileViewModel(
    trackingManager: TrackingManager,
    private val userRepository: UserRepository
) : BaseViewModel(trackingManager) {

    private val _uiState = MutableStateFlow<VerificationHomeUiState?>(null)

    // The init block sets a loading state right away, so collectors never see the initial null
    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<VerificationHomeUiState> = _uiState as StateFlow<VerificationHomeUiState>

    init {
        viewModelScope.launch {
            _uiState.value = VerificationHomeUiState(isLoading = true)
            // This runs once per view model instance, so the value is fetched again only when a
            // new view model is created, not each time the view is recreated.
            val homeProgress = userRepository.getGuestPointsValues()
            _uiState.value = VerificationHomeUiState(
                guestPointsReward = homeProgress.verifiedMemberPoints,
                isLoading = false
            )
        }
    }
}
