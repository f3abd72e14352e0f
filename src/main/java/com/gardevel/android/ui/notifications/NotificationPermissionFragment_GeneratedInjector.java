/*
 * Contract a Dagger component implements to inject dependencies into a
 * NotificationPermissionFragment instance.
 */
package com.gardevel.android.ui.notifications;

public interface NotificationPermissionFragment_GeneratedInjector {
  void injectNotificationPermissionFragment(
      NotificationPermissionFragment notificationPermissionFragment);
}
