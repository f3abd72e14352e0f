/*
 * Supplies UserApi by resolving the client, call adapter factory and converter factory from their
 * providers and passing them to UserModule.provideUserApi. There is no caching, so every get()
 * builds a new Retrofit instance and service. A null from the module method becomes an exception.
 */
package usermodule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import network.calladapter.NetworkResponseCallAdapterFactory;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;
import user.api.UserApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserModule_ProvideUserApiFactory implements Provider {
  // Only providers are kept; nothing is resolved until get() runs.
  private final Provider<OkHttpClient> oAuthInterceptorOkHttpClientProvider;

  private final Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  public UserModule_ProvideUserApiFactory(Provider<OkHttpClient> oAuthInterceptorOkHttpClientProvider, Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
    this.oAuthInterceptorOkHttpClientProvider = oAuthInterceptorOkHttpClientProvider;
    this.networkResponseAdapterFactoryProvider = networkResponseAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public UserApi get() {
    // The three providers are read in the order of the module method's parameters, on every call.
    return provideUserApi(oAuthInterceptorOkHttpClientProvider.get(), networkResponseAdapterFactoryProvider.get(), converterFactoryProvider.get());
  }

  // Only wraps the providers.
  public static UserModule_ProvideUserApiFactory create(Provider<OkHttpClient> oAuthInterceptorOkHttpClientProvider, Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
    return new UserModule_ProvideUserApiFactory(oAuthInterceptorOkHttpClientProvider, networkResponseAdapterFactoryProvider, converterFactoryProvider);
  }

  // Serves callers that already hold the instances; it skips the providers but keeps the null
  // check.
  public static UserApi provideUserApi(OkHttpClient oAuthInterceptorOkHttpClient, NetworkResponseCallAdapterFactory networkResponseAdapterFactory, GsonConverterFactory converterFactory) {
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideUserApi(oAuthInterceptorOkHttpClient, networkResponseAdapterFactory, converterFactory));
  }
}
