/*
 * Dagger Factory for the String returned by MessagesViewModel_HiltModules.KeyModule.provide();
 * get() and the static provide() give the same value.
 */
package com.gardevel.android.components.messaging.messages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MessagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(MessagesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single instance is made on the first create(), through class initialisation.
   */
  private static final class InstanceHolder {
    private static final MessagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
