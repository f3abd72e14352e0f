/*
 * Declares the single method that fills an ErrorFragment's dependencies.
 */
package com.gardevel.android.ui.errors.view;

public interface ErrorFragment_GeneratedInjector {
  void injectErrorFragment(ErrorFragment errorFragment);
}
