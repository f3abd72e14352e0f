/*
 * Stamps every outgoing request of the client it is installed on with the subscription key header,
 * then passes the request down the chain.
 */
package translationnetwork

import access.AccessManager
import okhttp3.Interceptor

/**
 * Adds the translation service's subscription key, read from the access manager on each request.
 */
class TranslationInterceptor(
    private val accessManager: AccessManager
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        // header() replaces any value already set under that name, so the request carries exactly
        // one key.
        val request = chain.request().newBuilder()
            .header("Ocp-Apim-Subscription-Key", accessManager.getNativeTranslationApiKey())
            .build()
        return chain.proceed(request)
    }
}
