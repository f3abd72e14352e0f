/*
 * Contract a Dagger component implements to inject dependencies into a SignInDialog.
 */
package com.gardevel.android.ui.login.signin;

public interface SignInDialog_GeneratedInjector {
  void injectSignInDialog(SignInDialog signInDialog);
}
