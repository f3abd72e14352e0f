/*
 * Pairs a nullable exchange list with the total count sent beside it.
 */
package app.exchange

import com.google.gson.annotations.SerializedName

data class FinalizedExchangesResponse(
    @SerializedName("exchanges")
    val exchanges: List<FinalizedExchangeResponse>?,
    @SerializedName("total")
    val total: Int
)
