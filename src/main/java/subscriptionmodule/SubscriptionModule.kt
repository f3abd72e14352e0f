/*
 * Tells Hilt, in the singleton component, how to build SubscriptionApi: a Retrofit instance set up
 * with the injected Gson converter, call adapter factory and OkHttpClient, pointed at
 * BaseUrls.api, then asked for the SubscriptionApi implementation.
 */
package subscriptionmodule

import app.api.di.BaseUrls
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import network.calladapter.NetworkResponseCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import api.SubscriptionApi

@Module
@InstallIn(SingletonComponent::class)
object SubscriptionModule {
    /**
     * Unscoped, so every injection builds a new Retrofit; baseUrl throws unless BaseUrls.api ends
     * with a slash.
     */
    @Provides
    fun provideSubscriptionApi(
        oAuthInterceptorOkHttpClient: OkHttpClient,
        networkResponseAdapterFactory: NetworkResponseCallAdapterFactory,
        converterFactory: GsonConverterFactory
    ): SubscriptionApi =
        Retrofit.Builder()
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(networkResponseAdapterFactory)
            .client(oAuthInterceptorOkHttpClient)
            .baseUrl(BaseUrls.api)
            .build().create(SubscriptionApi::class.java)
}
