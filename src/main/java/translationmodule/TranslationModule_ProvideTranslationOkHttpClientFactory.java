/*
 * Supplies the translation OkHttpClient by passing the interceptor from its provider to
 * TranslationModule.provideTranslationOkHttpClient. Each get() builds a new client, and a null
 * result throws instead of reaching the graph.
 */
package translationmodule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import translationnetwork.TranslationInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TranslationModule_ProvideTranslationOkHttpClientFactory implements Provider {
  private final Provider<TranslationInterceptor> translationInterceptorProvider;

  public TranslationModule_ProvideTranslationOkHttpClientFactory(Provider<TranslationInterceptor> translationInterceptorProvider) {
    this.translationInterceptorProvider = translationInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched at this point, not when the factory is built.
    return provideTranslationOkHttpClient(translationInterceptorProvider.get());
  }

  public static TranslationModule_ProvideTranslationOkHttpClientFactory create(Provider<TranslationInterceptor> translationInterceptorProvider) {
    return new TranslationModule_ProvideTranslationOkHttpClientFactory(translationInterceptorProvider);
  }

  // Takes the same path as get() for a caller that already has the interceptor, null check
  // included.
  public static OkHttpClient provideTranslationOkHttpClient(TranslationInterceptor translationInterceptor) {
    return Preconditions.checkNotNullFromProvides(TranslationModule.INSTANCE.provideTranslationOkHttpClient(translationInterceptor));
  }
}
