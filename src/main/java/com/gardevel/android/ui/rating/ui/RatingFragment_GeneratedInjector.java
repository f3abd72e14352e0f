/*
 * Declares the single method an implementer uses to inject a RatingFragment.
 */
package com.gardevel.android.ui.rating.ui;

public interface RatingFragment_GeneratedInjector {
  void injectRatingFragment(RatingFragment ratingFragment);
}
