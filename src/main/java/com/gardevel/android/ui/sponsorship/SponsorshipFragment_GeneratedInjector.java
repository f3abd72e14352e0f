/*
 * Declares the callback that injects dependencies into a SponsorshipFragment.
 */
package com.gardevel.android.ui.sponsorship;

public interface SponsorshipFragment_GeneratedInjector {
  void injectSponsorshipFragment(SponsorshipFragment sponsorshipFragment);
}
