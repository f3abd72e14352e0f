/*
 * Dagger Provider for HomeApi. It keeps the three dependency providers, and each get() resolves
 * them and calls HomeModule.provideHomeApi through the Kotlin object's INSTANCE. Nothing is held
 * between calls, so every get() yields a new Retrofit and proxy.
 */
package homemodule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import homeapi.HomeApi;
import network.calladapter.NetworkResponseCallAdapterFactory;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements the raw Provider, hence the suppressed warnings; get() narrows the return to HomeApi.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_ProvideHomeApiFactory implements Provider {
  // Each field supplies one provideHomeApi argument, in parameter order.
  private final Provider<OkHttpClient> oAuthInterceptorOkHttpClientProvider;

  private final Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  public HomeModule_ProvideHomeApiFactory(Provider<OkHttpClient> oAuthInterceptorOkHttpClientProvider, Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
    this.oAuthInterceptorOkHttpClientProvider = oAuthInterceptorOkHttpClientProvider;
    this.networkResponseAdapterFactoryProvider = networkResponseAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public HomeApi get() {
    // Resolves all three providers on every call, in the module's parameter order.
    return provideHomeApi(oAuthInterceptorOkHttpClientProvider.get(), networkResponseAdapterFactoryProvider.get(), converterFactoryProvider.get());
  }

  // Equivalent to calling the constructor.
  public static HomeModule_ProvideHomeApiFactory create(Provider<OkHttpClient> oAuthInterceptorOkHttpClientProvider, Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
    return new HomeModule_ProvideHomeApiFactory(oAuthInterceptorOkHttpClientProvider, networkResponseAdapterFactoryProvider, converterFactoryProvider);
  }

  public static HomeApi provideHomeApi(OkHttpClient oAuthInterceptorOkHttpClient, NetworkResponseCallAdapterFactory networkResponseAdapterFactory, GsonConverterFactory converterFactory) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so the
    // failure surfaces at this provider.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideHomeApi(oAuthInterceptorOkHttpClient, networkResponseAdapterFactory, converterFactory));
  }
}
