package app.di

import app.exchange2.ExchangeDao
import app.exchange3.ExchangeApi
import com.gardevel.core.data.common.database.AppDatabase
import converter.ConverterFactory
import network.calladapter.NetworkResponseCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object AppModule {

    fun provideApiService(
        oAuthInterceptorOkHttpClient: OkHttpClient,
        networkResponseAdapterFactory: NetworkResponseCallAdapterFactory,
        converterFactory: ConverterFactory
    ): ExchangeApi {
        // Every request from this service goes through the given OkHttpClient. Retrofit consults
        // converter and call-adapter factories in the order they are added. Relative endpoint
        // paths resolve against the base URL.
        return Retrofit.Builder()
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(networkResponseAdapterFactory)
            .client(oAuthInterceptorOkHttpClient)
            .baseUrl("https://api.service.example")
            .build()
            .create(ExchangeApi::class.java)
    }

    fun provideDao(appDatabase: AppDatabase): ExchangeDao = appDatabase.exchangeDao()
}
