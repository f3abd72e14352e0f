/*
 * Gson request body carrying a single verification token string.
 */
package app.verification

import com.google.gson.annotations.SerializedName

data class VerificationTokenRequest(
    @SerializedName("token") val token: String
)
