/*
 * Groups two nested holders tied to AppRatingViewModel: KeyModule returns the view model's fully
 * qualified class name as a string, and BindsModule declares a method that exposes the view model
 * as a plain ViewModel.
 */
package com.gardevel.android.ui.apprating;

import androidx.lifecycle.ViewModel;

public final class AppRatingViewModel_HiltModules {
  private AppRatingViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.apprating.AppRatingViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AppRatingViewModel vm);
  }
}
