/*
 * Supplies ConversationsApi to the dependency graph. It pulls the HTTP client, the call adapter
 * factory and the converter factory from their providers and hands them to
 * ConversationsModule.provideConversationsApi. The static create and provideConversationsApi
 * methods let callers build the factory or the API without an instance. Nothing is cached, so each
 * get() returns a new API.
 */
package conversationsmodule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import conversation.api.ConversationsApi;
import network.calladapter.NetworkResponseCallAdapterFactory;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationsModule_ProvideConversationsApiFactory implements Provider {
  // The three providers are read only inside get(), so their dependencies are resolved lazily,
  // once per call.
  private final Provider<OkHttpClient> oAuthInterceptorOkHttpClientProvider;

  private final Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  public ConversationsModule_ProvideConversationsApiFactory(Provider<OkHttpClient> oAuthInterceptorOkHttpClientProvider, Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
    this.oAuthInterceptorOkHttpClientProvider = oAuthInterceptorOkHttpClientProvider;
    this.networkResponseAdapterFactoryProvider = networkResponseAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public ConversationsApi get() {
    return provideConversationsApi(oAuthInterceptorOkHttpClientProvider.get(), networkResponseAdapterFactoryProvider.get(), converterFactoryProvider.get());
  }

  // Does the same as the constructor, through a static method.
  public static ConversationsModule_ProvideConversationsApiFactory create(Provider<OkHttpClient> oAuthInterceptorOkHttpClientProvider, Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
    return new ConversationsModule_ProvideConversationsApiFactory(oAuthInterceptorOkHttpClientProvider, networkResponseAdapterFactoryProvider, converterFactoryProvider);
  }

  public static ConversationsApi provideConversationsApi(OkHttpClient oAuthInterceptorOkHttpClient, NetworkResponseCallAdapterFactory networkResponseAdapterFactory, GsonConverterFactory converterFactory) {
    // ConversationsModule is a Kotlin object reached through INSTANCE; a null result would make
    // checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(ConversationsModule.INSTANCE.provideConversationsApi(oAuthInterceptorOkHttpClient, networkResponseAdapterFactory, converterFactory));
  }
}
