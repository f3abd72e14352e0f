/*
 * Declares one void method that injects dependencies into the space fragment.
 */
package com.gardevel.android.ui.homecreation.space;

public interface NewHomeSpaceFragment_GeneratedInjector {
  void injectNewHomeSpaceFragment(NewHomeSpaceFragment newHomeSpaceFragment);
}
