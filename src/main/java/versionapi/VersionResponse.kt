package versionapi

import com.google.gson.annotations.SerializedName

/**
 * Version policy of the Android app: a blocked app shows the block screen, and a build below
 * requiredVersionCode must be updated.
 */
data class VersionResponse(
    @SerializedName("is_blocked") val isBlocked: Boolean = false,
    @SerializedName("required_version_code") val requiredVersionCode: Int = 0,
    @SerializedName("last_compatible_app_version") val lastCompatibleAppVersion: String? = null,
    @SerializedName("is_update_required") val isUpdateRequired: Boolean = false
)
