/*
 * Declares one void method that injects dependencies into the description fragment.
 */
package com.gardevel.android.ui.homecreation.description;

public interface NewHomeDescriptionFragment_GeneratedInjector {
  void injectNewHomeDescriptionFragment(NewHomeDescriptionFragment newHomeDescriptionFragment);
}
