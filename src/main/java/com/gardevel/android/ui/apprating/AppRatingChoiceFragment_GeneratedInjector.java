/*
 * Declares the method that fills an AppRatingChoiceFragment's injected dependencies.
 */
package com.gardevel.android.ui.apprating;

public interface AppRatingChoiceFragment_GeneratedInjector {
  void injectAppRatingChoiceFragment(AppRatingChoiceFragment appRatingChoiceFragment);
}
