/*
 * Declares one method that injects dependencies into a HomeImagesFragment.
 */
package com.gardevel.android.ui.home.ui.images;

public interface HomeImagesFragment_GeneratedInjector {
  void injectHomeImagesFragment(HomeImagesFragment homeImagesFragment);
}
