/*
 * Declares one method that injects dependencies into a HomeInfoFragment.
 */
package com.gardevel.android.ui.home.ui.information;

public interface HomeInfoFragment_GeneratedInjector {
  void injectHomeInfoFragment(HomeInfoFragment homeInfoFragment);
}
