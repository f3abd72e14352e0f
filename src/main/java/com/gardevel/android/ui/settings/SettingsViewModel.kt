/*
 * Holds one SettingsUiState in a StateFlow and replaces it with a copy on each change. The theme
 * and biometric flag are read when the model is built, and the toggles write to the crypto manager
 * and then re-read the flag. Deletion sets loading, then either unregisters or stores an error
 * that the screen clears with consumeError. The login method loads in the background and gates
 * biometric eligibility.
 */
package com.gardevel.android.ui.settings

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.keystore.CryptoManager as CryptographyManager
import app.result.Result
import app.user.AppTheme
import auth.AuthRepository
import auth.GrantType
import com.gardevel.android.ui.errors.utils.toErrorUi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tracking.TrackingManager
import user.repository.UserRepository

/**
 * The older settings screen's view model: the stored theme, biometric sign-in and account
 * deletion, through the same repositories as the settings screen of the Me tab.
 */
class SettingsViewModel(
    private val trackingManager: TrackingManager,
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val cryptographyManager: CryptographyManager,
) : ViewModel() {

    /**
     * Both values are read synchronously here, before init launches anything.
     */
    private val _uiState = MutableStateFlow(
        SettingsUiState(
            appTheme = userRepository.getStoredEnumValue(),
            isBiometricSettingsActivated = isBiometricSettingsActivated(),
        )
    )
    val uiState: StateFlow<SettingsUiState> get() = _uiState

    /**
     * Null until the launch in init completes; isEligibleForBiometricAuth returns false meanwhile.
     */
    private var loginMethod: GrantType? = null

    init {
        viewModelScope.launch { loginMethod = authRepository.getLoginMethod() }
    }

    /**
     * On when either a ciphertext is stored or the auth flag is set, so turning it off needs both
     * cleared.
     */
    private fun isBiometricSettingsActivated(): Boolean =
        cryptographyManager.loadCiphertextWrapper() != null || cryptographyManager.isUserAuthEnabled()

    /**
     * Needs a password login and a success code for strong biometrics; any other canAuthenticate
     * code, such as no enrolled biometrics, gives false.
     */
    fun isEligibleForBiometricAuth(context: Context): Boolean =
        loginMethod == GrantType.PASSWORD && BiometricManager.from(context)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS

    fun saveShouldDisplayBiometricActivation(shouldDisplay: Boolean) {
        cryptographyManager.setUserAuthEnabled(shouldDisplay)
        // The flag is re-read rather than set to shouldDisplay, because a stored ciphertext keeps
        // it on after false is saved.
        _uiState.value = _uiState.value.copy(isBiometricSettingsActivated = isBiometricSettingsActivated())
    }

    fun removeBiometricCiphertext() {
        cryptographyManager.setUserAuthEnabled(false)
        cryptographyManager.clearCache()
        _uiState.value = _uiState.value.copy(isBiometricSettingsActivated = isBiometricSettingsActivated())
    }

    fun saveAppTheme(theme: AppTheme) {
        viewModelScope.launch {
            // The theme in the state changes only after the save has returned.
            userRepository.saveEnumPreference(theme)
            _uiState.value = _uiState.value.copy(appTheme = theme)
        }
    }

    fun deleteAccount() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true)
            when (val result = userRepository.deleteAccount()) {
                is Result.Success -> {
                    _uiState.value = _uiState.value.copy(isLoading = false)
                    // Loading is cleared before unregister runs.
                    userRepository.unregister(true)
                }
                is Result.Error -> _uiState.value =
                    _uiState.value.copy(isLoading = false, error = result.exception.toErrorUi())
            }
        }
    }

    fun consumeError() {
        _uiState.value = _uiState.value.copy(error = null)
    }
}
