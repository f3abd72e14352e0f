/*
 * Declares the method that fills an AppRatingLikeFragment's injected dependencies.
 */
package com.gardevel.android.ui.apprating;

public interface AppRatingLikeFragment_GeneratedInjector {
  void injectAppRatingLikeFragment(AppRatingLikeFragment appRatingLikeFragment);
}
