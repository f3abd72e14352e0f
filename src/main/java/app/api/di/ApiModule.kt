/*
 * Builds the two Retrofit service interfaces used for search and the core exchange endpoints. Both
 * methods follow the same path: the given Gson converter parses bodies, the given call adapter
 * factory wraps return types, and the given OkHttp client carries every request. They differ only
 * in base URL and service interface, so changing one setup should be mirrored in the other.
 */
package app.api.di

import app.search.api.HomeExchangeApi as CoreApi
import app.search.api.SearchApi
import network.calladapter.NetworkResponseCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiModule {
    /**
     * Creates the core service against BaseUrls.core. Each call builds a new Retrofit and proxy,
     * so callers should keep the result rather than call this per request.
     */
    fun provideCoreApi(
        oAuthInterceptorOkHttpClient: OkHttpClient,
        networkResponseAdapterFactory: NetworkResponseCallAdapterFactory,
        converterFactory: GsonConverterFactory
    ): CoreApi =
        Retrofit.Builder()
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(networkResponseAdapterFactory)
            .client(oAuthInterceptorOkHttpClient)
            .baseUrl(BaseUrls.core)
            .build().create(CoreApi::class.java)

    /**
     * Creates the search service against BaseUrls.web, reusing the same client, converter and
     * adapter as the core service.
     */
    fun provideWebApi(
        oAuthInterceptorOkHttpClient: OkHttpClient,
        networkResponseAdapterFactory: NetworkResponseCallAdapterFactory,
        converterFactory: GsonConverterFactory
    ): SearchApi =
        Retrofit.Builder()
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(networkResponseAdapterFactory)
            .client(oAuthInterceptorOkHttpClient)
            .baseUrl(BaseUrls.web)
            .build().create(SearchApi::class.java)
}
