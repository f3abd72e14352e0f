/*
 * Declares one method that injects dependencies into a HomeGuestPointsFragment.
 */
package com.gardevel.android.ui.home.ui.guestpoints;

public interface HomeGuestPointsFragment_GeneratedInjector {
  void injectHomeGuestPointsFragment(HomeGuestPointsFragment homeGuestPointsFragment);
}
