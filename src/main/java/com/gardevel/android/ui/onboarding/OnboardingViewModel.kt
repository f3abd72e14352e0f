/*
 * Drives the onboarding screen by publishing one OnboardingUiState through LiveData, carrying a
 * loading flag, email-verification outcome and a list of one-shot events the view must consume.
 * Biometric sign-in takes two calls in order: retrieveInitializedCipherForDecryption builds a
 * cipher from the stored wrapper's initialization vector under the key alias
 * "biometric_encryption_key", then decryptServerTokenFromStorage uses the cipher from the prompt
 * result to recover the stored email and password. The caller then passes those credentials to
 * signInWithBiometric, which maps the inherited authenticateUser outcome to an event. Key failures
 * reset the biometric setup through the inherited resetBiometric.
 */
package com.gardevel.android.ui.onboarding

import android.annotation.SuppressLint
import android.os.Build
import android.util.Base64
import android.util.Log
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import cipher.CiphertextWrapper
import cipher.KeyInvalidatedError
import com.gardevel.android.ui.errors.utils.toErrorUi
import com.gardevel.android.ui.login.AuthenticationState
import com.gardevel.android.ui.login.AuthenticationViewModel
import errors.getErrorMessage
import repository2.HomeRepository
import javax.crypto.Cipher
import app.keystore.CryptoManager
import kotlinx.coroutines.launch
import app.result.Result
import user.repository.UserRepository
import app.verification.EmailVerificationResponse

/**
 * Forwards its repositories and CryptoManager to AuthenticationViewModel, keeping its own
 * references to the user repository and crypto manager for email verification and cipher work.
 */
class OnboardingViewModel(
    authRepository: AuthRepository,
    homeRepository: HomeRepository,
    private val userRepository: UserRepository,
    private val cryptographyManager: CryptoManager,
) : AuthenticationViewModel(
    authRepository,
    userRepository,
    homeRepository,
    cryptographyManager
) {

    /**
     * Mutable backing state; the first value is set only when the init coroutine runs, so uiState
     * may hold no value before then.
     */
    private val _uiState = MutableLiveData<OnboardingUiState>()
    val uiState: LiveData<OnboardingUiState> = _uiState

    /**
     * Biometric availability is computed once here; a ciphertext stored or cleared later does not
     * change canSignInWithBiometric.
     */
    init {
        viewModelScope.launch {
            _uiState.value = OnboardingUiState(
                canSignInWithBiometric = canSignInWithBiometric()
            )
        }
    }


    /**
     * True only on API 23 or higher when a ciphertext wrapper has been saved.
     */
    private fun canSignInWithBiometric(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && retrieveCiphertextWrapper() != null
    }

    /**
     * Yields null on devices below API 23 without touching the crypto manager.
     */
    private fun retrieveCiphertextWrapper(): CiphertextWrapper? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cryptographyManager.loadCiphertextWrapper()
        } else {
            return null
        }
    }

    // --------------------------- ui actions

    fun showSignIn(errorMessage: String? = null) {
        _uiState.update(event = OnboardingEvent.ShowSignIn(errorMessage))
    }

    /**
     * Drops every event whose uniqueId equals the consumed one; postValue applies the copy
     * asynchronously, and a null event list stays null.
     */
    fun consumeEvent(event: OnboardingEvent) {
        _uiState.value?.let { uiState ->
            val newEvents = uiState.events?.filter { it.uniqueId != event.uniqueId }
            _uiState.postValue(uiState.copy(events = newEvents))
        }
    }

    /**
     * Passes the credentials pair to the callback on success, and null when the API level is too
     * low, no wrapper is stored, the plaintext is malformed or decryption fails.
     */
    fun decryptServerTokenFromStorage(
        authenticationResult: BiometricPrompt.AuthenticationResult?,
        onAuthenticated: (Pair<String, String>?) -> Unit
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val ciphertextWrapper = retrieveCiphertextWrapper()
            if (ciphertextWrapper != null) {
                authenticationResult?.cryptoObject?.cipher?.let {
                    when (val result =
                        cryptographyManager.decryptWithCipher(
                            "biometric_encryption_key",
                            ciphertextWrapper.ciphertext,
                            it
                        )) {
                        is Result.Success -> {
                            // Stored as "base64(email)|base64(password)"
                            val split = result.data.split("|")
                            // Base64 with DEFAULT flags never emits "|", so exactly two parts are
                            // expected; for "YQ==|Yg==" the pair is ("a", "b"), while three parts
                            // resets biometrics.
                            if (split.size == 2) {
                                val emailBytes = Base64.decode(split[0], Base64.DEFAULT)
                                val email = String(emailBytes)
                                val passwordBytes = Base64.decode(split[1], Base64.DEFAULT)
                                val password = String(passwordBytes)
                                val credentials: Pair<String, String> = Pair(email, password)
                                onAuthenticated(credentials)
                            } else {
                                resetBiometric(false)
                                onAuthenticated(null)
                            }
                        }
                        is Result.Error -> {
                            // Only a KeyInvalidatedError asks resetBiometric to reset the key as
                            // well; other errors pass false.
                            val needToResetMobileKey = result.exception is KeyInvalidatedError
                            resetBiometric(needToResetMobileKey)
                            onAuthenticated(null)
                        }
                    }
                }
            } else {
                onAuthenticated(null)
            }
        } else {
            onAuthenticated(null)
        }
    }


    /**
     * Reads the value fixed in init and falls back to false while the state is still unset.
     */
    fun isBiometricAuthActivated(): Boolean {
        return _uiState.value?.canSignInWithBiometric ?: false
    }

    fun navigateToDashboard() {
        _uiState.update(event = OnboardingEvent.NavigateToDashboard)
    }

    fun navigateToDashboardCustomization(firstName: String) {
        _uiState.update(event = OnboardingEvent.NavigateToDashboardCustomization(firstName))
    }

    /**
     * Both missing-wrapper and low-API cases become Result.Error, so the when below handles every
     * failure in one place.
     */
    @SuppressLint("NewApi")
    fun retrieveInitializedCipherForDecryption(): Cipher? {
        val result = retrieveCiphertextWrapper()?.let { ciphertextWrapper ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cryptographyManager.createDecryptCipher(
                    "biometric_encryption_key",
                    ciphertextWrapper.initializationVector
                )
            } else {
                Result.Error(Exception("Api Version is not compatible with biometric authentication"))
            }
        } ?: Result.Error(Exception("ciphertextWrapper cannot be null"))

        return when (result) {
            is Result.Success -> result.data
            is Result.Error -> {
                // Resets biometrics on any failure, so the next launch reports
                // canSignInWithBiometric as false once the wrapper is gone.
                val needToResetMobileKey = result.exception is KeyInvalidatedError
                resetBiometric(needToResetMobileKey)
                null
            }
        }
    }

    fun showCollectionApplicationInReview() {
        _uiState.update(event = OnboardingEvent.ShowCollectionApplicationInReview)
    }

    fun showCollectionApplicationIncomplete() {
        _uiState.update(event = OnboardingEvent.ShowCollectionApplicationIncomplete)
    }

    fun showEmailNotVerified(email: String) {
        _uiState.update(event = OnboardingEvent.ShowEmailNotVerified(email))
    }

    /**
     * Sets the loading flag first, then clears it in every branch together with the event that
     * matches the authentication outcome.
     */
    fun signInWithBiometric(email: String, password: String) {
        viewModelScope.launch {
            _uiState.update(isLoading = true)
            // The when is exhaustive over the five AuthenticationState cases, so a new state added
            // to that type needs a branch here.
            when (val authenticationState: AuthenticationState = authenticateUser(email, password, true, false)) {
                is AuthenticationState.Authenticated -> {
                    _uiState.update(isLoading = false, event = OnboardingEvent.NavigateToDashboard)
                }
                is AuthenticationState.CollectionApplicatinInReview -> {
                    _uiState.update(isLoading = false, event = OnboardingEvent.ShowCollectionApplicationInReview)
                }
                is AuthenticationState.CollectionApplicationIncomplete -> {
                    _uiState.update(isLoading = false, event = OnboardingEvent.ShowCollectionApplicationIncomplete)
                }
                is AuthenticationState.EmailNotVerified -> {
                    _uiState.update(isLoading = false, event = OnboardingEvent.ShowEmailNotVerified(authenticationState.email))
                }
                is AuthenticationState.Errors -> {
                    _uiState.update(isLoading = false, event =  OnboardingEvent.ShowErrors(authenticationState.exception.toErrorUi()))
                }
            }
        }
    }

    /**
     * On success, records the verified email and queues ShowSignIn so the user can log in right
     * away.
     */
    fun verifyEmail(emailVerificationToken: String) {
        viewModelScope.launch {
            _uiState.update(isLoading = true)
            when (val result = userRepository.verifyEmailToken(emailVerificationToken)) {
                is Result.Success -> {
                    _uiState.update(isLoading = false, emailVerification = OnboardingEmailVerification(true, result.data.email), event = OnboardingEvent.ShowSignIn())
                }
                is Result.Error -> {
                    // Logs every failure, while the user only sees the one error handled below.
                    Log.e(OnboardingViewModel::class.java.name, getErrorMessage(result.exception))
                    // Marks the attempt as failed without an email, so
                    // wasEmailVerificationAttempted turns true and wasEmailVerified stays false.
                    val emailVerification =  OnboardingEmailVerification(false)
                    // Only the rate limit error is shown to the user
                    val errorsEvent = result.exception.message
                        ?.takeIf { it == "error.users.verification_email_rate_limit_reached" }
                        ?.let { OnboardingEvent.ShowErrors(it.toErrorUi()) }
                    // For any message other than the rate-limit key, errorsEvent is null and
                    // update gets no event.
                    _uiState.update(isLoading = false, emailVerification = emailVerification, event = errorsEvent)
                }
            }
        }
    }

    /**
     * A non-null emailVerification means verifyEmail has finished, whether it succeeded or failed.
     */
    fun wasEmailVerificationAttempted(): Boolean {
        return _uiState.value?.emailVerification != null
    }

    /**
     * False both when no verification finished and when it failed.
     */
    fun wasEmailVerified(): Boolean {
        return _uiState.value?.emailVerification?.wasEmailSuccessfullyVerified ?: false
    }

}
