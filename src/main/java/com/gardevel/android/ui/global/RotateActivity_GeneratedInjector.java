/*
 * Declares the one call that fills a RotateActivity's injected members.
 */
package com.gardevel.android.ui.global;

public interface RotateActivity_GeneratedInjector {
  void injectRotateActivity(RotateActivity rotateActivity);
}
