/*
 * Sends phone verification calls through UserRepository inside viewModelScope. One call requests
 * an SMS code and the other checks the code the user entered. Each call publishes Loading, then
 * Success or Error, as a Resource wrapped in an Event on its own LiveData. Observers see only the
 * read-only views. Because viewModelScope runs on the main dispatcher, setting value directly from
 * the coroutine is allowed.
 */
package com.gardevel.android.ui.verification.phone

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.global.Event
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.global.state.Resource
import errors.ThrowableUtils
import app.result.Result
import request.PhoneCodeRequest
import app.verification.VerificationPhoneRequest
import user.repository.UserRepository
import kotlinx.coroutines.launch
import tracking.TrackingManager

class VerificationPhoneViewModel(
    trackingManager: TrackingManager,
    private val userRepository: UserRepository,
) : BaseViewModel(trackingManager) {

    private val _sendVerificationPhoneRequest = MutableLiveData<Event<Resource<Unit>>>()
    val sendVerificationPhoneRequest: LiveData<Event<Resource<Unit>>>
        get() = _sendVerificationPhoneRequest

    private val _sendVerificationPhoneCode = MutableLiveData<Event<Resource<Unit>>>()
    val sendVerificationPhoneCode: LiveData<Event<Resource<Unit>>>
        get() = _sendVerificationPhoneCode

    fun sendVerificationPhoneCode(userId: Int, phoneNumber: String, code: String) {
        viewModelScope.launch {
            // Loading is posted before the suspending repository call, so observers can show
            // progress before the result arrives.
            _sendVerificationPhoneCode.value = Event(Resource.Loading())
            when (val result = userRepository.verifyPhoneCode(
                PhoneCodeRequest(userId, phoneNumber, code)
            )) {
                is Result.Success -> {
                    _sendVerificationPhoneCode.value = Event(Resource.Success(Unit))
                }
                is Result.Error -> {
                    // Only the code check logs the failure; the request path maps the error
                    // without logging it.
                    Log.e(VerificationPhoneViewModel::class.java.name, ThrowableUtils.describe(result.exception))
                    // retrieveError turns the exception into the UI error that the fragment passes
                    // to handleError.
                    _sendVerificationPhoneCode.value =
                        Event(Resource.Error(retrieveError(result.exception)))
                }
            }
        }
    }

    /**
     * countryCode is forwarded unchanged into the request, and isResend only affects how a failure
     * is reported.
     */
    fun sendVerificationPhoneRequest(
        userId: Int,
        userPhone: String,
        countryCode: String,
        isResend: Boolean
    ) {
        viewModelScope.launch {
            _sendVerificationPhoneRequest.value = Event(Resource.Loading())
            when (val result = userRepository.verifyPhone(
                VerificationPhoneRequest(
                    userId,
                    userPhone,
                    VERIFICATION_PHONE_METHOD,
                    countryCode
                )
            )) {
                is Result.Success -> {
                    _sendVerificationPhoneRequest.value = Event(Resource.Success(Unit))
                }
                is Result.Error -> {
                    // Only a resend reports the failure; a first request still moves on as a success.
                    if (isResend) {
                        _sendVerificationPhoneRequest.value =
                            Event(Resource.Error(retrieveError(result.exception)))
                    } else {
                        _sendVerificationPhoneRequest.value = Event(Resource.Success(Unit))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Sent as the verification method in every VerificationPhoneRequest.
         */
        private const val VERIFICATION_PHONE_METHOD = "sms"
    }
}
