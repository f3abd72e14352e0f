/*
 * Groups the pieces that let Hilt expose ProfileViewModel as a ViewModel, keyed by class name.
 */
package com.gardevel.android.ui.profile.ui;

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
      // Must equal ProfileViewModel's fully qualified class name; keep in step on moves or
      // renames.
      return "com.gardevel.android.ui.profile.ui.ProfileViewModel";
    }
  }
}
