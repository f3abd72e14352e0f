/*
 * Signs in through the graph's auth repository, sends a message to another member looked up by
 * email on the graph's server, then reads that conversation back and expects exactly that message.
 * The graph is built for each test instance and closed after each test.
 */
package conversation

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

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MessagingTest {
    private val graph = AppGraph()

    @After
    fun tearDown() = graph.close()

    @Test
    fun aSentMessageAppearsInItsConversation() = runBlocking {
        assertTrue(graph.authRepository.signIn("alice@example.test", "alice-pass-1") is Result.Success)
        val bruno = graph.server.userId("bruno@example.test")
        val sent = graph.conversationRepository.sendMessageV2(NewMessageRequest(userId = bruno, content = "Hello Bruno"))
        // The conversation id comes from the send result, so the read below only works once the
        // send has succeeded.
        val conversationId = (sent as Result.Success).data.conversation!!.id!!

        val messages = graph.conversationRepository.getMessagesForConversation(conversationId)
        assertEquals(listOf("Hello Bruno"), (messages as Result.Success).data.data!!.messages!!.map { it!!.content })
    }
}
