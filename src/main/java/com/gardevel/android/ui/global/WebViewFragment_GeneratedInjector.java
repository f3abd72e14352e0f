/*
 * Declares the one call that fills a WebViewFragment's injected members.
 */
package com.gardevel.android.ui.global;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
