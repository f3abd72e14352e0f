/*
 * Declares one method that injects dependencies into a ContactPreferencesFragment.
 */
package com.gardevel.android.ui.home.ui.contactpreferences;

public interface ContactPreferencesFragment_GeneratedInjector {
  void injectContactPreferencesFragment(ContactPreferencesFragment contactPreferencesFragment);
}
