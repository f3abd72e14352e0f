/*
 * Body of a username and password token request. Gson maps it to snake_case keys, and every field
 * defaults to null.
 */
package auth

import com.google.gson.annotations.SerializedName

data class AuthReq(
	@SerializedName("grant_type") val grantType: String? = null,
	@SerializedName("client_id") val clientId: String? = null,
	@SerializedName("client_secret") val clientSecret: String? = null,
	@SerializedName("username") val username: String? = null,
	@SerializedName("password") val password: String? = null
)
