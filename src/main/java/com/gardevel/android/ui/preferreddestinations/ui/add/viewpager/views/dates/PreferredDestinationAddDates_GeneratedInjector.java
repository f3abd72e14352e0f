/*
 * Lets a Dagger component inject dependencies into a given PreferredDestinationAddDates instance.
 */
package com.gardevel.android.ui.preferreddestinations.ui.add.viewpager.views.dates;

public interface PreferredDestinationAddDates_GeneratedInjector {
  void injectPreferredDestinationAddDates(
      PreferredDestinationAddDates preferredDestinationAddDates);
}
