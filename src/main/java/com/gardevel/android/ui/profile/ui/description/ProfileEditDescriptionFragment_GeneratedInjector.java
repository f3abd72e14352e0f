/*
 * Lets a Dagger component inject dependencies into a given ProfileEditDescriptionFragment
 * instance.
 */
package com.gardevel.android.ui.profile.ui.description;

public interface ProfileEditDescriptionFragment_GeneratedInjector {
  void injectProfileEditDescriptionFragment(
      ProfileEditDescriptionFragment profileEditDescriptionFragment);
}
