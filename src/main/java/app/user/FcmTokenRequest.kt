package app.user

import com.google.gson.annotations.SerializedName

/**
 * Names the Firebase messaging token to unregister.
 */
data class FcmTokenRequest(
    @SerializedName("fcm_token") val fcmToken: String
)
