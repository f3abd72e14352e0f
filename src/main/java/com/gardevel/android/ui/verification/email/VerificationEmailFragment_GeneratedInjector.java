/*
 * Declares one method that takes a VerificationEmailFragment so that an implementer can supply its
 * dependencies.
 */
package com.gardevel.android.ui.verification.email;

public interface VerificationEmailFragment_GeneratedInjector {
  void injectVerificationEmailFragment(VerificationEmailFragment verificationEmailFragment);
}
