/*
 * Declares one void method that receives a StayGuestFragment instance for injection by whatever
 * implements it.
 */
package com.gardevel.android.ui.exchange.stay.guest;

public interface StayGuestFragment_GeneratedInjector {
  void injectStayGuestFragment(StayGuestFragment fragment);
}
