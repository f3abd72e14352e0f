/*
 * Declares one method that injects dependencies into a HomeAmenitiesFragment.
 */
package com.gardevel.android.ui.home.ui.amenities;

public interface HomeAmenitiesFragment_GeneratedInjector {
  void injectHomeAmenitiesFragment(HomeAmenitiesFragment homeAmenitiesFragment);
}
