package com.gardevel.android.ui.home.ui.information.residence;

import androidx.lifecycle.e0_2;

public final class HomeResidenceTypeViewModel_HiltModules {
  private HomeResidenceTypeViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Has to equal the residence-type view model's fully qualified name, including the residence
     * subpackage.
     */
    public static String provide() {
      return "com.gardevel.android.ui.home.ui.information.residence.HomeResidenceTypeViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding only. The instance is produced by the factory.
     */
    public abstract e0_2 binds(HomeResidenceTypeViewModel vm);
  }
}
