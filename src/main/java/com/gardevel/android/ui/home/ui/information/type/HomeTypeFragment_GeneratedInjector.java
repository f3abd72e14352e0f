/*
 * Declares one method that injects dependencies into a HomeTypeFragment.
 */
package com.gardevel.android.ui.home.ui.information.type;

public interface HomeTypeFragment_GeneratedInjector {
  void injectHomeTypeFragment(HomeTypeFragment homeTypeFragment);
}
