/*
 * Declares one method that injects dependencies into a HomeEditBedsFragment.
 */
package com.gardevel.android.ui.home.ui.beds;

public interface HomeEditBedsFragment_GeneratedInjector {
  void injectHomeEditBedsFragment(HomeEditBedsFragment homeEditBedsFragment);
}
