package app.user

import com.google.gson.annotations.SerializedName

/**
 * Sign-up body; currency is the account's display currency, e.g. "EUR".
 */
data class UserRequest(
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String,
    @SerializedName("email") val email: String,
    @SerializedName("tenant_id") val tenantId: String,
    @SerializedName("locale") val language: String,
    @SerializedName("currency") val currency: String
)
