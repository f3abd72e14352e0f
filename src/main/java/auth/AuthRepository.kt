/*
 * Runs the OAuth sign-in flows and keeps the resulting tokens. Each sign-in builds a grant request
 * with the client id and secret from AccessManager and calls AuthApi. On success, onSignedIn saves
 * the tokens and the grant type before the result reaches the caller. refreshToken stores new
 * tokens the same way, and every public call runs on ioDispatcher.
 */
package auth

import access.AccessManager
import app.result.Result
import auth2.AuthStorage
import authapi.AuthApi
import com.gardevel.core.data.errors.models.AppErrorSignIn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Signs in through the OAuth token endpoint and keeps the tokens and the login method.
 */
class AuthRepository(
    private val accessManager: AccessManager,
    private val authCache: AuthStorage,
    private val authApi: AuthApi,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * Password grant. The Result is returned exactly as the API gave it, errors included.
     */
    suspend fun signIn(username: String, password: String): Result<AuthResponse, AppErrorSignIn> =
        withContext(ioDispatcher) {
            val result = authApi.authenticate(
                AuthReq(
                    grantType = GrantType.PASSWORD.value,
                    clientId = accessManager.getNativeOauthClientId(),
                    clientSecret = accessManager.getNativeOauthClientSecret(),
                    username = username,
                    password = password,
                )
            )
            // Tokens are stored before returning, so a caller that sees Success can read the new
            // tokens at once.
            onSignedIn(result, GrantType.PASSWORD)
            result
        }

    suspend fun signInWithFacebook(fbUserId: String, fbToken: String): Result<AuthResponse, AppErrorSignIn> =
        withContext(ioDispatcher) {
            val result = authApi.authenticateWithFacebook(
                AuthFBReq(
                    grantType = GrantType.FACEBOOK.value,
                    clientId = accessManager.getNativeOauthClientId(),
                    clientSecret = accessManager.getNativeOauthClientSecret(),
                    fbUserId = fbUserId,
                    fbToken = fbToken,
                )
            )
            // Stores the tokens together with FACEBOOK as the login method.
            onSignedIn(result, GrantType.FACEBOOK)
            result
        }

    /**
     * Trades the stored refresh token for new tokens and stores them; returns the new access token,
     * or null when the refresh failed.
     */
    suspend fun refreshToken(): String? = withContext(ioDispatcher) {
        // With no stored refresh token, an empty string is sent in its place.
        val result = authApi.refreshToken(
            RefreshTokenReq(
                clientId = accessManager.getNativeOauthClientId(),
                clientSecret = accessManager.getNativeOauthClientSecret(),
                refreshToken = authCache.getRefreshToken() ?: "",
            )
        )
        // On error nothing is stored, so the old tokens stay in AuthStorage.
        when (result) {
            is Result.Success -> {
                updateCredentials(result.data.expiresIn, result.data.accessToken, result.data.refreshToken)
                result.data.accessToken
            }
            is Result.Error -> null
        }
    }

    /**
     * Does nothing on error. On success it saves the tokens first, then the login method.
     */
    private suspend fun onSignedIn(result: Result<AuthResponse, AppErrorSignIn>, loginMethod: GrantType) {
        if (result is Result.Success) {
            updateCredentials(result.data.expiresIn, result.data.accessToken, result.data.refreshToken)
            authCache.setLoginMethod(loginMethod)
        }
    }

    /**
     * Public so other code can store tokens too; the withContext keeps storage on ioDispatcher
     * whoever calls it.
     */
    suspend fun updateCredentials(expiresIn: Int, accessToken: String, refreshToken: String) =
        withContext(ioDispatcher) {
            authCache.saveTokens(expiresIn, accessToken, refreshToken)
        }

    suspend fun getAccessToken(): String? = withContext(ioDispatcher) { authCache.getAccessToken() }

    suspend fun getRefreshToken(): String? = withContext(ioDispatcher) { authCache.getRefreshToken() }

    suspend fun getLoginMethod(): GrantType = withContext(ioDispatcher) { authCache.getLoginMethod() }

    /**
     * Clears tokens through AuthStorage; the login method is stored separately, by onSignedIn.
     */
    suspend fun signOut() = withContext(ioDispatcher) {
        authCache.clearTokens()
    }
}
