/*
 * Lets a Dagger component inject dependencies into a given PreferredDestinationAddLocation view
 * instance.
 */
package com.gardevel.android.ui.preferreddestinations.ui.add.viewpager.views.location;

public interface PreferredDestinationAddLocation_GeneratedInjector {
  void injectPreferredDestinationAddLocation(
      PreferredDestinationAddLocation preferredDestinationAddLocation);
}
