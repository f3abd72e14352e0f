/*
 * Declares the one call that fills a SlideActivity's injected members.
 */
package com.gardevel.android.ui.global;

public interface SlideActivity_GeneratedInjector {
  void injectSlideActivity(SlideActivity slideActivity);
}
