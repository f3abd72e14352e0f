/*
 * OkHttp calls authenticate after a 401 and sends again whatever Request it returns, or stops on
 * null. The checks run in a fixed order: resend with a newer stored access token, stop when no
 * refresh token is stored, end the session when a resent request failed again, and only then
 * refresh. Both repositories sit behind Lazy and are first obtained inside authenticate.
 */
package authenticator

import auth.AuthRepository
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import user.repository.UserRepository

/**
 * Runs when a request on the authenticated client gets a 401: the access token is refreshed with
 * the refresh token and the request is sent again with the new one. When no new token can be had
 * the session ends: the user is unregistered, onSessionExpired is told and the request is given up.
 */
class TokenAuthenticator(
    private val authRepository: Lazy<AuthRepository>,
    private val userRepository: Lazy<UserRepository>,
) : Authenticator {

    /**
     * Called after the session is given up; SessionManager sets it.
     */
    var onSessionExpired: (() -> Unit)? = null

    // Synchronized: requests that fail together refresh once; the others go again with the new token.
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        val current = runBlocking { authRepository.get().getAccessToken() }
        // A call that waited on the lock while another thread refreshed finds a stored token that
        // differs from the one it sent, and is resent with it without a second refresh; e.g. sent
        // with Bearer A, stored B, resent with Bearer B.
        if (!current.isNullOrBlank() && response.request.header("Authorization") != "Bearer $current") {
            return response.request.newBuilder().header("Authorization", "Bearer $current").build()
        }
        // Signed out, there is no session to refresh or end: the request is only given up.
        if (runBlocking { authRepository.get().getRefreshToken() }.isNullOrBlank()) {
            return null
        }
        // A 401 on a request that already carried a refreshed token means the refresh did not help.
        if (response.priorResponse != null) {
            runBlocking { userRepository.get().unregister(false) }
            onSessionExpired?.invoke()
            return null
        }
        // runBlocking holds the OkHttp worker thread until the refresh call returns.
        val token: String? = runBlocking { authRepository.get().refreshToken() }
        if (token.isNullOrBlank()) {
            runBlocking { userRepository.get().unregister(false) }
            onSessionExpired?.invoke()
            return null
        }
        // The response to this resent request will carry the current 401 as priorResponse, which
        // is what the check above reads if it fails again.
        return response.request.newBuilder()
            .header("Authorization", "Bearer $token")
            .build()
    }
}
