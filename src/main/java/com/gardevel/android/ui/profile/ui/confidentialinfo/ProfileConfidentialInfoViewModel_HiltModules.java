/*
 * Pairs ProfileConfidentialInfoViewModel with two nested holders. BindsModule declares a method
 * typing the view model as ViewModel. KeyModule returns the view model's fully qualified class
 * name as its string value.
 */
package com.gardevel.android.ui.profile.ui.confidentialinfo;

import androidx.lifecycle.ViewModel;

public final class ProfileConfidentialInfoViewModel_HiltModules {
  private ProfileConfidentialInfoViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProfileConfidentialInfoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.profile.ui.confidentialinfo.ProfileConfidentialInfoViewModel";
    }
  }
}
