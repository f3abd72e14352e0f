/*
 * Body of a Facebook token request. Gson writes each field under its snake_case key and, with
 * default settings, leaves null fields out.
 */
package auth

import com.google.gson.annotations.SerializedName

data class AuthFBReq(
	@SerializedName("grant_type") val grantType: String? = null,
	@SerializedName("client_id") val clientId: String? = null,
	@SerializedName("client_secret") val clientSecret: String? = null,
	@SerializedName("fb_id") val fbUserId: String? = null,
	@SerializedName("fb_token") val fbToken: String? = null
)
