/*
 * Marks, in a coroutine that ends with the view model, that the notification permission rationale
 * screen has been shown, by saving this through the user repository.
 */
package com.gardevel.android.ui.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import user.repository.UserRepository

class NotificationPermissionViewModel(private val userRepository: UserRepository) : ViewModel() {

    fun saveNotificationsScreenDisplayed() {
        viewModelScope.launch {
            userRepository.saveHasSeenNotificationsPermissionRationale()
        }
    }
}
