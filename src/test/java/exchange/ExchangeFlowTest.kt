/*
 * Runs one exchange through the repositories of AppGraph without any UI. The guest sends a message
 * carrying a dated request for the host's home, the host approves it, and the guest finalizes it.
 * Each signIn switches the account that the following calls act as. Finalizing fails until the
 * server marks the guest paid. Statuses are checked as the server returns them: 1 after approval,
 * 3 after finalization.
 */
package exchange

import app.conversation.NewMessageRequest
import app.result.Result
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.goOnline
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExchangeFlowTest {
    private val graph = AppGraph()

    @After
    fun tearDown() = graph.close()

    @Test
    fun anExchangeGoesFromRequestThroughApprovalToFinalization() = runBlocking {
        // Done first, so every repository call below runs with the context online.
        goOnline(graph.context)
        // Alice asks for two nights in Bruno's home (home 2, open to guests from day 5 to day 40)
        graph.authRepository.signIn("alice@example.test", "alice-pass-1")
        val today = LocalDate.now()
        // The dates are computed from today, 10 and 12 days ahead, so they fall inside the home's
        // window of days 5 to 40 whenever the test runs.
        val request = NewMessageRequest(
            userId = graph.server.userId("bruno@example.test"), content = "May we come?",
            startDate = today.plusDays(10).toString(), endDate = today.plusDays(12).toString(),
            guestNb = 2, exchangeType = 1, homeId = 2,
        )
        val sent = graph.conversationRepository.sendMessageV2(request)
        // The id of the conversation created by the send is the handle every later exchange call
        // uses.
        val conversationId = (sent as Result.Success).data.conversation!!.id!!

        graph.authRepository.signIn("bruno@example.test", "bruno-pass-2")
        val approved = graph.exchangeRepository.approveExchange(conversationId)
        // Approval returns the conversation's exchanges; the single one must now have status 1.
        assertEquals(listOf(1), (approved as Result.Success).data.map { it.status })

        // finalizing takes a subscription: refused while Alice has none, done once she has
        graph.authRepository.signIn("alice@example.test", "alice-pass-1")
        assertTrue(graph.exchangeRepository.finalizeExchange(conversationId) is Result.Error)
        graph.server.markPaid("alice@example.test")
        val finalized = graph.exchangeRepository.finalizeExchange(conversationId)
        assertEquals(listOf(3), (finalized as Result.Success).data.map { it.status })
    }
}
