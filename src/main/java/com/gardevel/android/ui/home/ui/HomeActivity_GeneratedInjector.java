/*
 * Declares the one method a component implements to inject a HomeActivity's members.
 */
package com.gardevel.android.ui.home.ui;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
