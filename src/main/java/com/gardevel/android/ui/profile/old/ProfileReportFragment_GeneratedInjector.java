/*
 * Lets a Dagger component inject dependencies into a given ProfileReportFragment.
 */
package com.gardevel.android.ui.profile.old;

public interface ProfileReportFragment_GeneratedInjector {
  void injectProfileReportFragment(ProfileReportFragment profileReportFragment);
}
