/*
 * Gson request body that pairs a user id and phone number with a verification code.
 */
package app.verification

import com.google.gson.annotations.SerializedName

data class VerificationPhoneCodeRequest(
    @SerializedName("userId") val userId: Int,
    @SerializedName("number") val number: String,
    @SerializedName("code") val code: String
)
