/*
 * Declares the single method an implementer uses to inject a ProfileEditLanguagesFragment.
 */
package com.gardevel.android.ui.profile.ui.languages;

public interface ProfileEditLanguagesFragment_GeneratedInjector {
  void injectProfileEditLanguagesFragment(ProfileEditLanguagesFragment profileEditLanguagesFragment);
}
