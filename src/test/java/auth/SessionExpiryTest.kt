/*
 * Checks what happens on a 401. A conversation call made with an expired token gets a refreshed
 * token and succeeds. When the server refuses the refresh, the session ends exactly once and the
 * stored token is cleared.
 */
package auth

import app.result.Result
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppGraph

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionExpiryTest {
    private val graph = AppGraph()

    @After
    fun tearDown() = graph.close()

    @Test
    fun anExpiredTokenIsRefreshedOnA401AndTheCallGoesThrough() = runBlocking {
        assertTrue(graph.authRepository.signIn("alice@example.test", "alice-pass-1") is Result.Success)
        graph.server.expireAccessTokens()
        assertTrue(graph.conversationRepository.getConversationsStats() is Result.Success)
    }

    @Test
    fun whenTheRefreshIsRefusedTheSessionEndsAndTheTokensAreGone() = runBlocking {
        var ended = 0
        // Counting the calls shows the session-expired callback fires once, not once per retry.
        graph.tokenAuthenticator.onSessionExpired = { ended++ }
        assertTrue(graph.authRepository.signIn("alice@example.test", "alice-pass-1") is Result.Success)
        // Replaces the stored tokens with values the server does not know, so both the call and
        // its refresh are refused.
        graph.authRepository.updateCredentials(3600, "unknown-access", "unknown-refresh")

        assertTrue(graph.conversationRepository.getConversationsStats() is Result.Error)
        assertEquals(1, ended)
        assertNull(graph.authRepository.getAccessToken())
    }
}
