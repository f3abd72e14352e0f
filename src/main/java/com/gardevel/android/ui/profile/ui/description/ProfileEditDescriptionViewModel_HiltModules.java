/*
 * Declares two holders for ProfileEditDescriptionViewModel. BindsModule's abstract method takes
 * the view model and returns it as ViewModel. KeyModule.provide returns the view model's fully
 * qualified class name.
 */
package com.gardevel.android.ui.profile.ui.description;

import androidx.lifecycle.ViewModel;

public final class ProfileEditDescriptionViewModel_HiltModules {
  private ProfileEditDescriptionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProfileEditDescriptionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.profile.ui.description.ProfileEditDescriptionViewModel";
    }
  }
}
