/*
 * Lets a Dagger component inject dependencies into a given PreferredDestinationAddDescription view
 * instance.
 */
package com.gardevel.android.ui.preferreddestinations.ui.add.viewpager.views.description;

public interface PreferredDestinationAddDescription_GeneratedInjector {
  void injectPreferredDestinationAddDescription(
      PreferredDestinationAddDescription preferredDestinationAddDescription);
}
