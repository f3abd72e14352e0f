/*
 * Gson response whose email comes from the "value" field, null by default.
 */
package app.verification

import com.google.gson.annotations.SerializedName

data class EmailVerificationResponse(
    @SerializedName("value") val email: String? = null
)
