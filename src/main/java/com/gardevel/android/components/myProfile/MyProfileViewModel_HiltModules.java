/*
 * Links MyProfileViewModel to the ViewModel type and to a key string equal to its fully qualified
 * class name, which must change if the class moves package or is renamed.
 */
package com.gardevel.android.components.myProfile;

import androidx.lifecycle.ViewModel;

public final class MyProfileViewModel_HiltModules {
  private MyProfileViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MyProfileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.components.myProfile.MyProfileViewModel";
    }
  }
}
