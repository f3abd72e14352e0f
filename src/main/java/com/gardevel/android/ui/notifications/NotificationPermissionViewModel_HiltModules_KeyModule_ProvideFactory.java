/*
 * Provides, through Dagger's Factory interface, the String that
 * NotificationPermissionViewModel_HiltModules.KeyModule.provide returns; get simply calls the
 * static provide.
 */
package com.gardevel.android.ui.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotificationPermissionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized only on the first create call, so the one shared factory is
     * built lazily and once.
     */
    private static final NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationPermissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
