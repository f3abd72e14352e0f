/*
 * Builds ConversationsListViewModel from providers of the user and conversation repositories. The
 * providers are held unresolved until get, which fetches one repository from each and forwards
 * them through newInstance to the view model constructor.
 */
package com.gardevel.android.components.messaging.conversations;

import javax.inject.Provider;

import conversation.repository.ConversationRepository;
import user.repository.UserRepository;

public final class ConversationsListViewModel_Factory implements Provider {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  public ConversationsListViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
  }

  @Override
  public ConversationsListViewModel get() {
    // The user repository is resolved before the conversation repository, matching the
    // constructor's parameter order. If either provider throws, no view model is built.
    return newInstance(userRepositoryProvider.get(), conversationRepositoryProvider.get());
  }

  public static ConversationsListViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    return new ConversationsListViewModel_Factory(userRepositoryProvider, conversationRepositoryProvider);
  }

  public static ConversationsListViewModel newInstance(UserRepository userRepository,
      ConversationRepository conversationRepository) {
    return new ConversationsListViewModel(userRepository, conversationRepository);
  }
}
