/*
 * Gson model for one entry read as a numeric id and a name string.
 */
package app.exchange

import com.google.gson.annotations.SerializedName

data class CancellationReasonsResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)
