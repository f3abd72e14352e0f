/*
 * Groups the SponsorshipViewModel holders: BindsModule declares it usable as a ViewModel, and
 * KeyModule returns its fully qualified class name as a key string.
 */
package com.gardevel.android.ui.sponsorship;

import androidx.lifecycle.ViewModel;

public final class SponsorshipViewModel_HiltModules {
  private SponsorshipViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SponsorshipViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.sponsorship.SponsorshipViewModel";
    }
  }
}
