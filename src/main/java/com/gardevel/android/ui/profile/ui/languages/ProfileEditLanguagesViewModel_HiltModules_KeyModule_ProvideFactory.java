/*
 * Offers, as a Dagger Factory, the String produced by
 * ProfileEditLanguagesViewModel_HiltModules.KeyModule.provide; get and the static provide share
 * that single call.
 */
package com.gardevel.android.ui.profile.ui.languages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileEditLanguagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileEditLanguagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileEditLanguagesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built once and lazily, when the JVM first initializes this holder on a create call.
     */
    private static final ProfileEditLanguagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileEditLanguagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
