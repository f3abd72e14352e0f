/*
 * Gives Dagger a Factory of String backed by
 * ProfileEditDescriptionViewModel_HiltModules.KeyModule.provide; get forwards to the static
 * provide.
 */
package com.gardevel.android.ui.profile.ui.description;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileEditDescriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileEditDescriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileEditDescriptionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single shared factory until create is first called,
   * relying on JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final ProfileEditDescriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileEditDescriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
