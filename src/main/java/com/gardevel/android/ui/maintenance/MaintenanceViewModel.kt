/*
 * Serves a one-shot contact-support effect: contactSupport posts Loading, then fetches the current
 * user on viewModelScope and posts Success with that user, or Error with the default UI error when
 * none comes back. Observers read the private LiveData through contactEffect, each state wrapped
 * in an Event.
 */
package com.gardevel.android.ui.maintenance

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.user.UserResponse
import com.gardevel.android.ui.errors.utils.ErrorUiMapper
import com.gardevel.android.ui.global.Event
import com.gardevel.android.ui.global.state.Resource
import user.repository.UserRepository
import kotlinx.coroutines.launch

class MaintenanceViewModel(private val userRepository: UserRepository) : ViewModel() {

    private val _contactEffect = MutableLiveData<Event<Resource<UserResponse>>>()

    fun contactSupport() {
        val event = _contactEffect
        viewModelScope.launch {
            // postValue keeps only the last value set before the main thread runs, so observers
            // can miss Loading if the lookup returns quickly.
            event.postValue(Event(Resource.Loading()))
            val currentUser = userRepository.getUserSuspending()
            if (currentUser != null) {
                event.postValue(Event(Resource.Success(currentUser)))
            } else {
                Log.e(MaintenanceViewModel::class.java.name, "Could not retrieve current user")
                event.postValue(Event(Resource.Error(ErrorUiMapper.defaultError)))
            }
        }
    }

    val contactEffect: LiveData<Event<Resource<UserResponse>>> get() = _contactEffect
}
