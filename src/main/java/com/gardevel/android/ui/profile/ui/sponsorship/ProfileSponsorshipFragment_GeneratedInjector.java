/*
 * Declares the single method an implementer uses to inject a ProfileSponsorshipFragment.
 */
package com.gardevel.android.ui.profile.ui.sponsorship;

public interface ProfileSponsorshipFragment_GeneratedInjector {
  void injectProfileSponsorshipFragment(ProfileSponsorshipFragment profileSponsorshipFragment);
}
