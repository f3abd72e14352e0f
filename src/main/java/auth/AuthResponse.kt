/*
 * Token reply read by Gson from snake_case keys. The fields are var, so they can be changed after
 * parsing, and only homeModeration may be null.
 */
package auth

import com.google.gson.annotations.SerializedName

data class AuthResponse(
	@SerializedName("token_type") var tokenType: String,
	@SerializedName("expires_in") var expiresIn: Int,
	@SerializedName("refresh_token") var refreshToken: String,
	@SerializedName("access_token") var accessToken: String,
	@SerializedName("home_moderation") var homeModeration: AuthHomeModeration?
)
