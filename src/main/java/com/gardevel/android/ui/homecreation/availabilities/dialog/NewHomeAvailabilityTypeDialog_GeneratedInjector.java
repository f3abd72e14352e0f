/*
 * Declares one void method that injects dependencies into the availability type dialog.
 */
package com.gardevel.android.ui.homecreation.availabilities.dialog;

public interface NewHomeAvailabilityTypeDialog_GeneratedInjector {
  void injectNewHomeAvailabilityTypeDialog(NewHomeAvailabilityTypeDialog newHomeAvailabilityTypeDialog);
}
