/*
 * Declares one method that injects dependencies into a NewHomeAmenitiesFragment.
 */
package com.gardevel.android.ui.homecreation.amenities;

public interface NewHomeAmenitiesFragment_GeneratedInjector {
  void injectNewHomeAmenitiesFragment(NewHomeAmenitiesFragment newHomeAmenitiesFragment);
}
