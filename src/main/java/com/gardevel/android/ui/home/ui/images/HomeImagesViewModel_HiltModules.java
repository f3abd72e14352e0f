/*
 * Lets Hilt register HomeImagesViewModel: KeyModule returns its fully qualified class name as the
 * key, and BindsModule maps the class to ViewModel.
 */
package com.gardevel.android.ui.home.ui.images;

import androidx.lifecycle.ViewModel;

public final class HomeImagesViewModel_HiltModules {
  private HomeImagesViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.home.ui.images.HomeImagesViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeImagesViewModel vm);
  }
}
