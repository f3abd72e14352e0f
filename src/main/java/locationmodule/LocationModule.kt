/*
 * Hilt singleton binding for LocationAutocompleteApi. It is built the same way as the other API
 * modules but points at BaseUrls.geocoder instead of BaseUrls.api.
 */
package locationmodule

import app.api.di.BaseUrls
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import network.calladapter.NetworkResponseCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.location2.api.LocationAutocompleteApi

/**
 * The geocoder takes its key as a query parameter, so it uses the client without authentication.
 */
@Module
@InstallIn(SingletonComponent::class)
object LocationModule {
    /**
     * Unscoped, so each injection builds a new Retrofit; baseUrl throws IllegalArgumentException
     * unless the URL's path ends in a slash.
     */
    @Provides
    fun provideLocationAutocompleteApi(
        okHttpClient: OkHttpClient,
        networkResponseAdapterFactory: NetworkResponseCallAdapterFactory,
        converterFactory: GsonConverterFactory
    ): LocationAutocompleteApi =
        Retrofit.Builder()
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(networkResponseAdapterFactory)
            .client(okHttpClient)
            .baseUrl(BaseUrls.geocoder)
            .build().create(LocationAutocompleteApi::class.java)
}
