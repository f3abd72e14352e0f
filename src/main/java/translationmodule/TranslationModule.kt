/*
 * Builds the translation client and the Retrofit service on top of it. The interceptor goes into
 * the OkHttpClient, and that client, the Gson converter and the Result call adapter go into a
 * Retrofit pointed at BaseUrls.translation. Neither method is scoped, so each injection builds a
 * new client and a new service.
 */
package translationmodule

import app.api.di.BaseUrls
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import network.calladapter.NetworkResponseCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import translationapi.TranslationApi
import translationnetwork.TranslationInterceptor

/**
 * The translation service gets its own client, which adds only the service key.
 */
@Module
@InstallIn(SingletonComponent::class)
object TranslationModule {
    /**
     * Connect and read each wait up to one minute, and writes up to 30 seconds.
     */
    @Provides
    fun provideTranslationOkHttpClient(translationInterceptor: TranslationInterceptor): OkHttpClient =
        OkHttpClient().newBuilder()
            .addInterceptor(translationInterceptor)
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()

    /**
     * The injected client is used as it is; nothing else is added to it here.
     */
    @Provides
    fun provideTranslationApi(
        translationOkHttpClient: OkHttpClient,
        networkResponseAdapterFactory: NetworkResponseCallAdapterFactory,
        converterFactory: GsonConverterFactory
    ): TranslationApi =
        Retrofit.Builder()
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(networkResponseAdapterFactory)
            .client(translationOkHttpClient)
            .baseUrl(BaseUrls.translation)
            .build().create(TranslationApi::class.java)
}
