/*
 * Contract a Dagger component implements to inject dependencies into a MapFullScreenActivity.
 */
package com.gardevel.android.ui.map;

public interface MapFullScreenActivity_GeneratedInjector {
  void injectMapFullScreenActivity(MapFullScreenActivity mapFullScreenActivity);
}
