package com.gardevel.android.ui.profile.ui

/**
 * Loading state for the profile views.
 */
object ProfileLoading : ProfileState()
