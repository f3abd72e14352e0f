/*
 * Declares one method that injects dependencies into a HomeChoiceDescriptionFragment instance.
 */
package com.gardevel.android.ui.home.ui.editdescription;

public interface HomeChoiceDescriptionFragment_GeneratedInjector {
  void injectHomeChoiceDescriptionFragment(
      HomeChoiceDescriptionFragment homeChoiceDescriptionFragment);
}
