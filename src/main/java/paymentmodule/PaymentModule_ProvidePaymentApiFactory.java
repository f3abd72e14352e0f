/*
 * Supplies PaymentApi by pulling an OkHttpClient, a NetworkResponseCallAdapterFactory and a
 * GsonConverterFactory from three providers and passing them to PaymentModule.providePaymentApi.
 * The providers are stored by the constructor or create and read only when get runs, so building
 * this factory builds none of its inputs. Each get asks every provider again and ends in a new
 * Retrofit and PaymentApi, since the module function caches nothing. The static providePaymentApi
 * takes ready values for callers that already hold them, and both paths throw if the module
 * returns null.
 */
package paymentmodule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.payment.api.PaymentApi;
import network.calladapter.NetworkResponseCallAdapterFactory;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentModule_ProvidePaymentApiFactory implements Provider {
  private final Provider<OkHttpClient> oAuthInterceptorOkHttpClientProvider;

  private final Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  public PaymentModule_ProvidePaymentApiFactory(Provider<OkHttpClient> oAuthInterceptorOkHttpClientProvider, Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
    this.oAuthInterceptorOkHttpClientProvider = oAuthInterceptorOkHttpClientProvider;
    this.networkResponseAdapterFactoryProvider = networkResponseAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public PaymentApi get() {
    // Provider results go in the parameter order of providePaymentApi: client, call adapter
    // factory, converter factory.
    return providePaymentApi(oAuthInterceptorOkHttpClientProvider.get(), networkResponseAdapterFactoryProvider.get(), converterFactoryProvider.get());
  }

  public static PaymentModule_ProvidePaymentApiFactory create(Provider<OkHttpClient> oAuthInterceptorOkHttpClientProvider, Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
    return new PaymentModule_ProvidePaymentApiFactory(oAuthInterceptorOkHttpClientProvider, networkResponseAdapterFactoryProvider, converterFactoryProvider);
  }

  public static PaymentApi providePaymentApi(OkHttpClient oAuthInterceptorOkHttpClient, NetworkResponseCallAdapterFactory networkResponseAdapterFactory, GsonConverterFactory converterFactory) {
    return Preconditions.checkNotNullFromProvides(PaymentModule.INSTANCE.providePaymentApi(oAuthInterceptorOkHttpClient, networkResponseAdapterFactory, converterFactory));
  }
}
