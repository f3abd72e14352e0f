/*
 * Gson request body pairing a legal registration id with its required, non-null name/value
 * entries.
 */
package app.home2

import com.google.gson.annotations.SerializedName

data class HomeLegalRegistrationRequest(
    @SerializedName("legal_registration_id")
    val legalRegistrationId: String,
    @SerializedName("data")
    val data: List<HomeLegalRegistrationRequestData>
)
