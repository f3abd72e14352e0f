/*
 * Merges partial changes into the current screen state: each non-null argument replaces its field
 * and null keeps the old one, so error cannot be cleared through this function.
 */
@file:JvmName("ProfileEditLanguagesStateKt")

package com.gardevel.android.ui.profile.ui.languages

import androidx.lifecycle.MutableLiveData
import com.gardevel.android.ui.errors.utils.ErrorUi

fun MutableLiveData<ProfileEditLanguagesState>.update(
    selectedLanguages: Int? = null,
    isLoading: Boolean? = null,
    error: ErrorUi? = null,
    closeScreen: Boolean? = null
) {
    // Does nothing while no state has been set yet.
    value?.let { state ->
        value = state.copy(
            selectedLanguages = selectedLanguages ?: state.selectedLanguages,
            isLoading = isLoading ?: state.isLoading,
            error = error ?: state.error,
            closeScreen = closeScreen ?: state.closeScreen
        )
    }
}
