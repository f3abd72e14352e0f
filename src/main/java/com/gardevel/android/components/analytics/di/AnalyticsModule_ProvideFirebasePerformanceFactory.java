/*
 * Supplies FirebasePerformance by passing get() on to the static provideFirebasePerformance. That
 * method calls the stored AnalyticsModule's method with no arguments and throws if it returns
 * null.
 */
package com.gardevel.android.components.analytics.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.google.firebase.perf.FirebasePerformance;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideFirebasePerformanceFactory implements Provider {
  // The only state this class holds; with no providers to consult, each get() goes straight to
  // this module.
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideFirebasePerformanceFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public FirebasePerformance get() {
    return provideFirebasePerformance(module);
  }

  public static AnalyticsModule_ProvideFirebasePerformanceFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideFirebasePerformanceFactory(module);
  }

  public static FirebasePerformance provideFirebasePerformance(AnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebasePerformance());
  }
}
