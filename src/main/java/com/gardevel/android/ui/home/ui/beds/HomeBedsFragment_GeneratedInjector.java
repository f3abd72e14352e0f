/*
 * Declares one method that injects dependencies into a HomeBedsFragment.
 */
package com.gardevel.android.ui.home.ui.beds;

public interface HomeBedsFragment_GeneratedInjector {
  void injectHomeBedsFragment(HomeBedsFragment homeBedsFragment);
}
