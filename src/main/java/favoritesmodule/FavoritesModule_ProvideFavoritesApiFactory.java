/*
 * Dagger Provider for FavoritesApi. It holds the three dependency providers from construction.
 * Each get() pulls values from them and passes those values to FavoritesModule.provideFavoritesApi
 * through the Kotlin object's INSTANCE field. Nothing is cached here, so every get() builds a new
 * Retrofit and API proxy.
 */
package favoritesmodule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.favorites.FavoritesApi;
import network.calladapter.NetworkResponseCallAdapterFactory;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements the raw Provider, hence the suppressed warnings; get() narrows the return type to
 * FavoritesApi.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritesModule_ProvideFavoritesApiFactory implements Provider {
  // Each field supplies one argument of provideFavoritesApi, in parameter order.
  private final Provider<OkHttpClient> oAuthInterceptorOkHttpClientProvider;

  private final Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  public FavoritesModule_ProvideFavoritesApiFactory(Provider<OkHttpClient> oAuthInterceptorOkHttpClientProvider, Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
    this.oAuthInterceptorOkHttpClientProvider = oAuthInterceptorOkHttpClientProvider;
    this.networkResponseAdapterFactoryProvider = networkResponseAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public FavoritesApi get() {
    // All three providers are resolved anew on every call, in the module's parameter order.
    return provideFavoritesApi(oAuthInterceptorOkHttpClientProvider.get(), networkResponseAdapterFactoryProvider.get(), converterFactoryProvider.get());
  }

  // Equivalent to the constructor.
  public static FavoritesModule_ProvideFavoritesApiFactory create(Provider<OkHttpClient> oAuthInterceptorOkHttpClientProvider, Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
    return new FavoritesModule_ProvideFavoritesApiFactory(oAuthInterceptorOkHttpClientProvider, networkResponseAdapterFactoryProvider, converterFactoryProvider);
  }

  public static FavoritesApi provideFavoritesApi(OkHttpClient oAuthInterceptorOkHttpClient, NetworkResponseCallAdapterFactory networkResponseAdapterFactory, GsonConverterFactory converterFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, failing at
    // the provider rather than at the injection site.
    return Preconditions.checkNotNullFromProvides(FavoritesModule.INSTANCE.provideFavoritesApi(oAuthInterceptorOkHttpClient, networkResponseAdapterFactory, converterFactory));
  }
}
