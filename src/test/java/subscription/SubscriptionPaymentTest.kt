/*
 * Checks that a card subscription payment returns an error, calling the repositories directly on
 * an AppGraph with no activity, while runBlocking lets the suspending calls run in a plain JUnit
 * test.
 */
package subscription

import app.result.Result
import app.payment.model.TokenType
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
class SubscriptionPaymentTest {
    private val graph = AppGraph()

    @After
    fun tearDown() = graph.close()

    @Test
    fun aSubscriptionPaymentAnswersUnpaid() = runBlocking {
        // Sign-in comes first so the authenticated client has a token for the subscription call.
        assertTrue(graph.authRepository.signIn("alice@example.test", "alice-pass-1") is Result.Success)
        val result = graph.subscriptionRepository.subscribeUser("card-1" to TokenType.CARD_ID, false, null, null)
        assertTrue(result is Result.Error)
    }
}
