/*
 * Wraps the exchange list under JSON key ongoing; null when absent.
 */
package app.exchange

import com.google.gson.annotations.SerializedName

data class FinalizedExchangesOngoing(
    @SerializedName("ongoing")
    val ongoingExchanges: FinalizedExchangesResponse? = null,
)
