/*
 * Declares one method that injects dependencies into a HomeLocationFragment.
 */
package com.gardevel.android.ui.home.ui.location;

public interface HomeLocationFragment_GeneratedInjector {
  void injectHomeLocationFragment(HomeLocationFragment homeLocationFragment);
}
