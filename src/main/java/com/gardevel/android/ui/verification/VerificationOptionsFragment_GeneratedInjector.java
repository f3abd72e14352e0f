/*
 * Declares one method that takes a VerificationOptionsFragment so that an implementer can supply
 * its dependencies.
 */
package com.gardevel.android.ui.verification;

public interface VerificationOptionsFragment_GeneratedInjector {
  void injectVerificationOptionsFragment(VerificationOptionsFragment verificationOptionsFragment);
}
