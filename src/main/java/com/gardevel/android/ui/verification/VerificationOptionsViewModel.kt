/*
 * Turns the user's profile stream into one state object for the verification options screen. On
 * construction it starts collecting the repository's user flow in viewModelScope, so collection
 * stops when the view model is cleared. Each profile delivered through collectSuccess replaces the
 * whole LiveData value. Observers only see the read-only verificationState view.
 */
package com.gardevel.android.ui.verification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.global.base.BaseViewModel
import app.user.VerificationStatus
import dates.collectSuccess
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import user.repository.UserRepository
import kotlinx.coroutines.launch
import tracking.TrackingManager

@HiltViewModel
class VerificationOptionsViewModel @Inject constructor(
    trackingManager: TrackingManager,
    private val userRepository: UserRepository
) : BaseViewModel(trackingManager) {

    /**
     * Stays empty until the first profile is collected, so observers get nothing before then.
     */
    private val _verificationState: MutableLiveData<VerificationOptionsState> = MutableLiveData()
    val verificationState: LiveData<VerificationOptionsState> get() = _verificationState

    init {
        viewModelScope.launch {
            // Each profile emission rebuilds the whole state and also reads the guest points values
            // again, so the reward stays in step with the profile.
            userRepository.observeUser().collectSuccess { profile ->
                _verificationState.value = VerificationOptionsState(
                    userId = profile.id,
                    isEmailVerified = profile.verification?.isEmailVerified
                        ?: false,
                    isPhoneVerified = profile.verification?.isPhoneVerified
                        ?: false,
                    phoneNumber = profile.phone.orEmpty(),
                    isHomeVerified = VerificationStatus.isVerified(profile.verifiedStatus),
                    verificationGuestPointsValue = userRepository.getGuestPointsValues().verifiedMemberPoints
                )
            }
        }
    }
}
