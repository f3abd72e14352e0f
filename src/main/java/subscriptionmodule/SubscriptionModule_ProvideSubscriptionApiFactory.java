/*
 * Supplies SubscriptionApi by taking an OkHttpClient, a NetworkResponseCallAdapterFactory and a
 * GsonConverterFactory from three providers and passing them to
 * SubscriptionModule.provideSubscriptionApi. The providers are only stored by the constructor or
 * create and are first read inside get, so making the factory builds nothing. Each get reads all
 * three again and, since the module function builds a new Retrofit each time, returns a new
 * SubscriptionApi. The static provideSubscriptionApi accepts ready values, and either path throws
 * on a null result.
 */
package subscriptionmodule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import api.SubscriptionApi;
import network.calladapter.NetworkResponseCallAdapterFactory;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionModule_ProvideSubscriptionApiFactory implements Provider {
  private final Provider<OkHttpClient> oAuthInterceptorOkHttpClientProvider;

  private final Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  public SubscriptionModule_ProvideSubscriptionApiFactory(Provider<OkHttpClient> oAuthInterceptorOkHttpClientProvider, Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
    this.oAuthInterceptorOkHttpClientProvider = oAuthInterceptorOkHttpClientProvider;
    this.networkResponseAdapterFactoryProvider = networkResponseAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public SubscriptionApi get() {
    // Provider results go in the module's parameter order: client, call adapter factory, converter
    // factory.
    return provideSubscriptionApi(oAuthInterceptorOkHttpClientProvider.get(), networkResponseAdapterFactoryProvider.get(), converterFactoryProvider.get());
  }

  public static SubscriptionModule_ProvideSubscriptionApiFactory create(Provider<OkHttpClient> oAuthInterceptorOkHttpClientProvider, Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
    return new SubscriptionModule_ProvideSubscriptionApiFactory(oAuthInterceptorOkHttpClientProvider, networkResponseAdapterFactoryProvider, converterFactoryProvider);
  }

  public static SubscriptionApi provideSubscriptionApi(OkHttpClient oAuthInterceptorOkHttpClient, NetworkResponseCallAdapterFactory networkResponseAdapterFactory, GsonConverterFactory converterFactory) {
    return Preconditions.checkNotNullFromProvides(SubscriptionModule.INSTANCE.provideSubscriptionApi(oAuthInterceptorOkHttpClient, networkResponseAdapterFactory, converterFactory));
  }
}
