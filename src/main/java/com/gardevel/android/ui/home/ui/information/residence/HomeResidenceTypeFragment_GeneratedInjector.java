/*
 * Declares one method that injects dependencies into a HomeResidenceTypeFragment.
 */
package com.gardevel.android.ui.home.ui.information.residence;

public interface HomeResidenceTypeFragment_GeneratedInjector {
  void injectHomeResidenceTypeFragment(HomeResidenceTypeFragment homeResidenceTypeFragment);
}
