/*
 * Dagger factory for the string key of the authentication view model, taken from its KeyModule; a
 * null key fails through checkNotNullFromProvides.
 */
package com.gardevel.android.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AuthenticationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single factory instance is built the first time create touches the holder class.
   */
  private static final class InstanceHolder {
    private static final AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
