/*
 * Contract a Dagger component implements to inject dependencies into a
 * SignUpEmailVerificationDialog instance.
 */
package com.gardevel.android.ui.login.signup.emailverification;

public interface SignUpEmailVerificationDialog_GeneratedInjector {
  void injectSignUpEmailVerificationDialog(
      SignUpEmailVerificationDialog signUpEmailVerificationDialog);
}
