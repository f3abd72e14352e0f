/*
 * Gson request body carrying the email address for resending verification.
 */
package app.verification

import com.google.gson.annotations.SerializedName

data class ResendEmailVerificationRequest(
    @SerializedName("email") val email: String
)
