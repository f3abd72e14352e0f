/*
 * Groups the pieces that let Hilt expose PaymentViewModel as a ViewModel, keyed by class name.
 */
package com.gardevel.android.ui.payment.common;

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
      // Key string equal to the view model's fully qualified class name; moving or renaming the
      // class must keep this in step.
      return "com.gardevel.android.ui.payment.common.PaymentViewModel";
    }
  }
}
