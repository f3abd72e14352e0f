/*
 * Lets a Dagger component inject dependencies into a given PreferredDestinationAddCapacity view
 * instance.
 */
package com.gardevel.android.ui.preferreddestinations.ui.add.viewpager.views.capacity;

public interface PreferredDestinationAddCapacity_GeneratedInjector {
  void injectPreferredDestinationAddCapacity(
      PreferredDestinationAddCapacity preferredDestinationAddCapacity);
}
