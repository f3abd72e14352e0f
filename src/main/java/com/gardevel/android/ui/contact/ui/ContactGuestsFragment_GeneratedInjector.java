/*
 * Declares the method that fills a ContactGuestsFragment's injected dependencies.
 */
package com.gardevel.android.ui.contact.ui;

public interface ContactGuestsFragment_GeneratedInjector {
  void injectContactGuestsFragment(ContactGuestsFragment contactGuestsFragment);
}
