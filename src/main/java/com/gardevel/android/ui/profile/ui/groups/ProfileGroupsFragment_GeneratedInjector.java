/*
 * Declares the single method an implementer uses to inject a ProfileGroupsFragment.
 */
package com.gardevel.android.ui.profile.ui.groups;

public interface ProfileGroupsFragment_GeneratedInjector {
  void injectProfileGroupsFragment(ProfileGroupsFragment profileGroupsFragment);
}
