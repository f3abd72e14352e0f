/*
 * Runs a two-step exchange cancellation: it sends the support request through the repository, and
 * only if that succeeds it cancels the conversation. Progress is published as Loading, Success or
 * Error through a LiveData the UI observes. A failure at either step is logged and mapped by the
 * inherited retrieveError.
 */
package com.gardevel.android.ui.exchange.actions.cancel

import repository.ExchangeRepository
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.global.state.Resource
import app.result.Result
import kotlinx.coroutines.launch
import tracking.TrackingManager
import app.exchange.CancellationReason
import exchange.ContactSupportRequest

class ExchangeCancelViewModel(
    trackingManager: TrackingManager,
    private val exchangeRepository: ExchangeRepository
) : BaseViewModel(trackingManager) {
    /**
     * Only written from viewModelScope, which runs on the main thread, so plain value assignment
     * is used rather than postValue.
     */
    private val _cancelExchange = MutableLiveData<Resource<Unit>>()
    val cancelExchange: LiveData<Resource<Unit>> = _cancelExchange

    fun cancelExchange(
        conversationId: Int,
        request: ContactSupportRequest
    ) {
        // Work ends when the ViewModel is cleared. Repeated calls are not deduplicated, and each
        // one emits its own Loading.
        viewModelScope.launch {
            _cancelExchange.value = Resource.Loading()
            // The conversation is only cancelled once the cancel request has been sent
            when (val response = exchangeRepository.contactSupport(request)) {
                is Result.Success -> {
                    // CancellationReason is built with its defaults, so nothing from the support
                    // request is passed to the cancel call.
                    when (val conversationResponse =
                        exchangeRepository.cancelExchange(conversationId, CancellationReason())) {
                        is Result.Success ->
                            _cancelExchange.value = Resource.Success(Unit)
                        is Result.Error -> {
                            Log.e(
                                ExchangeCancelViewModel::class.java.name,
                                conversationResponse.exception.localizedMessage ?: ""
                            )
                            // Support has already been contacted here, yet the UI sees the same
                            // Error it would see if the first step had failed.
                            _cancelExchange.value =
                                Resource.Error(retrieveError(conversationResponse.exception))
                        }
                    }
                }
                is Result.Error -> {
                    Log.e(
                        ExchangeCancelViewModel::class.java.name,
                        response.exception.localizedMessage ?: ""
                    )
                    // On this path the cancel call is never made.
                    _cancelExchange.value = Resource.Error(retrieveError(response.exception))
                }
            }
        }
    }
}
