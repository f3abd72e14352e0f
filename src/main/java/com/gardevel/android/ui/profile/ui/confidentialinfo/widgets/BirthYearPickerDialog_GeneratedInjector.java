/*
 * Lets a Dagger component inject dependencies into a given BirthYearPickerDialog.
 */
package com.gardevel.android.ui.profile.ui.confidentialinfo.widgets;

public interface BirthYearPickerDialog_GeneratedInjector {
  void injectBirthYearPickerDialog(BirthYearPickerDialog birthYearPickerDialog);
}
