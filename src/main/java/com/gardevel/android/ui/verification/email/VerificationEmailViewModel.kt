/*
 * Drives the email verification screen. On creation it loads the stored user, publishes their
 * address and sends a first verification email whose outcome is not reported. Later resends go
 * through sendEmailVerification, which posts Loading and then Success or Error, each wrapped in an
 * Event for the view to observe.
 */
package com.gardevel.android.ui.verification.email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.global.Event
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.global.state.Resource
import app.result.Result
import request.EmailVerificationRequest
import user.repository.UserRepository
import kotlinx.coroutines.launch
import tracking.TrackingManager

class VerificationEmailViewModel (
    trackingManager: TrackingManager,
    private val userRepository: UserRepository
) : BaseViewModel(trackingManager) {

    private val _userEmail = MutableLiveData<VerificationEmailState>()
    private val _sendVerificationEmail = MutableLiveData<Event<Resource<Unit>>>()
    val sendVerificationEmail: LiveData<Event<Resource<Unit>>> = _sendVerificationEmail
    val userEmail: LiveData<VerificationEmailState> = _userEmail

    init {
        // Load the profile to show the address and send the first verification email
        viewModelScope.launch {
            // A null user stops everything here: no address is shown and no first email is sent. A
            // user without an email shows an empty string.
            userRepository.getUserSuspending()?.let { user ->
                _userEmail.value = VerificationEmailState(user.email ?: "")
                sendEmailFirstTime(user.id)
            }
        }
    }

    /**
     * The Result is discarded, so a failed first send stays invisible to the view.
     */
    private fun sendEmailFirstTime(userId: Int) {
        viewModelScope.launch {
            userRepository.verifySendEmail(userId, EmailVerificationRequest())
        }
    }

    fun sendEmailVerification() {
        // With no current user id, nothing is posted, not even Loading.
        userRepository.getCurrentUserId()?.let { userId ->
            viewModelScope.launch {
                _sendVerificationEmail.value = Event(Resource.Loading())
                when (val response = userRepository.verifySendEmail(userId, EmailVerificationRequest())) {
                    is Result.Success -> _sendVerificationEmail.value = Event(Resource.Success(Unit))
                    is Result.Error -> _sendVerificationEmail.value = Event(Resource.Error(retrieveError(response.exception)))
                }
            }
        }
    }
}
