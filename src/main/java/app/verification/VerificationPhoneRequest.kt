/*
 * Gson request body carrying the user id, phone number, method and language for phone
 * verification.
 */
package app.verification

import com.google.gson.annotations.SerializedName

data class VerificationPhoneRequest (
    @SerializedName("userId") val userId: Int,
    @SerializedName("number") val number: String,
    @SerializedName("method") val method: String,
    @SerializedName("language") val language: String,
)
