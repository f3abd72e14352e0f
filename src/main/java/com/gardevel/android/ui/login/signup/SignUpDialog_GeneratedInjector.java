/*
 * Contract a Dagger component implements to inject dependencies into a SignUpDialog.
 */
package com.gardevel.android.ui.login.signup;

public interface SignUpDialog_GeneratedInjector {
  void injectSignUpDialog(SignUpDialog signUpDialog);
}
