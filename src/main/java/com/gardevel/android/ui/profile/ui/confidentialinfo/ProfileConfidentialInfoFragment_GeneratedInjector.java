/*
 * Lets a Dagger component inject dependencies into a given ProfileConfidentialInfoFragment
 * instance.
 */
package com.gardevel.android.ui.profile.ui.confidentialinfo;

public interface ProfileConfidentialInfoFragment_GeneratedInjector {
  void injectProfileConfidentialInfoFragment(
      ProfileConfidentialInfoFragment profileConfidentialInfoFragment);
}
