/*
 * Defines the sealed profile screen state and read helpers on its LiveData holder; the getters
 * return data from a public or edit state and null for loading, error or no state, while
 * updateUser changes only an edit state.
 */
package com.gardevel.android.ui.profile.ui

import androidx.lifecycle.MutableLiveData
import user.UserProfile
import app.favorites.model.Group
import app.sponsorship.SponsorResponse

/**
 * State for profile screens.
 */
sealed class ProfileState

fun MutableLiveData<ProfileState>.user(): UserProfile? =
    when (val state = value) {
        is PublicProfileState -> state.user
        is ProfileEditState -> state.user
        else -> null
    }

/**
 * Only an edit state is replaced, by a copy carrying the new user, which notifies observers; any
 * other state is left as is.
 */
fun MutableLiveData<ProfileState>.updateUser(user: UserProfile) {
    val value = value
    if (value is ProfileEditState) {
        this.value = value.copy(user = user)
    }
}

fun MutableLiveData<ProfileState>.groups(): List<Group>? =
    when (val state = value) {
        is PublicProfileState -> state.groups
        is ProfileEditState -> state.groups
        else -> null
    }

fun MutableLiveData<ProfileState>.clubs(): List<Group>? =
    when (val state = value) {
        is PublicProfileState -> state.clubs
        is ProfileEditState -> state.clubs
        else -> null
    }

/**
 * Sponsor info and locale exist only on the public state, so an edit state yields null here.
 */
fun MutableLiveData<ProfileState>.sponsor(): SponsorResponse? =
    when (val state = value) {
        is PublicProfileState -> state.sponsorInfo
        else -> null
    }

fun MutableLiveData<ProfileState>.currentUserLocale(): String? =
    when (val state = value) {
        is PublicProfileState -> state.currentUserLocale
        else -> null
    }
