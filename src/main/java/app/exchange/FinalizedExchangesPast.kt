/*
 * Wraps the exchange list under JSON key past; null when absent.
 */
package app.exchange

import com.google.gson.annotations.SerializedName

data class FinalizedExchangesPast(
    @SerializedName("past")
    val pastExchanges: FinalizedExchangesResponse? = null
)
