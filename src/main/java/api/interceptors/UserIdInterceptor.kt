/*
 * Attaches the current user's id as a user_id cookie to each request when the repository has a
 * non-blank id.
 */
package api.interceptors

import dagger.Lazy
import okhttp3.Interceptor
import okhttp3.Request
import user.repository.UserRepository

class UserIdInterceptor(
    private val userRepository: Lazy<UserRepository>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()
        val userId: String? = userRepository.get()
            .getCurrentUserId()?.toString()

        if (userId != null && userId.isNotBlank()) {
            // addHeader appends rather than replaces, so a request that already carries a Cookie
            // header ends up with two.
            requestBuilder.addHeader("Cookie", "user_id=$userId")

        }

        return chain.proceed(requestBuilder.build())
    }
}
