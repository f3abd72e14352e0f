/*
 * Declares one void method that injects dependencies into the amenities dialog fragment.
 */
package com.gardevel.android.ui.homecreation.amenities.dialog;

public interface NewHomeAmenitiesDialogFragment_GeneratedInjector {
  void injectNewHomeAmenitiesDialogFragment(
      NewHomeAmenitiesDialogFragment newHomeAmenitiesDialogFragment);
}
