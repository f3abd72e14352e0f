package com.gardevel.android.ui.verification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.global.base.BaseViewModel
import df.BooleanMapper
import dates.collectEach
import javax.inject.Inject
import user.repository.UserRepository
import kotlinx.coroutines.launch
import tracking.TrackingManager

class VerificationOptionsViewModel @Inject constructor(
    trackingManager: TrackingManager,
    private val userRepository: UserRepository
) : BaseViewModel(trackingManager) {

    /**
     * Written only from the profile collector in init; observers see nothing until the first
     * profile arrives.
     */
    private val _verificationState: MutableLiveData<VerificationOptionsState> = MutableLiveData()
    val verificationState: LiveData<VerificationOptionsState> get() = _verificationState

    init {
        viewModelScope.launch {
            // Each profile emission rebuilds the whole state and also fetches home progress again,
            // so progress stays in step with the profile.
            userRepository.userProfileFlow().collectEach { profile ->
                _verificationState.value = VerificationOptionsState(
                    step = profile.progressStep(),
                    isEmailVerified = profile.verificationStatus()?.isEmailVerified()
                        ?: false,
                    isPhoneVerified = profile.verificationStatus()?.isPhoneVerified()
                        ?: false,
                    email = profile.email().orEmpty(),
                    isVerificationRequired = BooleanMapper.toBoolean(profile.isVerificationRequired()),
                    progress = userRepository.fetchHomeProgress().percentage
                )
            }
        }
    }
}
