/*
 * Supplies VersionApi by taking the client, call adapter factory and converter factory from their
 * providers and passing them to VersionModule.provideVersionApi. Every get() repeats the lookups
 * and builds a new Retrofit service, since nothing here caches. A null from the module method
 * raises an exception instead of reaching the graph.
 */
package versionmodule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import network.calladapter.NetworkResponseCallAdapterFactory;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;
import versionapi.VersionApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersionModule_ProvideVersionApiFactory implements Provider {
  // Only providers are kept; the instances are resolved on each get().
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  public VersionModule_ProvideVersionApiFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.networkResponseAdapterFactoryProvider = networkResponseAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public VersionApi get() {
    return provideVersionApi(okHttpClientProvider.get(), networkResponseAdapterFactoryProvider.get(), converterFactoryProvider.get());
  }

  // Wraps the providers without resolving any of them.
  public static VersionModule_ProvideVersionApiFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
    return new VersionModule_ProvideVersionApiFactory(okHttpClientProvider, networkResponseAdapterFactoryProvider, converterFactoryProvider);
  }

  // Lets a caller with the three instances in hand build the service directly, still under the
  // null check.
  public static VersionApi provideVersionApi(OkHttpClient okHttpClient, NetworkResponseCallAdapterFactory networkResponseAdapterFactory, GsonConverterFactory converterFactory) {
    return Preconditions.checkNotNullFromProvides(VersionModule.INSTANCE.provideVersionApi(okHttpClient, networkResponseAdapterFactory, converterFactory));
  }
}
