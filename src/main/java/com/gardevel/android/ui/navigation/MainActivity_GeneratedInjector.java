/*
 * Contract a Dagger component implements to inject dependencies into a MainActivity.
 */
package com.gardevel.android.ui.navigation;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
