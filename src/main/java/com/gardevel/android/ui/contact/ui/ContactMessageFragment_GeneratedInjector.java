/*
 * Declares the method that fills a ContactMessageFragment's injected dependencies.
 */
package com.gardevel.android.ui.contact.ui;

public interface ContactMessageFragment_GeneratedInjector {
  void injectContactMessageFragment(ContactMessageFragment contactMessageFragment);
}
