/*
 * Retrofit endpoints for the inbox: listing, counts, a single conversation and its messages,
 * sending, search, and the favorite and archive toggles. The list call and the
 * pending-conversations call both use v1/conversations and differ only in their query parameters.
 * The pending call repeats the status key three times, and Retrofit adds each one as its own query
 * pair. All paths are relative, so they resolve against the base URL the module sets. Every method
 * suspends and must be called from a coroutine.
 */
package conversation.api

import app.conversation.ConversationSearch
import app.conversation.ConversationSearchRequest
import app.conversation.ConversationsStatsNetwork
import app.conversation.ConversationsV3
import app.conversation.NewMessageRequest
import app.result.Result
import com.gardevel.core.data.errors.models.StandardError
import message.MessageResponse
import message.MessageResponseV3
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Conversations and messages of the signed-in user; every call returns Result with StandardError
 * as the error type.
 */
interface ConversationsApi {

    /**
     * badgeKey selects the inbox filter, roleCode the user's role (guest or host) and tagName the
     * tag of the listed conversations.
     */
    @GET("v1/conversations")
    suspend fun getConversations(
        @Query("badge") badgeKey: String,
        @Query("role") roleCode: Int,
        @Query("tag") tagName: Int,
    ): Result<ConversationsV3, StandardError>

    @GET("v1/conversations/stats")
    suspend fun getConversationsStats(): Result<ConversationsStatsNetwork, StandardError>

    /**
     * Returns the same ConversationsV3 shape as the list calls, here for one conversation.
     */
    @GET("v1/conversations/{conversationId}")
    suspend fun getConversationById(
        @Path("conversationId") conversationId: Int,
    ): Result<ConversationsV3, StandardError>

    @GET("v1/conversations/{conversationId}/messages")
    suspend fun getMessagesForConversation(
        @Path("conversationId") conversationId: Int,
    ): Result<MessageResponseV3, StandardError>

    /**
     * Conversations of the role whose exchanges have one of the three client statuses, one page at
     * a time, ordered by date in sortDirection.
     */
    @GET("v1/conversations")
    suspend fun getPendingConversations(
        @Query("role") roleCode: Int,
        @Query("filters[exchanges.clientStatus][]") exchangesClientStatus1: Int,
        @Query("filters[exchanges.clientStatus][]") exchangesClientStatus2: Int,
        @Query("filters[exchanges.clientStatus][]") exchangesClientStatus3: Int,
        @Query("order_by[updatedAt]") sortDirection: String,
        @Query("page") page: Int,
    ): Result<ConversationsV3, StandardError>

    /**
     * sendMessage and sendMessageV2 take the same request and return the same type; only the path
     * version differs.
     */
    @POST("v1/messages")
    suspend fun sendMessage(@Body request: NewMessageRequest): Result<MessageResponse, StandardError>

    @POST("v2/messages")
    suspend fun sendMessageV2(@Body request: NewMessageRequest): Result<MessageResponse, StandardError>

    /**
     * The search criteria go in the POST body, not in the query.
     */
    @POST("v1/conversations/search")
    suspend fun searchConversations(
        @Body request: ConversationSearchRequest,
    ): Result<ConversationSearch, StandardError>

    /**
     * Adding and removing a favorite share one path and differ by method, POST here and DELETE
     * below; Unit means the call only reports success or error.
     */
    @POST("v1/conversations/{conversationId}/favorite")
    suspend fun addConversationToFavorite(
        @Path("conversationId") conversationId: Int,
    ): Result<Unit, StandardError>

    @DELETE("v1/conversations/{conversationId}/favorite")
    suspend fun removeConversationFromFavorite(
        @Path("conversationId") conversationId: Int,
    ): Result<Unit, StandardError>

    /**
     * Archive and unarchive are separate PATCH paths that send no body.
     */
    @PATCH("v1/conversations/{conversationId}/archive")
    suspend fun archiveConversation(
        @Path("conversationId") conversationId: Int,
    ): Result<Unit, StandardError>

    @PATCH("v1/conversations/{conversationId}/unarchive")
    suspend fun unarchiveConversation(
        @Path("conversationId") conversationId: Int,
    ): Result<Unit, StandardError>
}
