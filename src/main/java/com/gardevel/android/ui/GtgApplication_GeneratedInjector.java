package com.gardevel.android.ui;

/**
 * Implemented by the singleton component to inject the application's fields.
 */
public interface GtgApplication_GeneratedInjector {
  /**
   * Called on the singleton component to fill the application's fields.
   */
  void injectGtgApplication(GtgApplication application);
}
