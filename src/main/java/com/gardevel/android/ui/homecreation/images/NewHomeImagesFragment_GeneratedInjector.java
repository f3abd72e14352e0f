/*
 * Declares one void method that injects dependencies into the images fragment.
 */
package com.gardevel.android.ui.homecreation.images;

public interface NewHomeImagesFragment_GeneratedInjector {
  void injectNewHomeImagesFragment(NewHomeImagesFragment newHomeImagesFragment);
}
