/*
 * Declares the method that fills a ContactDatesFragment's injected dependencies.
 */
package com.gardevel.android.ui.contact.ui;

public interface ContactDatesFragment_GeneratedInjector {
  void injectContactDatesFragment(ContactDatesFragment contactDatesFragment);
}
