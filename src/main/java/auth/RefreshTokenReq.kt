/*
 * Body of a refresh request. No field can be null, so Gson always writes all four keys, and
 * grantType defaults to "refresh_token".
 */
package auth

import com.google.gson.annotations.SerializedName

data class RefreshTokenReq(
	@SerializedName("client_id") val clientId: String = "",
	@SerializedName("client_secret") val clientSecret: String = "",
	@SerializedName("refresh_token") val refreshToken: String = "",
	@SerializedName("grant_type") val grantType: String = "refresh_token"
)
