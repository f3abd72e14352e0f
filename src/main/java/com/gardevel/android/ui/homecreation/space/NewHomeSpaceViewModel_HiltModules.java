/*
 * Holds two nested holders: BindsModule exposes the space view model as a ViewModel, and KeyModule
 * supplies its string key.
 */
package com.gardevel.android.ui.homecreation.space;

import androidx.lifecycle.ViewModel;

public final class NewHomeSpaceViewModel_HiltModules {
  private NewHomeSpaceViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(NewHomeSpaceViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      // This literal equals the view model's fully qualified name and must track any move or
      // rename.
      return "com.gardevel.android.ui.homecreation.space.NewHomeSpaceViewModel";
    }
  }
}
