/*
 * Supplies TranslationApi by calling TranslationModule.provideTranslationApi with the client, call
 * adapter factory and converter factory drawn from three providers. Nothing is cached: every get()
 * reads the providers again and builds a fresh service. A null from the module method is rejected
 * with an exception instead of entering the graph.
 */
package translationmodule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import network.calladapter.NetworkResponseCallAdapterFactory;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;
import translationapi.TranslationApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TranslationModule_ProvideTranslationApiFactory implements Provider {
  // The fields hold providers rather than instances, so each dependency is resolved only when
  // get() runs.
  private final Provider<OkHttpClient> translationOkHttpClientProvider;

  private final Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  public TranslationModule_ProvideTranslationApiFactory(Provider<OkHttpClient> translationOkHttpClientProvider, Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
    this.translationOkHttpClientProvider = translationOkHttpClientProvider;
    this.networkResponseAdapterFactoryProvider = networkResponseAdapterFactoryProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public TranslationApi get() {
    // The providers are read in the order of the module method's parameters, on every call.
    return provideTranslationApi(translationOkHttpClientProvider.get(), networkResponseAdapterFactoryProvider.get(), converterFactoryProvider.get());
  }

  // create does no work beyond the constructor; resolution waits for get().
  public static TranslationModule_ProvideTranslationApiFactory create(Provider<OkHttpClient> translationOkHttpClientProvider, Provider<NetworkResponseCallAdapterFactory> networkResponseAdapterFactoryProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
    return new TranslationModule_ProvideTranslationApiFactory(translationOkHttpClientProvider, networkResponseAdapterFactoryProvider, converterFactoryProvider);
  }

  // The static form lets a caller that already holds the three instances build the service without
  // providers, and it goes through the same null check.
  public static TranslationApi provideTranslationApi(OkHttpClient translationOkHttpClient, NetworkResponseCallAdapterFactory networkResponseAdapterFactory, GsonConverterFactory converterFactory) {
    return Preconditions.checkNotNullFromProvides(TranslationModule.INSTANCE.provideTranslationApi(translationOkHttpClient, networkResponseAdapterFactory, converterFactory));
  }
}
