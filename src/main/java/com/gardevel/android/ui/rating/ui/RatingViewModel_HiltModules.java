/*
 * Holds an abstract binding that exposes RatingViewModel as a ViewModel, plus provide(). The
 * string literal in provide() repeats that class's qualified name, so it goes stale if the class
 * moves.
 */
package com.gardevel.android.ui.rating.ui;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingViewModel_HiltModules {
  private RatingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RatingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.ui.rating.ui.RatingViewModel";
    }
  }
}
