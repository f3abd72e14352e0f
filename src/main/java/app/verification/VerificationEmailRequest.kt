package app.verification

import json.SerializedName

/**
 * With no argument, callbackUrl is the relative path "/dashboard", not a full URL.
 */
data class VerificationEmailRequest(
    @SerializedName("callbackUrl") val callbackUrl: String = "/dashboard"
)
