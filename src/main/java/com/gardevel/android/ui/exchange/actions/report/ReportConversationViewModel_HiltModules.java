/*
 * Exposes ReportConversationViewModel as a ViewModel binding and a string key; both holder classes
 * have private constructors, so neither can be created from outside.
 */
package com.gardevel.android.ui.exchange.actions.report;

import androidx.lifecycle.ViewModel;

public final class ReportConversationViewModel_HiltModules {
  private ReportConversationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReportConversationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This literal equals the view model's fully qualified name; keep it in step with the class.
      return "com.gardevel.android.ui.exchange.actions.report.ReportConversationViewModel";
    }
  }
}
