/*
 * Runs AuthRepository against the server held by AppGraph. A good sign-in stores the access token
 * and the login method, and a refresh after expiry swaps the token. A wrong password or a
 * shut-down server yields a Result.Error and leaves no token stored.
 */
package auth

import app.result.Result
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppGraph

/**
 * The plain Application replaces the app's own, so only what AppGraph builds is running.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthRepositoryTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own graph and server.
     */
    private val graph = AppGraph()
    private val repository = graph.authRepository

    @After
    fun tearDown() = graph.close()

    @Test
    fun signInStoresTheTokensAndRefreshReplacesThem() = runBlocking {
        val result = repository.signIn("alice@example.test", "alice-pass-1")
        assertTrue(result is Result.Success)
        val token = (result as Result.Success).data.accessToken
        assertEquals(token, repository.getAccessToken())
        assertEquals(GrantType.PASSWORD, repository.getLoginMethod())

        // Expiring the tokens on the server is what makes the refresh return a different value,
        // which the next two asserts check.
        graph.server.expireAccessTokens()
        val refreshed = repository.refreshToken()
        assertNotEquals(token, refreshed)
        assertEquals(refreshed, repository.getAccessToken())
    }

    @Test
    fun aWrongPasswordIsRefusedAndStoresNothing() = runBlocking {
        assertTrue(repository.signIn("alice@example.test", "not-her-password") is Result.Error)
        assertNull(repository.getAccessToken())
    }

    @Test
    fun anUnreachableServerGivesAnErrorResultNotACrash() = runBlocking {
        // Shutting the server down before the call tests the network failure path rather than a
        // refused login.
        graph.server.shutdown()
        assertTrue(repository.signIn("alice@example.test", "alice-pass-1") is Result.Error)
        assertNull(repository.getAccessToken())
    }
}
