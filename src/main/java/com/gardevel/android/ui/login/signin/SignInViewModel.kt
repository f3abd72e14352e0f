/*
 * Drives the sign-in screen: each sign-in call first replaces the LiveData state with a loading
 * snapshot for its method, then awaits the inherited authentication and turns the outcome into one
 * queued event. Events pile up in the state until the screen hands each back to consumeEvent. Form
 * sign-in validates input first and, if that fails, posts form errors without authenticating.
 * Biometric helpers supply an encryption cipher and encrypt a token with the cipher carried by a
 * BiometricPrompt result, resetting biometrics when either step fails.
 */
package com.gardevel.android.ui.login.signin

import user.repository.UserRepository
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import com.gardevel.android.ui.errors.utils.toErrorUi
import com.gardevel.android.ui.login.AuthenticationState
import com.gardevel.android.ui.login.AuthenticationState.Authenticated
import com.gardevel.android.ui.login.AuthenticationState.CollectionApplicatinInReview
import com.gardevel.android.ui.login.AuthenticationState.CollectionApplicationIncomplete
import com.gardevel.android.ui.login.AuthenticationState.EmailNotVerified
import com.gardevel.android.ui.login.AuthenticationState.Errors
import com.gardevel.android.ui.login.AuthenticationViewModel
import repository2.HomeRepository
import javax.crypto.Cipher
import app.keystore.CryptoManager
import kotlinx.coroutines.launch
import app.result.Result.Error
import app.result.Result.Success
import app.user.UserResponse
import validation.EmailValidation
import androidx.biometric.BiometricPrompt

class SignInViewModel(
    authRepository: AuthRepository,
    userRepository: UserRepository,
    homeRepository: HomeRepository,
    private val cryptographyManager: CryptoManager
) :
    AuthenticationViewModel(authRepository, userRepository, homeRepository, cryptographyManager) {

    /**
     * Starts with no value, and update ignores a null value, so partial updates work only after a
     * sign-in call or failed validation has set a full state.
     */
    private val _signInUiState = MutableLiveData<SignInUiState>()
    val signInUiState: LiveData<SignInUiState> = _signInUiState

    /**
     * Has no effect before the first state exists, because update skips a null value.
     */
    fun showFacebookError() {
        _signInUiState.update(event = SignInEvent.ShowErrors("sign_in_failed".toErrorUi()))
    }

    fun signInWithFb(fbToken: String, fbId: String, wasEmailVerified: Boolean) {

        viewModelScope.launch {
            // Set before the suspending call so the later updates find a value; any events still
            // pending from an earlier attempt are dropped here.
            _signInUiState.value = SignInUiState(SignInType.Facebook,  isLoading = true)
            val authenticationState = authenticateWithFb(fbToken, fbId)
            onAuthenticationResult(authenticationState, SignInType.Facebook, wasEmailVerified)
        }
    }

    /**
     * Biometric sign-in skips form validation and passes the given email and password straight to
     * authenticateUser.
     */
    fun signInWithFormOrBiometric(
        email: String,
        password: String,
        isBiometric: Boolean,
        wasEmailVerified: Boolean
    ) {
        viewModelScope.launch {
            // When validation fails, validateSignInForm has already posted the errors, so the
            // coroutine ends without a loading state or authentication.
            if (isBiometric || validateSignInForm(email, password)) {
                val signInType =
                    if (isBiometric) {
                        SignInType.Biometric
                    } else {
                        SignInType.Form(email, password)
                    }
                _signInUiState.value = SignInUiState(signInType,  isLoading = true)
                val authenticationState =
                    authenticateUser(email, password, isBiometric, updateCredentialsIfNotExist = false)
                onAuthenticationResult(authenticationState, signInType, wasEmailVerified)
            }
        }
    }

    /**
     * Every branch queues exactly one event and clears loading; only Authenticated, through
     * onSignInSuccess, also marks the user as signed in.
     */
    private fun onAuthenticationResult(
        authenticationState: AuthenticationState,
        signInType: SignInType,
        wasEmailVerified: Boolean
    ) {
        when (authenticationState) {
            is Errors -> {
                _signInUiState.update(
                    isLoading = false,
                    event = SignInEvent.ShowErrors(authenticationState.exception.toErrorUi())
                )
            }
            is Authenticated -> onSignInSuccess(signInType, authenticationState.user, wasEmailVerified)
            is EmailNotVerified -> {
                _signInUiState.update(
                    isLoading = false,
                    event = SignInEvent.VerifyEmail(authenticationState.email)
                )
            }
            is CollectionApplicatinInReview -> {
                _signInUiState.update(isLoading = false, event = SignInEvent.ShowCollectionApplicationInReview)
            }
            is CollectionApplicationIncomplete -> {
                _signInUiState.update(isLoading = false, event = SignInEvent.ShowCollectionApplicationIncomplete)
            }
        }
    }

    /**
     * Chooses the single navigation or prompt event for a successful sign-in; a missing user or
     * first name becomes an empty string.
     */
    private fun onSignInSuccess(signInType: SignInType, user: UserResponse?, wasEmailVerified: Boolean) {
        if (signInType is SignInType.Facebook) {
            resetBiometric(isFailure = false)
        }

        @Suppress("ComplexCondition")
        val signInEvent = if (
            signInType is SignInType.Form
            && signInType.canEncryptEmailAndPassword()
            && cryptographyManager.isUserAuthEnabled()
        ) {
            SignInEvent.PromptBiometricActivation(
                createCredentialsToEncrypt(
                    signInType.email!!,
                    signInType.password!!
                ),
                user?.firstName ?: "",
                wasEmailVerified
            )
        } else {
            // With no prompt, an unverified email leads to the plain dashboard and a verified one
            // to dashboard customization.
            if (wasEmailVerified.not()) {
                SignInEvent.NavigateToDashboard
            } else {
                SignInEvent.NavigateToDashboardCustomization(
                    user?.firstName ?: ""
                )
            }
        }

        // Loading, signed-in flag and the new event change together, so observers never see a
        // signed-in state that is still loading.
        _signInUiState.update(isLoading = false, isSignedIn = true, event = signInEvent)
    }

    /**
     * Reports every problem at once: email empty and wrong format exclude each other, while the
     * password is checked on its own. Example: email "  " and password "" give [EMAIL_EMPTY,
     * PASSWORD_EMPTY].
     */
    private fun validateSignInForm(email: String?, password: String?): Boolean {
        val errors = ArrayList<SignInError>()
        if (email.isNullOrBlank()) {
            errors.add(SignInError.EMAIL_EMPTY)
        } else if (EmailValidation.pattern.matcher(email.trim()).matches().not()) {
            errors.add(SignInError.EMAIL_WRONG_FORMAT)
        }
        if (password.isNullOrBlank()) {
            errors.add(SignInError.PASSWORD_EMPTY)
        }

        if (errors.isEmpty()) {
            return true
        } else {
            // Replaces the whole state instead of updating it, which also works when no state
            // exists yet but discards pending events.
            _signInUiState.value =
                SignInUiState(
                    signInType = SignInType.Form(
                        email = email,
                        password = password
                    ),
                    isLoading = false,
                    events = listOf(SignInEvent.ShowFormErrors(errors))
                )
            return false
        }
    }

    /**
     * Matches on uniqueId, so every queued event sharing that id is removed; a null event list
     * stays null.
     */
    fun consumeEvent(event: SignInEvent) {
        _signInUiState.value?.let {
            _signInUiState.value =
                it
                    .copy(
                        events = it.events?.filter { it.uniqueId != event.uniqueId }
                    )
        }
    }

    /**
     * Does nothing below API 23, without an authentication result, or when the result carries no
     * cipher; only a successful encryption is stored.
     */
    fun encryptAndStoreServerToken(token: String, authResult: BiometricPrompt.AuthenticationResult?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && authResult != null) {
            val cipher = authResult.cryptoObject?.cipher
            if (cipher != null) {
                val encryptResult = cryptographyManager.encryptWithCipher(token, cipher)
                when (encryptResult) {
                    is Success ->
                        cryptographyManager.storeCiphertextWrapper(encryptResult.data)
                    is Error -> {
                        // A failed encryption stores nothing and resets biometrics as a failure.
                        resetBiometric(isFailure = true)
                    }
                }
            }
        }
    }

    /**
     * Passes false to setUserAuthEnabled; onSignInSuccess offers biometric activation only while
     * isUserAuthEnabled returns true.
     */
    fun onBiometricSuccess() {
        cryptographyManager.setUserAuthEnabled(false)
    }

    /**
     * Returns null whenever no cipher can be made, after resetting biometrics as a failure, so
     * callers must handle null.
     */
    fun retrieveInitializedCipherForEncryption(): Cipher? {
        // Below API 23 an Error is built locally, so that path runs through the same failure
        // branch as a failed cipher creation.
        val cipherResult =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) cryptographyManager.createEncryptCipher(
                "biometric_encryption_key"
            ) else Error(Exception("Api Version is not compatible with biometric authentication"))
        return when (cipherResult) {
            is Success -> {
                cipherResult.data
            }
            is Error -> {
                resetBiometric(isFailure = true)
                null
            }
        }
    }
}
