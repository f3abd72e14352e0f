/*
 * Request body that Gson serializes with one required sponsorship_key string.
 */
package app.sponsorship

import com.google.gson.annotations.SerializedName

data class GodfatherAssociationRequest(
    @SerializedName("sponsorship_key")
    val sponsorshipKey: String
)
