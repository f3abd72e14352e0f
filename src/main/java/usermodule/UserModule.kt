/*
 * Wires the user layer: a Retrofit UserApi on BaseUrls.api built from the injected client,
 * converter and call adapter; the shared-preferences store exposed under the UserCache type; and
 * the UserDao taken from AppDatabase. None of the bindings is scoped, so each injection calls its
 * method again.
 */
package usermodule

import app.api.di.BaseUrls
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import network.calladapter.NetworkResponseCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.prefs.SharedPrefsUserPrefs
import app.prefs.UserCache
import com.gardevel.core.data.common.database.AppDatabase
import user.api.UserApi
import user.db.UserDao

@Module
@InstallIn(SingletonComponent::class)
object UserModule {
    @Provides
    fun provideUserApi(
        oAuthInterceptorOkHttpClient: OkHttpClient,
        networkResponseAdapterFactory: NetworkResponseCallAdapterFactory,
        converterFactory: GsonConverterFactory
    ): UserApi =
        Retrofit.Builder()
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(networkResponseAdapterFactory)
            .client(oAuthInterceptorOkHttpClient)
            .baseUrl(BaseUrls.api)
            .build().create(UserApi::class.java)

    /**
     * Binds the interface to the very object passed in; no copy or wrapper is made.
     */
    @Provides
    fun provideUserCache(userSharedPrefs: SharedPrefsUserPrefs): UserCache = userSharedPrefs

    @Provides
    fun provideUserDao(appDatabase: AppDatabase): UserDao = appDatabase.userDao()
}
