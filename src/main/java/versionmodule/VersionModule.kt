/*
 * Builds VersionApi as a Retrofit service on BaseUrls.api from the injected OkHttpClient, Gson
 * converter and call adapter factory. The binding is unscoped, so each injection builds a new
 * Retrofit instance.
 */
package versionmodule

import app.api.di.BaseUrls
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import network.calladapter.NetworkResponseCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import versionapi.VersionApi

@Module
@InstallIn(SingletonComponent::class)
object VersionModule {
    /**
     * Retrofit keeps converters and call adapters in separate lists, so the order of these two
     * calls does not matter.
     */
    @Provides
    fun provideVersionApi(
        okHttpClient: OkHttpClient,
        networkResponseAdapterFactory: NetworkResponseCallAdapterFactory,
        converterFactory: GsonConverterFactory
    ): VersionApi =
        Retrofit.Builder()
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(networkResponseAdapterFactory)
            .client(okHttpClient)
            .baseUrl(BaseUrls.api)
            .build().create(VersionApi::class.java)
}
