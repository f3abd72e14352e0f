/*
 * Declares one void method that receives a StayHostFragment instance for injection by whatever
 * implements it.
 */
package com.gardevel.android.ui.exchange.stay.host;

public interface StayHostFragment_GeneratedInjector {
  void injectStayHostFragment(StayHostFragment fragment);
}
