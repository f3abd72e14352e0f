/*
 * Immutable sign-in screen snapshot; events stays null until one is queued.
 */
package com.gardevel.android.ui.login.signin

data class SignInUiState(
    val signInType: SignInType,
    val isLoading: Boolean = false,
    val isSignedIn: Boolean = false,
    val events: List<SignInEvent>? = null
)
