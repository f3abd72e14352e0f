/*
 * Gson request body whose callback URL defaults to "/dashboard" when omitted.
 */
package app.verification

import com.google.gson.annotations.SerializedName

data class VerificationEmailRequest(
    @SerializedName("callbackUrl") val callbackUrl: String = "/dashboard"
)
