/*
 * Gson model holding one Reason, which defaults to Reason built from two nulls.
 */
package app.exchange

import com.google.gson.annotations.SerializedName

data class CancellationReason(
    @SerializedName("reason") val reason: Reason = Reason(null, null)
)
