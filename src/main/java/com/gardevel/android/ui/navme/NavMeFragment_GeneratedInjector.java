/*
 * Contract a Dagger component implements to inject dependencies into a NavMeFragment.
 */
package com.gardevel.android.ui.navme;

public interface NavMeFragment_GeneratedInjector {
  void injectNavMeFragment(NavMeFragment navMeFragment);
}
