/*
 * Provides the String key returned by ExchangeRequestViewModel_HiltModules.KeyModule.provide
 * through a Dagger factory. One shared instance is handed out by create, and both get and provide
 * fail through checkNotNullFromProvides when the key is null.
 */
package com.gardevel.android.components.exchangeRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExchangeRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExchangeRequestViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder defers building the instance until create first touches it.
   */
  private static final class InstanceHolder {
    private static final ExchangeRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExchangeRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
