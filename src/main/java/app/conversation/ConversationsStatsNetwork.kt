/*
 * Gson target for conversation statistics: per-state counters under "status" plus optional
 * favorite and preapproved totals.
 */
package app.conversation

import com.google.gson.annotations.SerializedName

data class ConversationsStatsNetwork(
    @SerializedName("status")
    val conversationsStatus: ConversationsStatsValuesNetwork? = null,
    @SerializedName("favorite")
    val favorite: Int? = null,
    @SerializedName("preapproved")
    val preapprovedExchanges: Int? = null,
)
