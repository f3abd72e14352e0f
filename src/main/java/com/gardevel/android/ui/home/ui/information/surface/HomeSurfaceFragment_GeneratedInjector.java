/*
 * Declares one method that injects dependencies into a HomeSurfaceFragment.
 */
package com.gardevel.android.ui.home.ui.information.surface;

public interface HomeSurfaceFragment_GeneratedInjector {
  void injectHomeSurfaceFragment(HomeSurfaceFragment homeSurfaceFragment);
}
