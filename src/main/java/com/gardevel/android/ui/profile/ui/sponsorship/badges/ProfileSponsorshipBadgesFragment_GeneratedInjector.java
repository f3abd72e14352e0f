/*
 * Declares the single method an implementer uses to inject a ProfileSponsorshipBadgesFragment
 * instance.
 */
package com.gardevel.android.ui.profile.ui.sponsorship.badges;

public interface ProfileSponsorshipBadgesFragment_GeneratedInjector {
  void injectProfileSponsorshipBadgesFragment(
      ProfileSponsorshipBadgesFragment profileSponsorshipBadgesFragment);
}
