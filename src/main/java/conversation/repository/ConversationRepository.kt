/*
 * Wraps every ConversationsApi and UserCache call in withContext(ioDispatcher), so callers on any
 * dispatcher get the network and cache work moved onto the injected one. Most methods hand the
 * api's Result back unchanged. getPendingConversationWithUser reduces a result to a conversation
 * id or null. sendMessageV2 adds a cache write and an analytics event around the send. The only
 * state two methods share is the last helper message: sendMessageV2 writes it when isPush is true,
 * and getLastSentMessage reads it back.
 */
package conversation.repository

import analytics.AnalyticsManager
import analytics.AnalyticsEvent
import app.conversation.ConversationSearch
import app.conversation.ConversationSearchRequest
import app.conversation.ConversationsStatsNetwork
import app.conversation.ConversationsV3
import app.conversation.ExchangeStatus
import app.conversation.NewMessageRequest
import app.result.Result
import com.gardevel.core.data.errors.models.StandardError
import conversation.api.ConversationsApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import message.MessageResponse
import message.MessageResponseV3
import app.prefs.UserCache

class ConversationRepository(
    private val analyticsManager: AnalyticsManager,
    private val conversationsApi: ConversationsApi,
    private val userCache: UserCache,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend fun addConversationToFavorite(conversationId: Int): Result<Unit, StandardError> = withContext(ioDispatcher) {
        conversationsApi.addConversationToFavorite(conversationId)
    }

    suspend fun archiveConversation(conversationId: Int): Result<Unit, StandardError> = withContext(ioDispatcher) {
        conversationsApi.archiveConversation(conversationId)
    }

    suspend fun getConversationById(conversationId: Int): Result<ConversationsV3, StandardError> = withContext(ioDispatcher) {
        conversationsApi.getConversationById(conversationId)
    }

    suspend fun getConversations(
        badgeKey: String,
        roleCode: Int,
        tagName: Int,
    ): Result<ConversationsV3, StandardError> = withContext(ioDispatcher) {
        conversationsApi.getConversations(badgeKey, roleCode, tagName)
    }

    suspend fun getConversationsStats(): Result<ConversationsStatsNetwork, StandardError> = withContext(ioDispatcher) {
        conversationsApi.getConversationsStats()
    }

    /**
     * Reads the value that sendMessageV2 stores only when isPush is true, so it tracks the last
     * pushed message content rather than the last message sent by any path.
     */
    suspend fun getLastSentMessage(): String? = withContext(ioDispatcher) {
        userCache.getLastHelperMessage()
    }

    suspend fun getMessagesForConversation(conversationId: Int): Result<MessageResponseV3, StandardError> = withContext(ioDispatcher) {
        conversationsApi.getMessagesForConversation(conversationId)
    }

    // Returns the id of the first pending conversation that has an exchange with the given guest or host
    suspend fun getPendingConversationWithUser(userToCheck: Int?, roleCode: Int): Int? = withContext(ioDispatcher) {
        // Only page 1 is requested, newest first by the DESC sort, and only conversations with
        // exchanges in the three listed statuses; a matching conversation beyond the first page
        // gives null.
        val resultConversations = conversationsApi.getPendingConversations(
            roleCode = roleCode,
            exchangesClientStatus1 = ExchangeStatus.UNDER_DISCUSSION.code,
            exchangesClientStatus2 = ExchangeStatus.PRE_APPOVED.code,
            exchangesClientStatus3 = ExchangeStatus.ACCEPTED.code,
            sortDirection = "DESC",
            page = 1,
        )

        // An Error result is turned into null, so callers get the same value for a failed request
        // as for no matching conversation.
        when (resultConversations) {
            is Result.Success -> {
                // A null userToCheck yields null without scanning; otherwise the first
                // conversation with any exchange whose guest or host id equals userId wins, and
                // conversations with null exchanges never match.
                userToCheck?.let { userId ->
                    resultConversations.data.getConversations().find { conversation ->
                        conversation.exchanges?.find { exchange ->
                            userId == exchange.guest?.id || userId == exchange.host?.id
                        } != null
                    }?.id
                }
            }
            is Result.Error -> null
        }
    }

    suspend fun removeConversationFromFavorite(conversationId: Int): Result<Unit, StandardError> = withContext(ioDispatcher) {
        conversationsApi.removeConversationFromFavorite(conversationId)
    }

    suspend fun searchConversations(query: String): Result<ConversationSearch, StandardError> = withContext(ioDispatcher) {
        conversationsApi.searchConversations(ConversationSearchRequest(query))
    }

    suspend fun sendMessage(request: NewMessageRequest): Result<MessageResponse, StandardError> = withContext(ioDispatcher) {
        conversationsApi.sendMessage(request)
    }

    suspend fun sendMessageV2(
        request: NewMessageRequest,
        isPush: Boolean = false,
    ): Result<MessageResponse, StandardError> = withContext(ioDispatcher) {
        // The cache is written before the request is made, so the content stays stored even when
        // the send then returns an error.
        if (isPush) userCache.setLastHelperMessage(request.content)
        val response = conversationsApi.sendMessageV2(request)
        // The event is tracked only when the send succeeds and the request carries no
        // conversationId; for example, a successful send with conversationId 42 records nothing.
        if (response is Result.Success && request.conversationId == null) {
            analyticsManager.track(AnalyticsEvent.MessageSentEvent(request.exchangeType))
        }
        // The api result goes back to the caller as is, whether success or error.
        response
    }

    suspend fun unarchiveConversation(conversationId: Int): Result<Unit, StandardError> = withContext(ioDispatcher) {
        conversationsApi.unarchiveConversation(conversationId)
    }
}
