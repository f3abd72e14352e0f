/*
 * Provides the String from ConversationsListViewModel_HiltModules.KeyModule.provide() through
 * Dagger's Factory interface; checkNotNullFromProvides throws rather than pass a null on.
 */
package com.gardevel.android.components.messaging.conversations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversationsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConversationsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConversationsListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * create() always returns this one instance, built when the holder class is first initialised.
   */
  private static final class InstanceHolder {
    private static final ConversationsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConversationsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
