/*
 * Resends the verification email and exposes the progress as screen state. Each request first
 * marks loading, then calls the user repository inside viewModelScope. Success records the email
 * as sent. An error logs its message and stores a UI error. The screen reads uiState and calls
 * consumeError to clear the stored error once it has been shown.
 */
package com.gardevel.android.ui.login.signup.emailverification

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gardevel.android.ui.errors.utils.toErrorUi
import com.gardevel.android.ui.onboarding.OnboardingViewModel

import errors.getErrorMessage as getMessage

import kotlinx.coroutines.launch

import user.repository.UserRepository

import app.result.Result

class SignUpEmailVerificationViewModel(
    private val userRepository: UserRepository,
) : ViewModel() {

    private val _uiState = MutableLiveData<SignUpEmailVerificationUiState>()
    val uiState: LiveData<SignUpEmailVerificationUiState> = _uiState

    fun consumeError() {
        _uiState.update(error = null)
    }

    fun resendVerificationEmail(email: String) {
        viewModelScope.launch {
            // This update also clears any earlier error, because update replaces error with null
            // when none is given.
            _uiState.update(isLoading = true)

            // Suspends until the repository answers; viewModelScope cancels the request if the
            // view model is cleared first.
            val response = userRepository.resendEmailVerification(email)
            if (response is Result.Success) {
                _uiState.update(isLoading = false, isEmailSent = true)
            } else if (response is Result.Error) {
                getMessage(response.exception).let {
                    Log.e(OnboardingViewModel::class.java.name, it)
                    // isEmailSent is reset to false, so an earlier successful send no longer shows
                    // as sent after a later failure.
                    _uiState.update(
                        isLoading = false,
                        isEmailSent = false,
                        error = response.exception.toErrorUi()
                    )
                }
            }
        }
    }
}
