/*
 * Loads the current user once, on the main dispatcher, when constructed and publishes their
 * subscription flag as a state flow. The state stays null until that load completes, and stays
 * null if no user is returned.
 */
package com.gardevel.android.ui.iterable

import app.user.User
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import user.repository.UserRepository

class IterableActionManager(private val userRepository: Lazy<UserRepository>) {

    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private val _state = MutableStateFlow<IterableActionState?>(null)
    val state: StateFlow<IterableActionState?> = _state

    /**
     * Returns false while the state is still null.
     */
    fun isCurrentUserSubscribed() = _state.value?.isCurrentUserSubscribed ?: false

    init {
        scope.launch {
            userRepository.get().getUserSuspending()?.let { currentUser: User ->
                val isSubscribed = currentUser.isSubscribed ?: false
                _state.value = IterableActionState(isSubscribed)
            }
        }
    }
}
