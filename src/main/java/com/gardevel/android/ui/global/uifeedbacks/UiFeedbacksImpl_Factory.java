/*
 * Supplies a fresh no-argument UiFeedbacksImpl on every get(), through one shared factory object.
 */
package com.gardevel.android.ui.global.uifeedbacks;

import javax.inject.Provider;

public final class UiFeedbacksImpl_Factory implements Provider<UiFeedbacksImpl> {
  @Override
  public UiFeedbacksImpl get() {
    return newInstance();
  }

  public static UiFeedbacksImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiFeedbacksImpl newInstance() {
    return new UiFeedbacksImpl();
  }

  /**
   * The nested holder delays building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final UiFeedbacksImpl_Factory INSTANCE = new UiFeedbacksImpl_Factory();
  }
}
