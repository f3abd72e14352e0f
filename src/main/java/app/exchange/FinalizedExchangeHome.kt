/*
 * Gson model of the home inside a finalized exchange; every field is nullable and defaults to
 * null.
 */
package app.exchange

import com.google.gson.annotations.SerializedName

data class FinalizedExchangeHome(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("is_he_collection") val isCollection: Boolean? = null,
    @SerializedName("address") val address: String? = null
)
