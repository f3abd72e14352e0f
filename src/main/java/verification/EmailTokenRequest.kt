package verification

import com.google.gson.annotations.SerializedName

/**
 * The token of an e-mail verification link (token_email_verif=...).
 */
data class EmailTokenRequest(
    @SerializedName("token") val token: String
)
