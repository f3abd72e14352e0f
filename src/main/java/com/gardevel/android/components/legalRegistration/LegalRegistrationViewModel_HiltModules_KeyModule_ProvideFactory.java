/*
 * A Dagger Factory for the String returned by
 * LegalRegistrationViewModel_HiltModules.KeyModule.provide(). get() delegates to the static
 * provide(), which throws if that value is null.
 */
package com.gardevel.android.components.legalRegistration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegalRegistrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LegalRegistrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LegalRegistrationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single instance is created on the first create() call, and JVM class initialisation
   * ensures this happens only once.
   */
  private static final class InstanceHolder {
    private static final LegalRegistrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegalRegistrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
