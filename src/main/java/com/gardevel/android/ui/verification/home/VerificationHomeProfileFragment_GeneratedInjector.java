/*
 * Declares one method that takes a VerificationHomeProfileFragment so that an implementer can
 * supply its dependencies.
 */
package com.gardevel.android.ui.verification.home;

public interface VerificationHomeProfileFragment_GeneratedInjector {
  void injectVerificationHomeProfileFragment(
      VerificationHomeProfileFragment verificationHomeProfileFragment);
}
