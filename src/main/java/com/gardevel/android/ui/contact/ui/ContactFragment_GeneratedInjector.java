/*
 * Declares the method that fills a ContactFragment's injected dependencies.
 */
package com.gardevel.android.ui.contact.ui;

public interface ContactFragment_GeneratedInjector {
  void injectContactFragment(ContactFragment contactFragment);
}
