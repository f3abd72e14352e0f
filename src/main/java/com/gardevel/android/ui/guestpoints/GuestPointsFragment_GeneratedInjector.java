/*
 * Declares the one method a component implements to inject a GuestPointsFragment's members.
 */
package com.gardevel.android.ui.guestpoints;

public interface GuestPointsFragment_GeneratedInjector {
  void injectGuestPointsFragment(GuestPointsFragment guestPointsFragment);
}
