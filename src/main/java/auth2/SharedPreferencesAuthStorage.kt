/*
 * Persists auth tokens, an absolute expiry instant and the login grant type in one private
 * SharedPreferences file. On API 23 and above, saveTokens encrypts both tokens through
 * CryptoManager under a single key alias, and the two token getters decrypt non-blank stored
 * values with that same alias. Below API 23 the tokens are written and read back as plain strings.
 * isTokenValid compares the expiry that saveTokens derived from the token lifetime against the
 * current time.
 */
package auth2

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import app.keystore.CryptoManager
import auth.GrantType
import java.util.Calendar
import java.util.Date

class SharedPreferencesAuthStorage(
    appContext: Context,
    private val cryptographyManager: CryptoManager,
) : AuthStorage {
    private var prefs: SharedPreferences = appContext.getSharedPreferences(
        "com.gardevel.gtgandroid.prefs", Context.MODE_PRIVATE
    )

    override suspend fun getRefreshToken(): String? {
        // Returns null when nothing is stored; a blank stored string is returned unchanged,
        // without a decrypt attempt.
        return prefs.getString(REFRESH_TOKEN_KEY, null)
                ?.let { encrypted ->
                    // M is 23 et above
                    if (encrypted.isNotBlank() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        cryptographyManager.decrypt(
                            ENCRYPTION_KEY_ALIAS,
                            encrypted
                        )
                    } else {
                        encrypted
                    }
                }
    }

    override suspend fun isTokenValid(): Boolean {
        // If no expiry is stored, the default 0 makes this false, so cleared or never-saved tokens
        // always count as invalid.
        val tokenExpiresIn = prefs.getLong(EXPIRES_IN, 0)
        return Date().time < tokenExpiresIn
    }

    override suspend fun getAccessToken(): String? {
        return prefs.getString(ACCESS_TOKEN_KEY, null)
                ?.let { encrypted ->
                    // M is 23 et above
                    if (encrypted.isNotBlank() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        cryptographyManager.decrypt(
                            ENCRYPTION_KEY_ALIAS,
                            encrypted
                        )
                    } else {
                        encrypted
                    }
                }
    }

    /**
     * Stores the grant type's value string, which getLoginMethod maps back through
     * GrantType.fromValue.
     */
    override suspend fun setLoginMethod(loginMethod: GrantType) {
        return prefs.edit()
            .putString(LOGIN_METHOD_KEY, loginMethod.value)
            .apply()
    }

    override suspend fun getLoginMethod(): GrantType {
        // Falls back to PASSWORD when no login method was ever saved; the elvis only covers the
        // nullable return type of getString.
        return GrantType.fromValue(
            value = prefs.getString(LOGIN_METHOD_KEY, GrantType.PASSWORD.value)
                ?: GrantType.PASSWORD.value
        )
    }

    override suspend fun saveTokens(expiresIn: Int, accessToken: String, refreshToken: String) {
        val calendar = Calendar.getInstance() // Creates calendar
        // Example: with expiresIn 3600, the stored expiry is one hour after this call; zero or a
        // negative value makes the token invalid immediately.
        calendar.add(Calendar.SECOND, expiresIn)
        val expiresInTimeStamp = calendar.timeInMillis

        val encryptAccess: String
        val encryptRefresh: String
        // M is 23 et above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            encryptAccess = cryptographyManager.encrypt(ENCRYPTION_KEY_ALIAS, accessToken)
            encryptRefresh = cryptographyManager.encrypt(ENCRYPTION_KEY_ALIAS, refreshToken)
        } else {
            encryptAccess = accessToken
            encryptRefresh = refreshToken
        }

        // A single edit keeps both tokens and the expiry in step; apply persists in the background
        // and reports no disk failure to the caller.
        prefs.edit()
            .putString(ACCESS_TOKEN_KEY, encryptAccess)
            .putString(REFRESH_TOKEN_KEY, encryptRefresh)
            .putLong(EXPIRES_IN, expiresInTimeStamp)
            .apply()
    }

    override suspend fun clearTokens() {
        // The login method key is left in place, so getLoginMethod still returns the last method
        // after tokens are cleared.
        prefs.edit()
            .remove(ACCESS_TOKEN_KEY)
            .remove(REFRESH_TOKEN_KEY)
            .remove(EXPIRES_IN)
            .apply()
    }

}

private const val REFRESH_TOKEN_KEY = "auth_refresh_token"
private const val ACCESS_TOKEN_KEY = "auth_token"
/**
 * The stored value is an epoch-millisecond instant, not a duration.
 */
private const val EXPIRES_IN = "auth_token_expires_at"
private const val LOGIN_METHOD_KEY = "login_method"
/**
 * Shared by saveTokens and both getters, so tokens are decrypted with the alias they were
 * encrypted under.
 */
private val ENCRYPTION_KEY_ALIAS = "auth_token_encryption_key"
