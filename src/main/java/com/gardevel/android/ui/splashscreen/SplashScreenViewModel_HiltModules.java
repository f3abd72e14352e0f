/*
 * Holds BindsModule, which declares a method returning SplashScreenViewModel as ViewModel, and
 * KeyModule, whose provide returns that view model's fully qualified class name.
 */
package com.gardevel.android.ui.splashscreen;

import androidx.lifecycle.ViewModel;

public final class SplashScreenViewModel_HiltModules {
  private SplashScreenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SplashScreenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.splashscreen.SplashScreenViewModel";
    }
  }
}
