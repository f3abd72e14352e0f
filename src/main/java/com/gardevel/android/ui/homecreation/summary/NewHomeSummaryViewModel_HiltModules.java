/*
 * Holds the Hilt bindings for NewHomeSummaryViewModel. BindsModule exposes it as a ViewModel, and
 * KeyModule supplies its fully qualified class name as the lookup key.
 */
package com.gardevel.android.ui.homecreation.summary;

import androidx.lifecycle.ViewModel;

public final class NewHomeSummaryViewModel_HiltModules {
  private NewHomeSummaryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NewHomeSummaryViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.homecreation.summary.NewHomeSummaryViewModel";
    }
  }
}
