/*
 * Hands Dagger the sign-in view model's key from its KeyModule. get and provide return the same
 * string, and a null key fails the check.
 */
package com.gardevel.android.ui.login.signin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignInViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignInViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily holds the one factory that create always returns.
   */
  private static final class InstanceHolder {
    private static final SignInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignInViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
