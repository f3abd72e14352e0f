/*
 * Pairs an abstract binding of NotificationPermissionViewModel as a ViewModel with a key string
 * naming that class in full; the private constructors block outside instantiation.
 */
package com.gardevel.android.ui.notifications;

import androidx.lifecycle.ViewModel;

public final class NotificationPermissionViewModel_HiltModules {
  private NotificationPermissionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NotificationPermissionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The literal is not tied to the class, so a move or rename leaves the key stale.
     */
    public static String provide() {
      return "com.gardevel.android.ui.notifications.NotificationPermissionViewModel";
    }
  }
}
