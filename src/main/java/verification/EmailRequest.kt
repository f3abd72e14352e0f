package verification

import com.google.gson.annotations.SerializedName

/**
 * The address the verification e-mail is sent again to.
 */
data class EmailRequest(
    @SerializedName("email") val email: String
)
