/*
 * Gson target whose JSON keys are numeric strings matching ConversationState codes, such as "9"
 * for RECEIVED_W_RESPONSE_AND_UNREAD. Some counters are declared as String and others as Int, and
 * each may be missing.
 */
package app.conversation

import com.google.gson.annotations.SerializedName

data class ConversationsStatsValuesNetwork(
    @SerializedName("0")
    val archivedMessages: String? = null,
    @SerializedName("2")
    val unreadMessages: String? = null,
    @SerializedName("3")
    val unansweredMessages: Int? = null,
    @SerializedName("4")
    val sentMessages: String? = null,
    @SerializedName("5")
    val sentNewMessages: String? = null,
    @SerializedName("6")
    val finalizedExchanges: Int? = null,
    @SerializedName("8")
    val deletedMessages: String? = null,
    @SerializedName("9")
    val unreadNewMessages: String? = null,
    @SerializedName("12")
    val canceledExchanges: Int? = null,
)
