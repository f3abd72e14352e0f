/*
 * Declares the one call that fills a BackActivity's injected members.
 */
package com.gardevel.android.ui.global;

public interface BackActivity_GeneratedInjector {
  void injectBackActivity(BackActivity backActivity);
}
