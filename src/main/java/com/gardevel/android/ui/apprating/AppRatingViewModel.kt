/*
 * Loads the current user once, when the view model is created, and publishes their first name and
 * id as an AppRatingState through userId. A null user leaves userId with no value. A null first
 * name becomes an empty string.
 */
package com.gardevel.android.ui.apprating

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import user.repository.UserRepository

class AppRatingViewModel(private val userRepository: UserRepository) : ViewModel() {

    private val _userId = MutableLiveData<AppRatingState>()
    val userId: LiveData<AppRatingState>
        get() = _userId

    init {
        // viewModelScope cancels the load if the view model is cleared first.
        viewModelScope.launch {
            userRepository.getUserSuspending()?.let { user ->
                _userId.value =
                    AppRatingState(
                        user.firstName ?: "",
                        user.id
                    )
            }
        }
    }
}
