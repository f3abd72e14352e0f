/*
 * Declares the callback that injects dependencies into a SettingsFragment instance.
 */
package com.gardevel.android.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
