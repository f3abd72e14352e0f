/*
 * Drives a settings screen through three state flows: the main UI state (login method, theme,
 * biometric switch, loading and error), the account-deletion dialog flag, and the bottom-sheet
 * state. The main state is filled once by a coroutine started at construction, so readers first
 * see SettingsUiState defaults. Actions write to the repositories, crypto manager or analytics,
 * then replace state with a copied value.
 */
package com.gardevel.android.components.settings

import auth.AuthRepository
import analytics.OneTrustCategory
import android.content.Context
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.keystore.CryptoManager
import app.result.Result
import app.user.AppTheme
import auth.GrantType
import com.gardevel.android.ui.errors.utils.toErrorUi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import analytics.AnalyticsManager
import user.repository.UserRepository

class SettingsViewModel(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val cryptographyManager: CryptoManager,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    private val _uiState = MutableStateFlow(SettingsUiState())

    private val _shouldShowAccountDeletionDialog = MutableStateFlow(false)
    private val _bottomSheetUiState = MutableStateFlow(SettingsBottomSheetUiState())

    init {
        viewModelScope.launch {
            // Replaces the whole state instead of copying it, so any field set before this runs is
            // reset to its default.
            _uiState.value = SettingsUiState(
                loginMethod = authRepository.getLoginMethod(),
                appTheme = userRepository.getStoredEnumValue(),
                isBiometricSettingsOn = isBiometricSettingsActivated()
            )
        }
    }

    /**
     * True if either a ciphertext wrapper is stored or the user-auth flag is set, so both must be
     * absent for the switch to show off.
     */
    private fun isBiometricSettingsActivated(): Boolean {
        return cryptographyManager.loadCiphertextWrapper() != null || cryptographyManager.isUserAuthEnabled()
    }

    fun handleOneTrustCategoryConsent(category: OneTrustCategory, isEnabled: Boolean) {
        viewModelScope.launch {
            // Wraps the one category in a list so only it changes; the bulk calls below pass every
            // entry with one flag.
            analyticsManager.trackConsent(listOf(category), isEnabled)
        }
    }

    fun acceptAllConsent() {
        analyticsManager.trackConsent(OneTrustCategory.entries, true)
    }

    fun rejectAllConsent() {
        analyticsManager.trackConsent(OneTrustCategory.entries, false)
    }

    fun deleteAccount() {
        viewModelScope.launch {
            // Both result branches clear isLoading, so the spinner ends on success and on error.
            _uiState.value = _uiState.value.copy(isLoading = true)
            when (val result = userRepository.deleteAccount()) {
                is Result.Success -> {
                    _uiState.value = _uiState.value.copy(isLoading = false)
                    // Runs after isLoading is cleared, so the screen leaves its loading state
                    // before unregistering.
                    userRepository.unregister(true)
                }
                is Result.Error -> {
                    _uiState.value =
                        _uiState.value.copy(isLoading = false, error = result.exception.toErrorUi())
                }
            }
        }
    }

    val bottomSheetUiState: StateFlow<SettingsBottomSheetUiState>
        get() = _bottomSheetUiState

    val shouldShowAccountDeletionDialog: StateFlow<Boolean>
        get() = _shouldShowAccountDeletionDialog

    val uiState: StateFlow<SettingsUiState> get() = _uiState

    /**
     * All three checks must pass; for example, a password login on a device with no strong
     * biometric enrolled returns false. loginMethod is read from current state, so it is unset
     * until init finishes.
     */
    fun isEligibleForBiometricAuth(context: Context): Boolean {
        val isOsBiometricCompatible = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        val isPasswordLogin = _uiState.value.loginMethod == GrantType.PASSWORD
        val isBiometricEnrolledInDeviceSettings = BiometricManager.from(context)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
        return isOsBiometricCompatible && isPasswordLogin && isBiometricEnrolledInDeviceSettings
    }

    fun saveAppTheme(theme: AppTheme) {
        viewModelScope.launch {
            userRepository.saveEnumPreference(theme)
            // State changes only after the save returns, keeping the screen in step with what was
            // stored.
            _uiState.value = _uiState.value.copy(appTheme = theme)
        }
    }

    fun shouldShowAccountDeletionDialog(showDialog: Boolean) {
        viewModelScope.launch {
            _shouldShowAccountDeletionDialog.emit(showDialog)
        }
    }

    fun toggleBiometricSettings(isActivated: Boolean) {
        viewModelScope.launch {
            // Sets the flag, clears the cache when turning off, then rereads both sources instead
            // of trusting isActivated.
            cryptographyManager.setUserAuthEnabled(isActivated)
            if (!isActivated) {
                cryptographyManager.clearCache()
            }
            _uiState.value =
                _uiState.value.copy(
                    isBiometricSettingsOn = isBiometricSettingsActivated()
                )
        }
    }

    fun updateBottomSheetUiState(
        type: SettingsBottomSheetType = SettingsBottomSheetType.NONE,
        show: Boolean
    ) {
        // Each call replaces the whole sheet state; type defaults to NONE, so hiding needs only
        // show = false.
        viewModelScope.launch {
            _bottomSheetUiState.emit(
                SettingsBottomSheetUiState(
                    type = type,
                    isVisible = show
                )
            )
        }
    }
}
