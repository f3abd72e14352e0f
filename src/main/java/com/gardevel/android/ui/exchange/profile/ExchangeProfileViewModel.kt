/*
 * Loads one contact user's profile from the user repository and exposes it to observers as a
 * LiveData resource. That resource moves from Loading to either Success or Error. Once a Success
 * is stored, later calls reuse it instead of fetching again.
 */
package com.gardevel.android.ui.exchange.profile

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardevel.android.ui.exchange.common.ExchangeViewModel
import com.gardevel.android.ui.global.base.BaseViewModel
import com.gardevel.android.ui.global.state.Resource
import user.UserProfile
import app.result.Result
import user.repository.UserRepository
import kotlinx.coroutines.launch
import tracking.TrackingManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ExchangeProfileViewModel @Inject constructor(
    trackingManager: TrackingManager,
    private val userRepository: UserRepository
) : BaseViewModel(trackingManager) {

    private val _contactUser = MutableLiveData<Resource<UserProfile>>()
    val contactUser: LiveData<Resource<UserProfile>> get() = _contactUser

    /**
     * This fetches the contact user.
     * @param userId Int / ID of contact person - homeowner / swapper
     */
    fun fetchContactUser(userId: Int) {
        // Only a stored Success stops the fetch. After an Error, or while a Loading is still
        // pending, a new call launches another request.
        if (_contactUser.value !is Resource.Success) {
            viewModelScope.launch {
                _contactUser.value = Resource.Loading()
                // The repository takes the ID as a string, so 42 is sent as "42".
                val result = userRepository.fetchUser(userId.toString())
                when (result) {
                    is Result.Success -> {
                        _contactUser.value = Resource.Success(result.data)
                    }
                    is Result.Error -> {
                        // The exception goes through the inherited retrieveError before it is
                        // wrapped for observers.
                        _contactUser.value = Resource.Error(retrieveError(result.exception))
                        Log.e(ExchangeViewModel::class.java.name, result.exception.localizedMessage ?: "")
                    }
                }
            }
        }
    }
}
