/*
 * Exposes the String from ProfileConfidentialInfoViewModel_HiltModules.KeyModule.provide as a
 * Dagger Factory; get and the static provide make the same call, and create always hands back one
 * shared instance.
 */
package com.gardevel.android.ui.profile.ui.confidentialinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileConfidentialInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileConfidentialInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null from the module into an exception.
    return Preconditions.checkNotNullFromProvides(ProfileConfidentialInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfileConfidentialInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileConfidentialInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
