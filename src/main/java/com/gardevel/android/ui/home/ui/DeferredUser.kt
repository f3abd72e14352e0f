package com.gardevel.android.ui.home.ui

import user.UserProfile

import app.result.Result

suspend fun deferredUser(model: HomeViewModel, userId: Int): UserProfile? {
    // fetchUser takes the id as a String, so the Int is converted, for example 42 becomes "42".
    val newUser = model.userRepository.fetchUser(userId.toString())

    // Only a successful result carries a profile; anything else yields null.
    return (newUser as? Result.Success)?.value
}
