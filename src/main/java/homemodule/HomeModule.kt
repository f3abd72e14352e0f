/*
 * Hilt singleton-component bindings for homes: a Retrofit HomeApi on the injected OkHttpClient,
 * call adapter and Gson converter against BaseUrls.api, and the HomeExchangeDao from the shared
 * AppDatabase. Both methods are unscoped, so each injection calls them again.
 */
package homemodule

import app.api.di.BaseUrls
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import network.calladapter.NetworkResponseCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.gardevel.core.data.common.database.AppDatabase
import home.HomeExchangeDao
import homeapi.HomeApi

@Module
@InstallIn(SingletonComponent::class)
object HomeModule {
    /**
     * baseUrl throws IllegalArgumentException unless the path ends in a slash; HomeApi's relative
     * paths resolve against it.
     */
    @Provides
    fun provideHomeApi(
        oAuthInterceptorOkHttpClient: OkHttpClient,
        networkResponseAdapterFactory: NetworkResponseCallAdapterFactory,
        converterFactory: GsonConverterFactory
    ): HomeApi =
        Retrofit.Builder()
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(networkResponseAdapterFactory)
            .client(oAuthInterceptorOkHttpClient)
            .baseUrl(BaseUrls.api)
            .build().create(HomeApi::class.java)

    /**
     * The DAO reads and writes the HomeEntity table of this same database.
     */
    @Provides
    fun provideHomeDao(appDatabase: AppDatabase): HomeExchangeDao = appDatabase.homeExchangeDao()
}
