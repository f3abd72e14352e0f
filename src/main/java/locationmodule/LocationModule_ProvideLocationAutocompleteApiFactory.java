/*
 * Dagger Provider for LocationAutocompleteApi. It holds three dependency providers and, on each
 * get(), resolves them and calls LocationModule.provideLocationAutocompleteApi through the Kotlin
 * object's INSTANCE. Nothing is cached, so every get() builds a new Retrofit and proxy.
 */
package locationmodule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.location2.api.LocationAutocompleteApi;
import network.calladapter.NetworkResponseCallAdapterFactory;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements the raw Provider, hence the suppressed warnings; get() narrows the return type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationModule_ProvideLocationAutocompleteApiFactory implements Provider {
  // Each field supplies one argument, in the module's parameter order.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  public LocationModule_ProvideLocationAutocompleteApiFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.networkResponseAdapterFactoryProvider = networkResponseAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public LocationAutocompleteApi get() {
    // Resolves all three providers anew on every call.
    return provideLocationAutocompleteApi(okHttpClientProvider.get(), networkResponseAdapterFactoryProvider.get(), converterFactoryProvider.get());
  }

  // Equivalent to the constructor.
  public static LocationModule_ProvideLocationAutocompleteApiFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
    return new LocationModule_ProvideLocationAutocompleteApiFactory(okHttpClientProvider, networkResponseAdapterFactoryProvider, converterFactoryProvider);
  }

  public static LocationAutocompleteApi provideLocationAutocompleteApi(OkHttpClient okHttpClient, NetworkResponseCallAdapterFactory networkResponseAdapterFactory, GsonConverterFactory converterFactory) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so the
    // failure shows at this provider and not where the API is injected.
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideLocationAutocompleteApi(okHttpClient, networkResponseAdapterFactory, converterFactory));
  }
}
