/*
 * Declares one method that injects dependencies into a HomeAddressFragment.
 */
package com.gardevel.android.ui.home.ui.address;

public interface HomeAddressFragment_GeneratedInjector {
  void injectHomeAddressFragment(HomeAddressFragment homeAddressFragment);
}
