/*
 * Declares the one method a component implements to inject a FinalizedExchangeContactView's
 * members.
 */
package com.gardevel.android.ui.global.views;

public interface FinalizedExchangeContactView_GeneratedInjector {
  void injectFinalizedExchangeContactView(FinalizedExchangeContactView finalizedExchangeContactView);
}
