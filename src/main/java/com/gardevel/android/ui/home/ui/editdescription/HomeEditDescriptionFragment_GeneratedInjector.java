/*
 * Declares one method that injects dependencies into a HomeEditDescriptionFragment.
 */
package com.gardevel.android.ui.home.ui.editdescription;

public interface HomeEditDescriptionFragment_GeneratedInjector {
  void injectHomeEditDescriptionFragment(
      HomeEditDescriptionFragment homeEditDescriptionFragment);
}
