/*
 * Supplies Dagger with the sign-up view model's string key from its KeyModule, failing on null;
 * every create call returns the same factory.
 */
package com.gardevel.android.ui.login.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignUpViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class keeps the shared factory, built when it is first used.
   */
  private static final class InstanceHolder {
    private static final SignUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
