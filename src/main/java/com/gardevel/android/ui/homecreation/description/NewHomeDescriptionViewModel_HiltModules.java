/*
 * Holds two nested holders: BindsModule exposes the description view model as a ViewModel, and
 * KeyModule supplies its string key.
 */
package com.gardevel.android.ui.homecreation.description;

import androidx.lifecycle.ViewModel;

public final class NewHomeDescriptionViewModel_HiltModules {
  private NewHomeDescriptionViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(NewHomeDescriptionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // This literal matches the view model's fully qualified class name, so it must be kept in
      // step with any move or rename.
      return "com.gardevel.android.ui.homecreation.description.NewHomeDescriptionViewModel";
    }
  }
}
