/*
 * Declares the callback that injects dependencies into a SplashScreenActivity.
 */
package com.gardevel.android.ui.splashscreen;

public interface SplashScreenActivity_GeneratedInjector {
  void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
