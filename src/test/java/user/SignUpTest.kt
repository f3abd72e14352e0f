package user

import app.result.Result
import kotlinx.coroutines.runBlocking
import org.junit.After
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
    fun aNewAccountCanSignInWithItsPassword() = runBlocking {
        val created = graph.userRepository.createUser("Eve", "eve-pass-55", "eve@example.test", "1", "en")
        assertTrue(created is Result.Success)
        assertTrue(graph.authRepository.signIn("eve@example.test", "eve-pass-55") is Result.Success)
    }

    @Test
    fun anAddressAlreadyTakenIsRefused() = runBlocking {
        assertTrue(graph.userRepository.createUser("Al", "other-pass-1", "alice@example.test", "1", "en") is Result.Error)
    }
}
