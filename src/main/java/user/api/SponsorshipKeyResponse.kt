package user.api

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user's sponsorship (referral) key; null when the user has none yet.
 */
data class SponsorshipKeyResponse(
    @SerializedName("key") val key: String? = null
)
