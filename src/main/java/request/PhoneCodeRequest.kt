package request

import com.google.gson.annotations.SerializedName

/**
 * The code received by SMS on phone, for the user userId.
 */
data class PhoneCodeRequest(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("phone") val phone: String,
    @SerializedName("code") val code: String
)
