/*
 * Exposes ConversationsListViewModel as a ViewModel binding and a string key; both holders have
 * private constructors, so neither can be created from outside.
 */
package com.gardevel.android.ui.conversations.ui;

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
      // This literal equals the view model's fully qualified class name; keep it in step if the
      // class is moved or renamed.
      return "com.gardevel.android.ui.conversations.ui.ConversationsListViewModel";
    }
  }
}
