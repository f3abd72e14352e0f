/*
 * Declares how ConversationsListViewModel is bound as a ViewModel and supplies its key, the fully
 * qualified class name. The private constructors prevent either holder class from being created.
 */
package com.gardevel.android.components.messaging.conversations;

import androidx.lifecycle.ViewModel;

public final class ConversationsListViewModel_HiltModules {
  private ConversationsListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ConversationsListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.components.messaging.conversations.ConversationsListViewModel";
    }
  }
}
