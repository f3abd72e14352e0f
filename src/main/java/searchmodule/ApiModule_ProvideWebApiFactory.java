/*
 * Supplies SearchApi by reading an OkHttpClient, a NetworkResponseCallAdapterFactory and a
 * GsonConverterFactory from its providers and passing them to ApiModule.INSTANCE.provideWebApi.
 * The constructor and create only store the providers, so nothing is built until get runs. Every
 * get reads the three providers again and calls the module again, keeping no result of its own.
 * The static provideWebApi serves callers that already hold all three values, and on both paths a
 * null from the module throws in checkNotNullFromProvides.
 */
package searchmodule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.di.ApiModule;
import app.search.api.SearchApi;
import network.calladapter.NetworkResponseCallAdapterFactory;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideWebApiFactory implements Provider {
  private final Provider<OkHttpClient> oAuthInterceptorOkHttpClientProvider;

  private final Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  public ApiModule_ProvideWebApiFactory(Provider<OkHttpClient> oAuthInterceptorOkHttpClientProvider, Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
    this.oAuthInterceptorOkHttpClientProvider = oAuthInterceptorOkHttpClientProvider;
    this.networkResponseAdapterFactoryProvider = networkResponseAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public SearchApi get() {
    // Argument order matches provideWebApi: client first, then the call adapter factory, then the
    // converter factory.
    return provideWebApi(oAuthInterceptorOkHttpClientProvider.get(), networkResponseAdapterFactoryProvider.get(), converterFactoryProvider.get());
  }

  public static ApiModule_ProvideWebApiFactory create(Provider<OkHttpClient> oAuthInterceptorOkHttpClientProvider, Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
    return new ApiModule_ProvideWebApiFactory(oAuthInterceptorOkHttpClientProvider, networkResponseAdapterFactoryProvider, converterFactoryProvider);
  }

  public static SearchApi provideWebApi(OkHttpClient oAuthInterceptorOkHttpClient, NetworkResponseCallAdapterFactory networkResponseAdapterFactory, GsonConverterFactory converterFactory) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideWebApi(oAuthInterceptorOkHttpClient, networkResponseAdapterFactory, converterFactory));
  }
}
