/*
 * Declares one void method that injects dependencies into the location fragment.
 */
package com.gardevel.android.ui.homecreation.location;

public interface NewHomeLocationFragment_GeneratedInjector {
  void injectNewHomeLocationFragment(NewHomeLocationFragment newHomeLocationFragment);
}
