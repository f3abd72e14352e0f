/*
 * Declares the one method a component implements to inject a GuestPointsDetailsFragment's members.
 */
package com.gardevel.android.ui.guestpoints.details;

public interface GuestPointsDetailsFragment_GeneratedInjector {
  void injectGuestPointsDetailsFragment(GuestPointsDetailsFragment guestPointsDetailsFragment);
}
