/*
 * Pairs a string key from KeyModule with BindsModule, which exposes SubscriptionViewModel as a
 * plain ViewModel.
 */
package com.gardevel.android.components.subscription;

import androidx.lifecycle.ViewModel;

public final class SubscriptionViewModel_HiltModules {
  private SubscriptionViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The literal equals the view model's fully qualified class name.
      return "com.gardevel.android.components.subscription.SubscriptionViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SubscriptionViewModel vm);
  }
}
