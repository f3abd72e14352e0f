/*
 * Supplies HomeExchangeApi by handing an OkHttpClient, a NetworkResponseCallAdapterFactory and a
 * GsonConverterFactory to a function of ApiModule.INSTANCE. The three providers are kept from the
 * constructor or create and read only inside get, so creating the factory builds none of its
 * inputs. Each get asks all three providers again and calls the module function again. A null
 * result throws in checkNotNullFromProvides, so consumers never hold a null api.
 */
package searchmodule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.di.ApiModule;
import app.search.api.HomeExchangeApi;
import network.calladapter.NetworkResponseCallAdapterFactory;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideHomeExchangeApiFactory implements Provider {
  // Read anew on every get and passed as the first module argument.
  private final Provider<OkHttpClient> oAuthInterceptorOkHttpClientProvider;

  private final Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  public ApiModule_ProvideHomeExchangeApiFactory(Provider<OkHttpClient> oAuthInterceptorOkHttpClientProvider, Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
    this.oAuthInterceptorOkHttpClientProvider = oAuthInterceptorOkHttpClientProvider;
    this.networkResponseAdapterFactoryProvider = networkResponseAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public HomeExchangeApi get() {
    // Results go in the parameter order of provideHomeExchangeApi: client, call adapter factory,
    // converter factory.
    return provideHomeExchangeApi(oAuthInterceptorOkHttpClientProvider.get(), networkResponseAdapterFactoryProvider.get(), converterFactoryProvider.get());
  }

  public static ApiModule_ProvideHomeExchangeApiFactory create(Provider<OkHttpClient> oAuthInterceptorOkHttpClientProvider, Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
    return new ApiModule_ProvideHomeExchangeApiFactory(oAuthInterceptorOkHttpClientProvider, networkResponseAdapterFactoryProvider, converterFactoryProvider);
  }

  public static HomeExchangeApi provideHomeExchangeApi(OkHttpClient oAuthInterceptorOkHttpClient, NetworkResponseCallAdapterFactory networkResponseAdapterFactory, GsonConverterFactory converterFactory) {
    // The module function called is provideCoreApi; its result is returned as the HomeExchangeApi,
    // with the three arguments passed through unchanged.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCoreApi(oAuthInterceptorOkHttpClient, networkResponseAdapterFactory, converterFactory));
  }
}
