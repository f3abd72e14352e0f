/*
 * Builds ExchangeViewModel objects from four stored providers: TrackingManager, UserRepository,
 * ExchangeRepository and ConversationRepository. get() takes one value from each provider and
 * passes them to newInstance, which calls the constructor with the same four values in the same
 * order. create is a static shortcut for the constructor, and newInstance lets callers that
 * already hold the dependencies skip the providers entirely.
 */
package com.gardevel.android.ui.exchange.common;

import conversation.repository.ConversationRepository;
import repository.ExchangeRepository;
import javax.inject.Provider;
import tracking.TrackingManager;
import user.repository.UserRepository;

public final class ExchangeViewModel_Factory implements Provider<ExchangeViewModel> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ExchangeRepository> exchangeRepositoryProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  /**
   * The stored providers are not queried here; nothing is fetched until get() runs.
   */
  public ExchangeViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.exchangeRepositoryProvider = exchangeRepositoryProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
  }

  @Override
  public ExchangeViewModel get() {
    // Each call queries all four providers again and returns a new view model; the order tracking,
    // user, exchange, conversation must match newInstance.
    return newInstance(trackingManagerProvider.get(), userRepositoryProvider.get(), exchangeRepositoryProvider.get(), conversationRepositoryProvider.get());
  }

  public static ExchangeViewModel_Factory create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    return new ExchangeViewModel_Factory(trackingManagerProvider, userRepositoryProvider, exchangeRepositoryProvider, conversationRepositoryProvider);
  }

  /**
   * Passes its arguments straight to the constructor with no checks, so a null argument reaches
   * the view model unchanged.
   */
  public static ExchangeViewModel newInstance(TrackingManager trackingManager,
      UserRepository userRepository, ExchangeRepository exchangeRepository,
      ConversationRepository conversationRepository) {
    return new ExchangeViewModel(trackingManager, userRepository, exchangeRepository, conversationRepository);
  }
}
