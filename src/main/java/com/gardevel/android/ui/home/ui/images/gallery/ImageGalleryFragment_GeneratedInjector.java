/*
 * Declares one method that injects dependencies into an ImageGalleryFragment.
 */
package com.gardevel.android.ui.home.ui.images.gallery;

public interface ImageGalleryFragment_GeneratedInjector {
  void injectImageGalleryFragment(ImageGalleryFragment imageGalleryFragment);
}
