/*
 * Declares one method that takes a VerificationPhoneCodeFragment so that an implementer can supply
 * its dependencies.
 */
package com.gardevel.android.ui.verification.phone;

public interface VerificationPhoneCodeFragment_GeneratedInjector {
  void injectVerificationPhoneCodeFragment(
      VerificationPhoneCodeFragment verificationPhoneCodeFragment);
}
