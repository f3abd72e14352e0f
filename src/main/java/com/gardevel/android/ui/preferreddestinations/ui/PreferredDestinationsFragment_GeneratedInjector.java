/*
 * Lets a Dagger component inject dependencies into a given PreferredDestinationsFragment instance.
 */
package com.gardevel.android.ui.preferreddestinations.ui;

public interface PreferredDestinationsFragment_GeneratedInjector {
  void injectPreferredDestinationsFragment(PreferredDestinationsFragment preferredDestinationsFragment);
}
