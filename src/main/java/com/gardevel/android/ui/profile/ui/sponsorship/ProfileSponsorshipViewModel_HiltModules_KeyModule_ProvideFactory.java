/*
 * Returns the String from ProfileSponsorshipViewModel_HiltModules.KeyModule.provide through
 * Dagger's Factory interface, and create hands out one shared factory instance.
 */
package com.gardevel.android.ui.profile.ui.sponsorship;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileSponsorshipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileSponsorshipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module makes checkNotNullFromProvides throw, so provide never returns null.
    return Preconditions.checkNotNullFromProvides(ProfileSponsorshipViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfileSponsorshipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileSponsorshipViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
