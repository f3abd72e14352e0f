/*
 * Maps ProfileViewModel to the ViewModel type and provides a key string that equals the class's
 * fully qualified name, so renaming or moving it invalidates the key.
 */
package com.gardevel.android.components.profile;

import androidx.lifecycle.ViewModel;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProfileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.components.profile.ProfileViewModel";
    }
  }
}
