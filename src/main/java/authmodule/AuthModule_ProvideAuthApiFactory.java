/*
 * Dagger Provider for AuthModule.provideAuthApi. It keeps the module and one Provider per
 * argument, and on each get() pulls the arguments again and calls the module, so repeated gets
 * give separate AuthApi objects. The static provideAuthApi makes the same call without a factory
 * object.
 */
package authmodule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import authapi.AuthApi;
import network.calladapter.NetworkResponseCallAdapterFactory;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provider is implemented as a raw type, so the raw and unchecked warnings this brings are
 * silenced.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideAuthApiFactory implements Provider {
  // AuthModule holds no fields, so this instance only serves as the receiver of provideAuthApi.
  private final AuthModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  public AuthModule_ProvideAuthApiFactory(AuthModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.networkResponseAdapterFactoryProvider = networkResponseAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public AuthApi get() {
    return provideAuthApi(module, okHttpClientProvider.get(), networkResponseAdapterFactoryProvider.get(), converterFactoryProvider.get());
  }

  public static AuthModule_ProvideAuthApiFactory create(AuthModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
    return new AuthModule_ProvideAuthApiFactory(module, okHttpClientProvider, networkResponseAdapterFactoryProvider, converterFactoryProvider);
  }

  public static AuthApi provideAuthApi(AuthModule instance, OkHttpClient okHttpClient, NetworkResponseCallAdapterFactory networkResponseAdapterFactory, GsonConverterFactory converterFactory) {
    // checkNotNullFromProvides throws if the module returns null, so a null never reaches the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApi(okHttpClient, networkResponseAdapterFactory, converterFactory));
  }
}
