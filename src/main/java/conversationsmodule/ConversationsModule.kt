/*
 * Builds the Retrofit client for ConversationsApi from the shared HTTP client, the call adapter
 * factory and the Gson converter.
 */
package conversationsmodule

import app.api.di.BaseUrls
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import network.calladapter.NetworkResponseCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import conversation.api.ConversationsApi

@Module
@InstallIn(SingletonComponent::class)
object ConversationsModule {
    /**
     * Unscoped, so every injection builds a new Retrofit and API instance. The paths have no
     * leading slash, so they resolve under BaseUrls.api.
     */
    @Provides
    fun provideConversationsApi(
        oAuthInterceptorOkHttpClient: OkHttpClient,
        networkResponseAdapterFactory: NetworkResponseCallAdapterFactory,
        converterFactory: GsonConverterFactory
    ): ConversationsApi =
        Retrofit.Builder()
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(networkResponseAdapterFactory)
            .client(oAuthInterceptorOkHttpClient)
            .baseUrl(BaseUrls.api)
            .build().create(ConversationsApi::class.java)
}
