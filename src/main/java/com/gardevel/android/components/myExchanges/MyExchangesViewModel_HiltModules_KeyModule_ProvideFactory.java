/*
 * Dagger factory for the string returned by MyExchangesViewModel_HiltModules.KeyModule.provide;
 * get and the static provide both return it after a non-null check, and create always hands back
 * one instance, built on first use by the nested holder class.
 */
package com.gardevel.android.components.myExchanges;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyExchangesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyExchangesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyExchangesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyExchangesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyExchangesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
