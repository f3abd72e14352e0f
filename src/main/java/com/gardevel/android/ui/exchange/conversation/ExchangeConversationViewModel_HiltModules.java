/*
 * Groups two holder classes with private constructors: one declares ExchangeConversationViewModel
 * as an androidx ViewModel binding, the other returns the view model's fully qualified class name
 * as a string key.
 */
package com.gardevel.android.ui.exchange.conversation;

import androidx.lifecycle.ViewModel;

public final class ExchangeConversationViewModel_HiltModules {
  private ExchangeConversationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ExchangeConversationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.exchange.conversation.ExchangeConversationViewModel";
    }
  }
}
