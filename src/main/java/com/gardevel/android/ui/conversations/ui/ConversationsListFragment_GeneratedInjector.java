/*
 * Declares the single method that fills a ConversationsListFragment's dependencies.
 */
package com.gardevel.android.ui.conversations.ui;

public interface ConversationsListFragment_GeneratedInjector {
  void injectConversationsListFragment(ConversationsListFragment conversationsListFragment);
}
