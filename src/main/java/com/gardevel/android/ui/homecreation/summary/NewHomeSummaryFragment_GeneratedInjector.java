/*
 * Contract a Dagger component implements to inject dependencies into a NewHomeSummaryFragment.
 */
package com.gardevel.android.ui.homecreation.summary;

public interface NewHomeSummaryFragment_GeneratedInjector {
  void injectNewHomeSummaryFragment(NewHomeSummaryFragment newHomeSummaryFragment);
}
