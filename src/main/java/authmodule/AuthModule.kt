/*
 * Hilt bindings for sign-in, installed in the singleton component. AuthApi is built on the
 * injected OkHttpClient with the NetworkResponseCallAdapterFactory call adapter, the Gson
 * converter and BaseUrls.api. AuthStorage resolves to the SharedPreferences implementation.
 */
package authmodule

import app.api.di.BaseUrls
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import network.calladapter.NetworkResponseCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import auth2.AuthStorage
import auth2.SharedPreferencesAuthStorage
import authapi.AuthApi

/**
 * Token calls go through the client without the token authenticator, so a failing refresh never
 * triggers another refresh.
 */
@Module
@InstallIn(SingletonComponent::class)
class AuthModule {
    /**
     * No scope annotation, so every injection of AuthApi builds a new Retrofit and proxy.
     */
    @Provides
    fun provideAuthApi(
        okHttpClient: OkHttpClient,
        networkResponseAdapterFactory: NetworkResponseCallAdapterFactory,
        converterFactory: GsonConverterFactory
    ): AuthApi =
        Retrofit.Builder()
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(networkResponseAdapterFactory)
            .client(okHttpClient)
            .baseUrl(BaseUrls.api)
            .build().create(AuthApi::class.java)

    @Provides
    fun provideAuthCache(authSharedPrefs: SharedPreferencesAuthStorage): AuthStorage = authSharedPrefs
}
