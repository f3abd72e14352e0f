/*
 * Stamps every request with fixed Cache-Control, User-Agent, Accept and Accept-Language headers.
 */
package api.interceptors

import okhttp3.Interceptor

class HeaderInterceptor(
    private val acceptedLanguage: String,
    private val userAgent: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val originalRequest = chain.request()
        // header() replaces any existing value of the same name, so caller-set values for these
        // four headers are overwritten.
        val requestBuilder = originalRequest.newBuilder()
            .header("Cache-Control", "no-cache")
            .header("User-Agent", userAgent)
            .header("Accept", "application/json, image/*")
            .header("Accept-Language", acceptedLanguage)

        // A caller asking for a fresh response keeps its own Cache-Control value
        val cacheControl = originalRequest.header("Cache-Control")
        // Any other caller value, such as no-store, stays replaced by no-cache.
        if (cacheControl != null && cacheControl == "max-age=0") {
            requestBuilder.header("Cache-Control", "max-age=0")
        }

        return chain.proceed(requestBuilder.build())
    }
}
