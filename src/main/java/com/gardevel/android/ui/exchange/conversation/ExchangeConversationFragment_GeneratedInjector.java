/*
 * Declares one method that receives an ExchangeConversationFragment for member injection.
 */
package com.gardevel.android.ui.exchange.conversation;

public interface ExchangeConversationFragment_GeneratedInjector {
  void injectExchangeConversationFragment(ExchangeConversationFragment exchangeConversationFragment);
}
