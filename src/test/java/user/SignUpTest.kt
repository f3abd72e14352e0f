/*
 * Runs sign-up through a fresh AppGraph's user and auth repositories, reading the e-mail tokens
 * its server has issued instead of opening a mail, and closes the graph after each test.
 */
package user

import app.result.Result
import com.gardevel.core.data.errors.models.ErrorCodes
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppGraph

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignUpTest {
    private val graph = AppGraph()

    @After
    fun tearDown() = graph.close()

    @Test
    fun aNewAccountSignsInOnceItsEmailIsVerified() = runBlocking {
        val created = graph.userRepository.createUser("Eve", "eve-pass-55", "eve@example.test", "1", "en")
        assertTrue(created is Result.Success)
        val refused = graph.authRepository.signIn("eve@example.test", "eve-pass-55")
        // A refusal comes back as Result.Error whose exception message is the error code itself,
        // and the cast throws if sign-in succeeded.
        assertEquals(ErrorCodes.EMAIL_NOT_VERIFIED, (refused as Result.Error).exception.message)
        // single() also checks that sign-up issued exactly one token, and fails on none or
        // several.
        val mailed = graph.server.accounts.emailTokens.keys.single()
        assertTrue(graph.userRepository.verifyEmailToken(mailed) is Result.Success)
        assertTrue(graph.authRepository.signIn("eve@example.test", "eve-pass-55") is Result.Success)
    }

    @Test
    fun anAddressAlreadyTakenIsRefused() = runBlocking {
        // This passes only while the graph's server already holds an account for this address.
        assertTrue(graph.userRepository.createUser("Al", "other-pass-1", "alice@example.test", "1", "en") is Result.Error)
    }
}
