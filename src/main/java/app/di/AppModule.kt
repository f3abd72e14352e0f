/*
 * Supplies the exchange network service and database accessor from dependencies passed in as
 * arguments, keeping no state of its own.
 */
package app.di

import app.exchange2.ExchangeDao
import app.exchange3.ExchangeApi
import com.gardevel.core.data.common.database.AppDatabase
import network.calladapter.NetworkResponseCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.api.di.BaseUrls

object AppModule {

    fun provideApiService(
        oAuthInterceptorOkHttpClient: OkHttpClient,
        networkResponseAdapterFactory: NetworkResponseCallAdapterFactory,
        converterFactory: GsonConverterFactory
    ): ExchangeApi {
        // Each call builds a new Retrofit instance and service proxy, using the given converter
        // for bodies, the adapter to wrap calls, and the client to send requests.
        return Retrofit.Builder()
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(networkResponseAdapterFactory)
            .client(oAuthInterceptorOkHttpClient)
            .baseUrl(BaseUrls.api)
            .build()
            .create(ExchangeApi::class.java)
    }

    /**
     * Returns whatever accessor the database provides.
     */
    fun provideDao(appDatabase: AppDatabase): ExchangeDao = appDatabase.exchangeDao()
}
