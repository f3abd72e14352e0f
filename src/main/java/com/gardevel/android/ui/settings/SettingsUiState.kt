package com.gardevel.android.ui.settings

import app.user.AppTheme
import com.gardevel.android.ui.errors.utils.ErrorUi

/**
 * State of the older settings screen: the stored theme, whether biometric sign-in is on, and the
 * account deletion's progress or error.
 */
data class SettingsUiState(
    val appTheme: AppTheme = AppTheme.SYSTEM,
    val isBiometricSettingsActivated: Boolean = false,
    val isLoading: Boolean = false,
    val error: ErrorUi? = null,
)
