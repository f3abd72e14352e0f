/*
 * Declares the callback that injects dependencies into a SponsorshipUsersFragment.
 */
package com.gardevel.android.ui.sponsorship.users;

public interface SponsorshipUsersFragment_GeneratedInjector {
  void injectSponsorshipUsersFragment(SponsorshipUsersFragment sponsorshipUsersFragment);
}
