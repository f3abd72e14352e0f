package com.gardevel.android.ui.profile.ui

/**
 * Error state for the profile views.
 *
 * @property exception Exception instance causing the error.
 */
data class ProfileError(val exception: Exception) : ProfileState()
