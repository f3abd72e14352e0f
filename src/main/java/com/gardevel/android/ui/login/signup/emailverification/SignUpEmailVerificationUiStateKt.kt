/*
 * Lets a view model change single fields of its screen state in LiveData, copying the remaining
 * fields from the current value.
 */
@file:JvmName("SignUpEmailVerificationUiStateKt")

package com.gardevel.android.ui.login.signup.emailverification

import androidx.lifecycle.MutableLiveData

import com.gardevel.android.ui.errors.utils.ErrorUi

// Null flags keep the current value; the error is always replaced.
fun MutableLiveData<SignUpEmailVerificationUiState>.update(
    isLoading: Boolean? = null,
    isEmailSent: Boolean? = null,
    error: ErrorUi? = null,
) {
    // An unset LiveData starts from the default state, so the first call works before anything was
    // posted.
    val currentState = value ?: SignUpEmailVerificationUiState()
    // Assigning value must happen on the main thread; other threads would need postValue.
    value = currentState.copy(
        isLoading = isLoading ?: currentState.isLoading,
        isEmailSent = isEmailSent ?: currentState.isEmailSent,
        error = error
    )
}
