/*
 * Declares one method that takes a VerificationPhoneFragment so that an implementer can supply its
 * dependencies.
 */
package com.gardevel.android.ui.verification.phone;

public interface VerificationPhoneFragment_GeneratedInjector {
  void injectVerificationPhoneFragment(VerificationPhoneFragment verificationPhoneFragment);
}
