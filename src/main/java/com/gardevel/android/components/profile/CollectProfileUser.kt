package com.gardevel.android.components.profile

import app.user.User

// Applies an updated user to the profile state, but only once a user is already loaded.
suspend fun ProfileViewModel.collectProfileUser(user: User) {
    val current = _profileState.value
    // Any other profile state is left unchanged; a user arriving before the profile loads is
    // dropped.
    when (current) {
        is ProfileState.CurrentUserProfileState -> {
            if (current.commonProperties.user != null) {
                _profileState.updateUser(user)
            }
        }

        is ProfileState.PublicProfileState -> {
            // For a public profile only the subscription flag is taken from the user; a null flag
            // counts as not subscribed.
            if (current.commonProperties.user != null) {
                _profileState.emit(
                    current.copy(
                        isSubscribed = user.isSubscribed ?: false
                    )
                )
            }
        }

        else -> Unit
    }
}
