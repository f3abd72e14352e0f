/*
 * Pairs SignUpEmailVerificationViewModel with a Hilt ViewModel binding and a string key equal to
 * its fully qualified class name.
 */
package com.gardevel.android.ui.login.signup.emailverification;

import androidx.lifecycle.ViewModel;

public final class SignUpEmailVerificationViewModel_HiltModules {
  private SignUpEmailVerificationViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SignUpEmailVerificationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * This string must track the class's package and name, so a rename or move needs a matching
     * edit here.
     */
    public static String provide() {
      return "com.gardevel.android.ui.login.signup.emailverification.SignUpEmailVerificationViewModel";
    }
  }
}
