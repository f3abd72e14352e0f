/*
 * Immutable state for the language-edit screen: the selected languages held in one Int, plus
 * loading, error and close-screen flags.
 */
package com.gardevel.android.ui.profile.ui.languages

import com.gardevel.android.ui.errors.utils.ErrorUi

data class ProfileEditLanguagesState(
    val selectedLanguages: Int,
    val isLoading: Boolean = false,
    val error: ErrorUi? = null,
    val closeScreen: Boolean = false
)
