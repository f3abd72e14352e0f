/*
 * Adds a bearer Authorization header to each outgoing OkHttp request when the repository returns a
 * non-blank access token, and otherwise forwards the request unchanged.
 */
package api.interceptors

import auth.AuthRepository
import dagger.Lazy
import okhttp3.Interceptor
import okhttp3.Request

import kotlinx.coroutines.runBlocking

class AuthTokenInterceptor(
    private val authRepository: Lazy<AuthRepository>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()
        // runBlocking holds the OkHttp thread until the suspending token lookup returns.
        val token: String? = runBlocking { authRepository.get().getAccessToken() }
        if (token != null && token.isNotBlank()) {
            requestBuilder.header("Authorization", "Bearer $token")

        }
        return chain.proceed(requestBuilder.build())
    }
}
