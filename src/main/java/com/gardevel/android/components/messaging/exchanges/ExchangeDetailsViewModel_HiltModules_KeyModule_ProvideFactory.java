/*
 * A Dagger Factory that hands out the String from
 * ExchangeDetailsViewModel_HiltModules.KeyModule.provide(). A null from that call throws in
 * checkNotNullFromProvides, and create() returns one lazily built shared factory.
 */
package com.gardevel.android.components.messaging.exchanges;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExchangeDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExchangeDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExchangeDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExchangeDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
