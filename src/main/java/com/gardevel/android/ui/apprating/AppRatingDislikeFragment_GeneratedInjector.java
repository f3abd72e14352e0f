/*
 * Declares the method that fills an AppRatingDislikeFragment's injected dependencies.
 */
package com.gardevel.android.ui.apprating;

public interface AppRatingDislikeFragment_GeneratedInjector {
  void injectAppRatingDislikeFragment(AppRatingDislikeFragment appRatingDislikeFragment);
}
