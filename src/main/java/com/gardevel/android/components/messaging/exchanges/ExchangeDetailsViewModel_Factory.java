/*
 * Builds ExchangeDetailsViewModel from four providers: the user, exchange, home and conversation
 * repositories. The constructor and create only store the providers. get resolves each provider
 * once, left to right, and passes the results to newInstance, which calls the view model
 * constructor. Callers that already hold the repositories can use newInstance directly and skip
 * the providers.
 */
package com.gardevel.android.components.messaging.exchanges;

import javax.inject.Provider;

import conversation.repository.ConversationRepository;
import repository.ExchangeRepository;
import repository2.HomeRepository;
import user.repository.UserRepository;

public final class ExchangeDetailsViewModel_Factory implements Provider {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ExchangeRepository> exchangeRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  public ExchangeDetailsViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.exchangeRepositoryProvider = exchangeRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
  }

  @Override
  public ExchangeDetailsViewModel get() {
    // Every get call resolves all four providers again, so two view models share a repository only
    // if its provider returns the same object.
    return newInstance(userRepositoryProvider.get(), exchangeRepositoryProvider.get(), homeRepositoryProvider.get(), conversationRepositoryProvider.get());
  }

  public static ExchangeDetailsViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    return new ExchangeDetailsViewModel_Factory(userRepositoryProvider, exchangeRepositoryProvider, homeRepositoryProvider, conversationRepositoryProvider);
  }

  /**
   * The parameter order (user, exchange, home, conversation) must stay aligned with both get and
   * the ExchangeDetailsViewModel constructor.
   */
  public static ExchangeDetailsViewModel newInstance(UserRepository userRepository,
      ExchangeRepository exchangeRepository, HomeRepository homeRepository,
      ConversationRepository conversationRepository) {
    return new ExchangeDetailsViewModel(userRepository, exchangeRepository, homeRepository, conversationRepository);
  }
}
