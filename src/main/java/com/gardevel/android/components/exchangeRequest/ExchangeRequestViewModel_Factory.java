/*
 * Builds ExchangeRequestViewModel instances from a UserRepository and a ConversationRepository.
 * get() fetches both from the stored providers, the user repository first, and newInstance passes
 * them to the constructor. create() only wraps the constructor, so nothing resolves before get(),
 * and each call looks both up again.
 */
package com.gardevel.android.components.exchangeRequest;

import javax.inject.Provider;

import user.repository.UserRepository;

import conversation.repository.ConversationRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeRequestViewModel_Factory implements Provider {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  public ExchangeRequestViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
  }

  @Override
  public ExchangeRequestViewModel get() {
    return newInstance(userRepositoryProvider.get(), conversationRepositoryProvider.get());
  }

  public static ExchangeRequestViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    return new ExchangeRequestViewModel_Factory(userRepositoryProvider, conversationRepositoryProvider);
  }

  // Can be used without providers when both repositories are already at hand.
  public static ExchangeRequestViewModel newInstance(UserRepository userRepository,
      ConversationRepository conversationRepository) {
    return new ExchangeRequestViewModel(userRepository, conversationRepository);
  }
}
