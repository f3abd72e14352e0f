/*
 * Provides the shared networking pieces: a header interceptor, two OkHttp clients, Gson objects
 * and the IO dispatcher. The header interceptor feeds both clients. The authenticated client adds
 * the token and connectivity interceptors plus a token authenticator on top of the plain client's
 * setup. Its result is what the API module expects as its client.
 */
package app.network.di

import android.content.Context
import authenticator.TokenAuthenticator
import api.interceptors.AuthTokenInterceptor
import api.interceptors.ConnectivityInterceptor
import api.interceptors.HeaderInterceptor
import api.interceptors.UserIdInterceptor
import com.gardevel.android.R
import dates.ContextHelper
import dates.getPackageInfoCompat
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object NetworkModule {
    /**
     * The user agent joins the app name, "/", the installed version name, a space and the system
     * http.agent property. For name "X" and version "1.2" this gives "X/1.2 " plus the agent. trim
     * only strips whitespace at either end.
     */
    fun provideCommonInterceptor(appContext: Context): HeaderInterceptor =
        HeaderInterceptor(
            ContextHelper.currentLocale(appContext),
            // "<app name>/<version> <system http agent>"
            (appContext.getString(R.string.app_name) + "/" +
                    (appContext.packageManager?.getPackageInfoCompat(
                        appContext.packageName
                    )?.versionName) + " " + System.getProperty("http.agent")).trim()
        )

    /**
     * Plain client without token handling. OkHttp runs interceptors in the order added, so the
     * header interceptor runs before the user id one.
     */
    fun provideOkHttpClient(
        commonInterceptor: HeaderInterceptor,
        cookieInterceptor: UserIdInterceptor
    ): OkHttpClient = OkHttpClient().newBuilder()
        .addInterceptor(commonInterceptor)
        .addInterceptor(cookieInterceptor)
        .connectTimeout(1, TimeUnit.MINUTES)
        .readTimeout(1, TimeUnit.MINUTES)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * Returns a new instance on every call. GsonConverterFactory.create() builds its own Gson, so
     * this one does not configure the converter.
     */
    fun provideGson(): Gson = Gson()

    fun provideConverterFactory(): GsonConverterFactory = GsonConverterFactory.create()

    /**
     * IO dispatcher, meant for blocking network and disk work.
     */
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Same timeouts as the plain client: one minute to connect and read, thirty seconds to write.
     * Interceptors run in order: headers, token, user id, connectivity. OkHttp consults the
     * authenticator when a response comes back 401.
     */
    fun provideAuthOkHttpClient(
        tokenAuthenticator: TokenAuthenticator,
        tokenInterceptor: AuthTokenInterceptor,
        commonInterceptor: HeaderInterceptor,
        cookieInterceptor: UserIdInterceptor,
        connectivityInterceptor: ConnectivityInterceptor
    ): OkHttpClient = OkHttpClient().newBuilder()
        .addInterceptor(commonInterceptor)
        .addInterceptor(tokenInterceptor)
        .addInterceptor(cookieInterceptor)
        .addInterceptor(connectivityInterceptor)
        .authenticator(tokenAuthenticator)
        .connectTimeout(1, TimeUnit.MINUTES)
        .readTimeout(1, TimeUnit.MINUTES)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()
}
