/*
 * Groups BindsModule, whose abstract method returns ProfileGroupsViewModel as ViewModel, with
 * KeyModule, whose provide returns that view model's fully qualified class name.
 */
package com.gardevel.android.ui.profile.ui.groups;

import androidx.lifecycle.ViewModel;

public final class ProfileGroupsViewModel_HiltModules {
  private ProfileGroupsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProfileGroupsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.profile.ui.groups.ProfileGroupsViewModel";
    }
  }
}
