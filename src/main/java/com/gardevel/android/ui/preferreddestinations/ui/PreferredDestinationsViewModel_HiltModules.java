/*
 * Pairs an abstract binding of PreferredDestinationsViewModel as a ViewModel with a key string
 * naming that class in full; the private constructors block outside instantiation.
 */
package com.gardevel.android.ui.preferreddestinations.ui;

import androidx.lifecycle.ViewModel;

public final class PreferredDestinationsViewModel_HiltModules {
  private PreferredDestinationsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PreferredDestinationsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The literal is not tied to the class, so a move or rename leaves the key stale.
     */
    public static String provide() {
      return "com.gardevel.android.ui.preferreddestinations.ui.PreferredDestinationsViewModel";
    }
  }
}
