/*
 * Declares suspending storage for access and refresh tokens, their validity check and the grant
 * type used to log in.
 */
package auth2

import auth.GrantType

interface AuthStorage {
    suspend fun getRefreshToken(): String?
    suspend fun isTokenValid(): Boolean
    suspend fun getAccessToken(): String?
    suspend fun setLoginMethod(loginMethod: GrantType)
    suspend fun getLoginMethod(): GrantType
    suspend fun saveTokens(expiresIn: Int, accessToken: String, refreshToken: String)
    suspend fun clearTokens()
}
