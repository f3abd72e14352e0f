/*
 * Runs a sign-in call and then fetches the user. On success it records the sign-in and loads the
 * home detail before reporting Authenticated. Sign-in refusals are mapped by their message code to
 * email-not-verified, the collection-application states or a generic error, and a failed user
 * fetch is a generic error. Around the form sign-in it also keeps the biometric store in step with
 * the outcome.
 */
package com.gardevel.android.ui.login

import android.util.Base64
import androidx.lifecycle.ViewModel
import app.keystore.CryptoManager
import app.result.Result
import auth.AuthRepository
import auth.AuthResponse
import com.gardevel.core.data.errors.models.AppErrorSignIn
import com.gardevel.core.data.errors.models.ErrorCodes
import repository2.HomeRepository
import user.repository.UserRepository

/**
 * Signs the user in (e-mail and password, biometric credentials or Facebook) and turns the outcome
 * into an [AuthenticationState]; shared by the splash, onboarding, sign-in and sign-up screens.
 */
open class AuthenticationViewModel(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository,
    private val cryptographyManager: CryptoManager,
) : ViewModel() {

    /**
     * With isBiometric, a refused grant (the password changed since the credentials were stored)
     * forgets the stored credentials. With updateCredentialsIfNotExist, a user who has no stored
     * biometric credentials yet is offered the activation at the next form sign-in.
     */
    suspend fun authenticateUser(
        email: String,
        password: String,
        isBiometric: Boolean,
        updateCredentialsIfNotExist: Boolean
    ): AuthenticationState {
        // The e-mail is trimmed for both the request and the not-verified state, while the
        // password is sent as typed; isNewUser is always false on this path.
        val state = onSignInResult(authRepository.signIn(email.trim(), password), email.trim(), false)
        // Only the invalid-grant code clears the credentials; other errors keep them. The false
        // argument means activation is not offered again.
        if (isBiometric && state is AuthenticationState.Errors && state.exception.message == ErrorCodes.INVALID_GRANT) {
            resetBiometric(false)
        }
        // The check runs only after a successful sign-in, so a failed attempt never sets the flag.
        if (updateCredentialsIfNotExist && state is AuthenticationState.Authenticated &&
            cryptographyManager.loadCiphertextWrapper() == null
        ) {
            cryptographyManager.setUserAuthEnabled(true)
        }
        return state
    }

    /**
     * Facebook sign-in passes no e-mail, so a not-verified refusal carries an empty e-mail;
     * isSignUp is passed on as the new-user flag.
     */
    suspend fun authenticateWithFb(fbToken: String, fbId: String, isSignUp: Boolean = false): AuthenticationState =
        onSignInResult(authRepository.signInWithFacebook(fbUserId = fbId, fbToken = fbToken), null, isSignUp)

    /**
     * Forgets the stored biometric credentials; after a failure the activation is offered again.
     */
    fun resetBiometric(isFailure: Boolean) {
        cryptographyManager.clearCache()
        if (isFailure) {
            cryptographyManager.setUserAuthEnabled(true)
        }
    }

    /**
     * The payload the biometric prompt encrypts: "base64(email)|base64(password)", so a '|' in
     * either part cannot break the split when it is read back.
     */
    fun createCredentialsToEncrypt(email: String, password: String): String =
        Base64.encodeToString(email.toByteArray(), Base64.NO_WRAP) + "|" +
            Base64.encodeToString(password.toByteArray(), Base64.NO_WRAP)

    private suspend fun onSignInResult(
        result: Result<AuthResponse, AppErrorSignIn>,
        email: String?,
        isNewUser: Boolean
    ): AuthenticationState = when (result) {
        is Result.Success -> when (val userResult = userRepository.fetchUser()) {
            is Result.Success -> {
                userRepository.onUserSignedIn(userResult.data, authRepository.getLoginMethod(), isNewUser)
                // Called only on a full success, after the sign-in has been recorded.
                homeRepository.loadHomeDetail()
                AuthenticationState.Authenticated(userResult.data)
            }
            is Result.Error -> AuthenticationState.Errors(userResult.exception)
        }
        is Result.Error -> when (result.exception.message) {
            // Example: a not-verified refusal after a form sign-in with spaces around the e-mail
            // gives EmailNotVerified with the trimmed e-mail.
            ErrorCodes.EMAIL_NOT_VERIFIED -> AuthenticationState.EmailNotVerified(email ?: "")
            COLLECTION_APPLICATION_IN_REVIEW -> AuthenticationState.CollectionApplicatinInReview
            COLLECTION_APPLICATION_INCOMPLETE -> AuthenticationState.CollectionApplicationIncomplete
            else -> AuthenticationState.Errors(result.exception)
        }
    }

    companion object {
        /**
         * Sign-in refusals of a collection applicant whose application is not accepted yet.
         */
        const val COLLECTION_APPLICATION_IN_REVIEW = "collection.application.in_review"
        /**
         * Compared with the refusal message, in the same way as the shared error codes above.
         */
        const val COLLECTION_APPLICATION_INCOMPLETE = "collection.application.incomplete"
    }
}
