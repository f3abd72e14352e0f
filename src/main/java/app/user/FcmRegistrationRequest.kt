package app.user

import com.google.gson.annotations.SerializedName

/**
 * Registers the device's Firebase messaging token for push notifications.
 */
data class FcmRegistrationRequest(
    @SerializedName("fcm_token") val fcmToken: String
)
