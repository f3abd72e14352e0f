/*
 * Records a non-fatal Crashlytics exception when the device reports no connection.
 */
package api.interceptors

import connectivity.ConnectivityManager
import okhttp3.Interceptor

import com.google.firebase.crashlytics.FirebaseCrashlytics

class ConnectivityInterceptor(
    private val connectivityManager: ConnectivityManager
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        if (!connectivityManager.isConnected()) {
            FirebaseCrashlytics.getInstance().recordException(Exception("NoConnectivityException: No internet connection detected."))
        }
        // The request proceeds even when offline, so any network error comes from chain.proceed.
        return chain.proceed(chain.request())
    }
}
