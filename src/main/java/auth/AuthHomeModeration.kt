/*
 * Moderation state in the auth reply; a field is null when its key is missing.
 */
package auth

import com.google.gson.annotations.SerializedName

data class AuthHomeModeration(
	@SerializedName("under_review") val isUnderReview: Boolean? = null,
	@SerializedName("to_recatch") val toRecatchStatus: Int? = null
)
