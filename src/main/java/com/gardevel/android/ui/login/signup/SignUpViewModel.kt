/*
 * Drives a sign-up screen that registers users through a form or a Facebook token and publishes
 * each step as a SignUpUiState through LiveData. Form input is checked locally first, and only a
 * valid form reaches userRepository.createUser. After a successful create, the new account is
 * signed in through the inherited authenticateUser call. Both sign-up paths end in
 * onAuthenticationResult, which turns the outcome into an event in the state that the UI clears
 * with consumeEvent.
 */
package com.gardevel.android.ui.login.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import com.gardevel.android.ui.errors.utils.toErrorUi
import com.gardevel.android.ui.login.AuthenticationState
import com.gardevel.android.ui.login.AuthenticationViewModel
import app.keystore.CryptoManager as CryptographyManager
import repository2.HomeRepository
import kotlinx.coroutines.launch
import app.result.Result
import androidx.core.util.PatternsCompat
import user.repository.UserRepository

class SignUpViewModel(authRepository: AuthRepository, cryptographyManager: CryptographyManager, homeRepository: HomeRepository, private val userRepository: UserRepository) : AuthenticationViewModel(authRepository, userRepository, homeRepository, cryptographyManager) {

    private val _signUpUiState: MutableLiveData<SignUpUiState> = MutableLiveData()
    val signUpUiState: LiveData<SignUpUiState> = _signUpUiState

    /**
     * Only the Authenticated, EmailNotVerified and Errors states change the UI state, and any
     * other state leaves it untouched.
     */
    private fun onAuthenticationResult(result: AuthenticationState) {
        when (result) {
            is AuthenticationState.Authenticated -> {
                resetBiometric(false)
                _signUpUiState.update(false, true, SignUpEvent.NavigateToDashboard)
            }
            is AuthenticationState.EmailNotVerified -> _signUpUiState.update(false, event = SignUpEvent.VerifyEmail(result.email))
            is AuthenticationState.Errors -> _signUpUiState.update(false, event = SignUpEvent.ShowErrors(result.exception.toErrorUi()))
            else -> Unit
        }
    }

    /**
     * Each name and email field yields at most one error, because each when stops at its first
     * matching branch. All errors go out together in one ShowFormErrors event.
     */
    private fun validateSignUpForm(firstname: String?, lastname: String?, email: String?, password: String?, hasValidatedTou: Boolean): Boolean {
        val errors = arrayListOf<SignUpError>()
        when {
            firstname.isNullOrBlank() -> errors += SignUpError.FIRSTNAME_EMPTY
            // This branch is reached only when firstname is non-null and not blank, so trim is
            // safe. For example, " A " trims to "A", which has length 1 and gives
            // FIRSTNAME_TOO_SHORT.
            firstname.trim().length < 2 -> errors += SignUpError.FIRSTNAME_TOO_SHORT
        }
        when {
            lastname.isNullOrBlank() -> errors += SignUpError.LASTNAME_EMPTY
            lastname.trim().length < 2 -> errors += SignUpError.LASTNAME_TOO_SHORT
        }
        when {
            email.isNullOrBlank() -> errors += SignUpError.EMAIL_EMPTY
            !PatternsCompat.EMAIL_ADDRESS.matcher(email.trim()).matches() -> errors += SignUpError.EMAIL_WRONG_FORMAT
        }
        val passwordRegex = PASSWORD_REGEX.toRegex()
        // A null password is checked as the empty string, which the pattern rejects, so it yields
        // PASSWORD_POLICY.
        if (!passwordRegex.matches(password ?: "")) {
            errors += SignUpError.PASSWORD_POLICY
        }
        if (!hasValidatedTou) {
            errors += SignUpError.TOU_NOT_VALIDATED
        }

        val isFormValid = errors.isEmpty()
        if (!isFormValid) {
            _signUpUiState.value = SignUpUiState(type = SignUpType.Form(email, password), isLoading = false, events = listOf(SignUpEvent.ShowFormErrors(errors)))
        }
        return isFormValid
    }

    fun consumeEvent(event: SignUpEvent) {
        // If the state is still null, nothing happens. Otherwise every event sharing the consumed
        // event's uniqueId is removed, and postValue applies the change asynchronously.
        _signUpUiState.value?.let { uiState ->
            _signUpUiState.postValue(uiState.copy(events = uiState.events?.filter { it.uniqueId != event.uniqueId }))
        }
    }

    fun showFacebookError() = _signUpUiState.update(event = SignUpEvent.ShowErrors("sign_in_failed".toErrorUi()))

    fun signUpWithFb(fbToken: String, fbId: String) {
        viewModelScope.launch {
            // Loading is shown before the suspending Facebook authentication runs.
            _signUpUiState.value = SignUpUiState(type = SignUpType.Facebook, isLoading = true)
            onAuthenticationResult(authenticateWithFb(fbToken, fbId, true))
        }
    }

    fun signUpWithForm(firstname: String?, lastname: String?, email: String?, password: String?, countryCode: String, hasValidatedTou: Boolean = true) {
        viewModelScope.launch {
            // On failure, validateSignUpForm has already published the errors, so the coroutine
            // just stops.
            if (!validateSignUpForm(firstname, lastname, email, password, hasValidatedTou)) return@launch

            _signUpUiState.value = SignUpUiState(type = SignUpType.Form(email, password), isLoading = true)

            when (val createUserResponse = userRepository.createUser(firstname, lastname, email, password, countryCode)) {
                is Result.Success -> {
                    // The non-null assertions hold because validation rejects a null or blank
                    // email and a null password.
                    onAuthenticationResult(authenticateUser(email!!, password!!, false, true))
                }

                is Result.Error -> {
                    val errorUi = createUserResponse.exception.toErrorUi()
                    // Two server error codes become field errors on the form, and any other code
                    // becomes a general error event.
                    val event = when (errorUi.errorCode) {
                        "zero-bounce.email.error" -> SignUpEvent.ShowFormErrors(listOf(SignUpError.EMAIL_NO_VALID))
                        "email_not_unique" -> SignUpEvent.ShowFormErrors(listOf(SignUpError.EMAIL_ALREADY_EXISTS))
                        else -> SignUpEvent.ShowErrors(errorUi)
                    }
                    _signUpUiState.update(false, event = event)
                }
            }
        }
    }

    companion object {
        /**
         * The pattern requires an uppercase letter, a lowercase letter, a digit and a character
         * that is not an ASCII letter or digit, with a total length of 8 to 32.
         */
        private const val PASSWORD_REGEX = "^(?=.*[A-Z])(?=.*[a-z])(?=.*\\d)(?=.*[^a-zA-Z0-9]).{8,32}\$"
    }
}
