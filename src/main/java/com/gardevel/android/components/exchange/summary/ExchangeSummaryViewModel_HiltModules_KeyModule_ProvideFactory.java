/*
 * Provides the String key returned by ExchangeSummaryViewModel_HiltModules.KeyModule.provide as a
 * Dagger factory. A single shared instance serves every request, and checkNotNullFromProvides
 * makes a null key fail rather than be returned.
 */
package com.gardevel.android.components.exchange.summary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExchangeSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExchangeSummaryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first call to create, which builds the one factory instance lazily.
   */
  private static final class InstanceHolder {
    private static final ExchangeSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExchangeSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
