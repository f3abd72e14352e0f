/*
 * Associates PaymentViewModel with the ViewModel type and with a key string matching its fully
 * qualified class name; the literal has to follow any rename of the class.
 */
package com.gardevel.android.components.payment;

import androidx.lifecycle.ViewModel;

public final class PaymentViewModel_HiltModules {
  private PaymentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PaymentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.gardevel.android.components.payment.PaymentViewModel";
    }
  }
}
