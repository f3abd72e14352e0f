/*
 * Pairs SignInViewModel with a Hilt ViewModel binding and a key equal to its qualified class name.
 */
package com.gardevel.android.ui.login.signin;

import androidx.lifecycle.ViewModel;

public final class SignInViewModel_HiltModules {
  private SignInViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SignInViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Renaming or moving the class requires updating this string to match.
     */
    public static String provide() {
      return "com.gardevel.android.ui.login.signin.SignInViewModel";
    }
  }
}
