/*
 * Declares the single method that fills a CurrencyFragment's dependencies.
 */
package com.gardevel.android.ui.currency.ui;

public interface CurrencyFragment_GeneratedInjector {
  void injectCurrencyFragment(CurrencyFragment currencyFragment);
}
