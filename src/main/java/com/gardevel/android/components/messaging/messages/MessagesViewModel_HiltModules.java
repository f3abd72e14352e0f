/*
 * Declares the ViewModel binding for MessagesViewModel and a key string matching its fully
 * qualified class name. Private constructors keep both nested holders from being instantiated.
 */
package com.gardevel.android.components.messaging.messages;

import androidx.lifecycle.ViewModel;

public final class MessagesViewModel_HiltModules {
  private MessagesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MessagesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.components.messaging.messages.MessagesViewModel";
    }
  }
}
