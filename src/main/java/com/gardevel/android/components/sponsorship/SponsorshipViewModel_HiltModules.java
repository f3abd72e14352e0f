/*
 * Pairs a string key from KeyModule with BindsModule, which exposes SponsorshipViewModel as a
 * plain ViewModel.
 */
package com.gardevel.android.components.sponsorship;

import androidx.lifecycle.ViewModel;

public final class SponsorshipViewModel_HiltModules {
  private SponsorshipViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The literal equals the view model's fully qualified class name.
      return "com.gardevel.android.components.sponsorship.SponsorshipViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SponsorshipViewModel vm);
  }
}
