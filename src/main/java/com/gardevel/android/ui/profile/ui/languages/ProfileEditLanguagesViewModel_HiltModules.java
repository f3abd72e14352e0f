/*
 * Holds BindsModule, which declares a method returning ProfileEditLanguagesViewModel as ViewModel,
 * and KeyModule, whose provide yields the view model's fully qualified class name.
 */
package com.gardevel.android.ui.profile.ui.languages;

import androidx.lifecycle.ViewModel;

public final class ProfileEditLanguagesViewModel_HiltModules {
  private ProfileEditLanguagesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProfileEditLanguagesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.profile.ui.languages.ProfileEditLanguagesViewModel";
    }
  }
}
