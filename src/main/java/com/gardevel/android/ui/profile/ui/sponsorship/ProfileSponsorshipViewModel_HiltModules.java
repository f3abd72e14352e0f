/*
 * Nested BindsModule declares a method typing ProfileSponsorshipViewModel as ViewModel. Nested
 * KeyModule returns that class's fully qualified name as a string.
 */
package com.gardevel.android.ui.profile.ui.sponsorship;

import androidx.lifecycle.ViewModel;

public final class ProfileSponsorshipViewModel_HiltModules {
  private ProfileSponsorshipViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProfileSponsorshipViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.profile.ui.sponsorship.ProfileSponsorshipViewModel";
    }
  }
}
