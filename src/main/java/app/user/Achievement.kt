package app.user

import com.google.gson.annotations.SerializedName

/**
 * An achievement of a user (the ambassador badge) and whether it is reached.
 */
data class Achievement(
    @SerializedName("name") val name: String? = null,
    @SerializedName("unlocked") val unlocked: Boolean? = null
) {
    // A missing flag counts as not reached.
    fun isUnlocked(): Boolean = unlocked == true
}
