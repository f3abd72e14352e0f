package com.gardevel.android.ui.profile.ui

/**
 * State for profile screens.
 */
sealed class ProfileState
