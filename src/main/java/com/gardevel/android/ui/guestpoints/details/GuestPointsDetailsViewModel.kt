/*
 * Loads the guest point transfer history once, when the view model is created, and exposes it as
 * read-only LiveData wrapped in a Resource. Observers first see Loading, then either Success with
 * the repository's list or Error built from the exception.
 */
package com.gardevel.android.ui.guestpoints.details

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.global.state.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import guestpoints.GuestPointsTransfer
import user.repository.UserRepository
import app.result.Result
import tracking.TrackingManager

@HiltViewModel
class GuestPointsDetailsViewModel @Inject constructor(
    trackingManager: TrackingManager,
    private val userRepository: UserRepository
) : BaseViewModel(trackingManager) {

    private val _guestPointsTransferts = MutableLiveData<Resource<List<GuestPointsTransfer>>>()
    val guestPointsTransferts: LiveData<Resource<List<GuestPointsTransfer>>> =
        _guestPointsTransferts

    init {
        // This is set synchronously before the coroutine starts, so any observer that attaches
        // before the call finishes gets Loading.
        _guestPointsTransferts.value = Resource.Loading()
        viewModelScope.launch {
            when (val result = userRepository.getGpTransferts()) {
                is Result.Success -> {
                    _guestPointsTransferts.value = Resource.Success(result.data)
                }

                is Result.Error -> {
                    // Logs an empty string when the exception has no localized message.
                    Log.e(
                        GuestPointsDetailsViewModel::class.java.name,
                        result.exception.localizedMessage ?: "",
                    )
                    _guestPointsTransferts.value = Resource.Error(retrieveError(result.exception))
                }
            }
        }
    }
}
