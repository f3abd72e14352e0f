package app.user

import com.google.gson.annotations.SerializedName

/**
 * One badge of a user; the one named "loyalty" carries the loyalty level.
 */
data class UserLoyalty(
    @SerializedName("name") val name: String? = null,
    @SerializedName("level") val level: Int? = null
)
