/*
 * Declares one method that injects dependencies into a HomeEditAmenitiesDialogFragment instance.
 */
package com.gardevel.android.ui.home.ui.amenities.editmode;

public interface HomeEditAmenitiesDialogFragment_GeneratedInjector {
  void injectHomeEditAmenitiesDialogFragment(
      HomeEditAmenitiesDialogFragment homeEditAmenitiesDialogFragment);
}
