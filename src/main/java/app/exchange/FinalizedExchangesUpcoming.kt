/*
 * Wraps the exchange list under JSON key upcoming; null when absent.
 */
package app.exchange

import com.google.gson.annotations.SerializedName

data class FinalizedExchangesUpcoming(
    @SerializedName("upcoming")
    val upcomingExchanges: FinalizedExchangesResponse? = null
)
