/*
 * Supplies FirebaseAnalytics on demand. get() fetches the app Context from its provider and passes
 * it, with the stored AnalyticsModule, to the static provideFirebaseAnalytics, which delegates to
 * the module and refuses a null result. Construction only stores the module and the provider, so
 * the Context is looked up again on every get().
 */
package com.gardevel.android.components.analytics.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideFirebaseAnalyticsFactory implements Provider {
  private final Provider<Context> appContextProvider;

  private final AnalyticsModule module;

  public AnalyticsModule_ProvideFirebaseAnalyticsFactory(AnalyticsModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module, appContextProvider.get());
  }

  public static AnalyticsModule_ProvideFirebaseAnalyticsFactory create(AnalyticsModule module,
      Provider<Context> appContextProvider) {
    return new AnalyticsModule_ProvideFirebaseAnalyticsFactory(module, appContextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(AnalyticsModule instance,
      Context appContext) {
    // A null from the module becomes an exception here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics(appContext));
  }
}
