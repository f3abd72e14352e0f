/*
 * Gives Dagger the string key of the sign-up e-mail verification view model, read from its
 * KeyModule. provide throws if that key is null, and create returns one shared factory.
 */
package com.gardevel.android.ui.login.signup.emailverification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpEmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignUpEmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignUpEmailVerificationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Built at the first create call, when the holder class loads.
   */
  private static final class InstanceHolder {
    private static final SignUpEmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpEmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
