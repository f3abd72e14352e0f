/*
 * Declares one void method that injects dependencies into the availabilities fragment.
 */
package com.gardevel.android.ui.homecreation.availabilities;

public interface NewHomeAvailabilitiesFragment_GeneratedInjector {
  void injectNewHomeAvailabilitiesFragment(
      NewHomeAvailabilitiesFragment newHomeAvailabilitiesFragment);
}
