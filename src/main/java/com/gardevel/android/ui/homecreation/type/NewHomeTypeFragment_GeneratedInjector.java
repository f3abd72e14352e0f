/*
 * Contract a Dagger component implements to inject dependencies into a NewHomeTypeFragment.
 */
package com.gardevel.android.ui.homecreation.type;

public interface NewHomeTypeFragment_GeneratedInjector {
  void injectNewHomeTypeFragment(NewHomeTypeFragment newHomeTypeFragment);
}
