/*
 * Immutable state holders for the settings screen. Every field has a default, so SettingsUiState()
 * is the starting state and updates go through copy.
 */
package com.gardevel.android.components.settings

import app.user.AppTheme
import auth.GrantType
import com.gardevel.android.ui.errors.utils.ErrorUi

/**
 * State of the settings screen; loginMethod decides whether biometric sign-in can be offered.
 */
data class SettingsUiState(
    val loginMethod: GrantType? = null,
    val appTheme: AppTheme = AppTheme.SYSTEM,
    val isBiometricSettingsOn: Boolean = false,
    val isLoading: Boolean = false,
    val error: ErrorUi? = null,
)

/**
 * Which bottom sheet the settings screen shows; NONE shows nothing.
 */
enum class SettingsBottomSheetType {
    NONE,
    APP_THEME,
    BIOMETRIC_SETTINGS,
}

/**
 * type and isVisible are separate fields, so a sheet can be hidden while its type is kept.
 */
data class SettingsBottomSheetUiState(
    val type: SettingsBottomSheetType = SettingsBottomSheetType.NONE,
    val isVisible: Boolean = false,
)
