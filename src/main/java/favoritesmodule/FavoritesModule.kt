/*
 * Hilt singleton-component bindings for favourites: a Retrofit FavoritesApi built on the injected
 * OkHttpClient, call adapter and Gson converter against BaseUrls.api, and the FavoriteDao read
 * from the shared AppDatabase. Neither method has a scope annotation, so Dagger runs it again for
 * each injection.
 */
package favoritesmodule

import app.api.di.BaseUrls
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import network.calladapter.NetworkResponseCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.favorites.FavoritesApi
import app.favorites.dao.FavoriteDao
import com.gardevel.core.data.common.database.AppDatabase

@Module
@InstallIn(SingletonComponent::class)
object FavoritesModule {
    /**
     * Retrofit tries the added call adapter and converter before its built-in ones; baseUrl throws
     * IllegalArgumentException unless the URL's path ends in a slash.
     */
    @Provides
    fun provideFavoritesApi(
        oAuthInterceptorOkHttpClient: OkHttpClient,
        networkResponseAdapterFactory: NetworkResponseCallAdapterFactory,
        converterFactory: GsonConverterFactory
    ): FavoritesApi =
        Retrofit.Builder()
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(networkResponseAdapterFactory)
            .client(oAuthInterceptorOkHttpClient)
            .baseUrl(BaseUrls.api)
            .build().create(FavoritesApi::class.java)

    @Provides
    fun provideFavoritesDao(appDatabase: AppDatabase): FavoriteDao = appDatabase.pageCache()
}
