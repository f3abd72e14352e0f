/*
 * Gives Hilt the key and binding for ImageGalleryViewModel: KeyModule.provide() returns the
 * class's fully qualified name, and BindsModule binds the concrete view model as a ViewModel.
 */
package com.gardevel.android.ui.home.ui.images.gallery;

import androidx.lifecycle.ViewModel;

public final class ImageGalleryViewModel_HiltModules {
  private ImageGalleryViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.home.ui.images.gallery.ImageGalleryViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ImageGalleryViewModel vm);
  }
}
