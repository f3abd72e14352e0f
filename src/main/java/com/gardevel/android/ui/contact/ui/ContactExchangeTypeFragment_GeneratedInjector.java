/*
 * Declares the method that fills a ContactExchangeTypeFragment's injected dependencies.
 */
package com.gardevel.android.ui.contact.ui;

public interface ContactExchangeTypeFragment_GeneratedInjector {
  void injectContactExchangeTypeFragment(ContactExchangeTypeFragment contactExchangeTypeFragment);
}
