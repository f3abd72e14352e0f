/*
 * Makes the String from ProfileGroupsViewModel_HiltModules.KeyModule.provide available as a Dagger
 * Factory, with create returning a shared instance.
 */
package com.gardevel.android.ui.profile.ui.groups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileGroupsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileGroupsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws through checkNotNullFromProvides if the module yields null.
    return Preconditions.checkNotNullFromProvides(ProfileGroupsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfileGroupsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileGroupsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
