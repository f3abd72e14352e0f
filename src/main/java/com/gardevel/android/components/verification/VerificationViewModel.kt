/*
 * Drives the verification screen by keeping one VerificationUiState in a StateFlow and replacing
 * it as repository calls finish. fetchVerifications fills in the user, and the send methods read
 * that user for its id and phone number, so they send nothing until it has loaded. Each send sets
 * isLoading, waits for a Result, and then sets its outcome flag on success or stores an errorUi on
 * error. A successful phone code also asks the repository to refresh the user.
 */
package com.gardevel.android.components.verification

import app.result.Result
import app.user.VerificationStatus
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.errors.utils.toErrorUi
import app.verification.VerificationPhoneRequest
import request.EmailVerificationRequest
import request.PhoneCodeRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import dates.collectSuccess
import kotlinx.coroutines.launch
import user.repository.UserRepository

private const val VERIFICATION_PHONE_METHOD = "sms"

class VerificationViewModel(
    private val userRepository: UserRepository,
) : ViewModel() {
    /**
     * The only writable copy of the state. Observers get the read-only view below.
     */
    private val _verificationUiState =
        MutableStateFlow(VerificationUiState())
    val verificationUiState: StateFlow<VerificationUiState> = _verificationUiState.asStateFlow()

    /**
     * Runs without waiting, and its result is ignored.
     */
    private fun refreshUser() {
        viewModelScope.launch {
            userRepository.refreshUser()
        }
    }

    fun fetchVerifications() {
        viewModelScope.launch {
            // Replaces the whole state with defaults plus loading, which clears the earlier user,
            // flags and error.
            _verificationUiState.emit(VerificationUiState(isLoading = true))
            // Fetched once before collecting. Its guestPoints becomes guestPointsReward, while
            // verificationGuestPointsValue is fetched again on each user emission.
            val guestPointsValues = userRepository.getGuestPointsValues()
            // Each user that comes through builds a brand-new state, so isEmailSentSuccess, the
            // phone flags and errorUi go back to their defaults whenever the user updates.
            userRepository.observeUser().collectSuccess {
                // A user with no verification block counts as unverified for both email and phone.
                val emailValue = it.verification?.isEmailVerified ?: false
                val phoneValue = it.verification?.isPhoneVerified ?: false
                val guestPoints = userRepository.getGuestPointsValues().guestPoints

                _verificationUiState.emit(
                    VerificationUiState(
                        guestPointsReward = guestPointsValues.guestPoints,
                        isLoading = false,
                        user = it,
                        isEmailVerified = emailValue,
                        isPhoneVerified = phoneValue,
                        isHomeVerified = VerificationStatus.isVerified(it.verifiedStatus),
                        verificationGuestPointsValue = guestPoints,
                    )
                )
            }
        }
    }

    /**
     * Clears only isPhoneRequestSent and keeps every other field.
     */
    fun resetPhoneRequestSent() {
        viewModelScope.launch {
            _verificationUiState.emit(
                _verificationUiState.value.copy(
                    isPhoneRequestSent = false
                )
            )
        }
    }

    /**
     * Does nothing without a loaded user. Otherwise it sends the email without changing loading,
     * success or error, and ignores the result.
     */
    fun sendEmailFirstTime() {
        viewModelScope.launch {
            val user = _verificationUiState.value.user
            user?.let {
                val request = EmailVerificationRequest()
                userRepository.verifySendEmail(it.id, request)
            }
        }
    }

    fun sendEmailVerification() {
        // The user is read when the method is called, before the coroutine starts. If it is null,
        // nothing is launched.
        val user = _verificationUiState.value.user
        user?.let {
            val userId = it.id
            val request = EmailVerificationRequest()
            viewModelScope.launch {
                _verificationUiState.emit(_verificationUiState.value.copy(isLoading = true))
                when (val result = userRepository.verifySendEmail(userId, request)) {
                    is Result.Success -> {
                        _verificationUiState.emit(
                            _verificationUiState.value.copy(
                                isLoading = false,
                                isEmailSentSuccess = true
                            )
                        )
                    }

                    is Result.Error -> {
                        // The error stays in the state until a later call replaces it or a user
                        // emission rebuilds the state. A later success here does not clear it.
                        _verificationUiState.emit(
                            _verificationUiState.value.copy(
                                isLoading = false,
                                errorUi = result.exception.toErrorUi(),
                                isEmailSentSuccess = false
                            )
                        )
                    }
                }
            }
        }
    }

    fun sendVerificationPhoneCode(code: String) {
        viewModelScope.launch {
            _verificationUiState.emit(_verificationUiState.value.copy(isLoading = true))
            val existingUser = _verificationUiState.value.user
            // With no loaded user, the coroutine ends here and no request is sent.
            val userId = existingUser?.id ?: return@launch
            // Uses the user's stored phone, which is empty if the user has none.
            val request = PhoneCodeRequest(
                userId,
                _verificationUiState.value.phoneNumber,
                code
            )
            when (val result = userRepository.verifyPhoneCode(request)) {
                is Result.Success -> {
                    _verificationUiState.emit(
                        _verificationUiState.value.copy(
                            isLoading = false,
                            isPhoneCodeSuccess = true
                        )
                    )
                    // Called only after the success state has been emitted.
                    refreshUser()
                }

                is Result.Error -> {
                    _verificationUiState.emit(
                        _verificationUiState.value.copy(
                            isLoading = false,
                            errorUi = result.exception.toErrorUi(),
                            isPhoneCodeSuccess = false
                        )
                    )
                }
            }
        }
    }

    fun sendVerificationPhoneRequest(countryCode: String) {
        viewModelScope.launch {
            _verificationUiState.emit(_verificationUiState.value.copy(isLoading = true))
            val existingUser = _verificationUiState.value.user
            val userId = existingUser?.id ?: return@launch
            // Sends "sms" as the method, with the country code passed through unchanged.
            val request = VerificationPhoneRequest(
                userId,
                _verificationUiState.value.phoneNumber,
                "sms",
                countryCode
            )
            when (val result = userRepository.verifyPhone(request)) {
                is Result.Success -> {
                    _verificationUiState.emit(
                        _verificationUiState.value.copy(
                            isLoading = false,
                            isPhoneRequestSent = true
                        )
                    )
                }

                is Result.Error -> {
                    _verificationUiState.emit(
                        _verificationUiState.value.copy(
                            isLoading = false,
                            errorUi = result.exception.toErrorUi(),
                            isPhoneRequestSent = false
                        )
                    )
                }
            }
        }
    }
}
