/*
 * Builds ExchangeRateViewModel instances from four javax.inject.Provider sources covering
 * tracking, users, the home repository and conversations. The constructor or static create saves
 * the providers; every get call resolves each provider once and passes the results to newInstance,
 * which invokes the view model constructor. Nothing is cached, so sharing of dependencies between
 * instances follows from the providers given.
 */
package com.gardevel.android.ui.exchange.details.rate;

import conversation.repository.ConversationRepository;
import repository2.HomeRepository;
import javax.inject.Provider;
import tracking.TrackingManager;
import user.repository.UserRepository;

public final class ExchangeRateViewModel_Factory implements Provider<ExchangeRateViewModel> {
  /**
   * Providers are stored so dependency lookup is deferred until each get call.
   */
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  public ExchangeRateViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
  }

  @Override
  public ExchangeRateViewModel get() {
    // Providers are read in the order tracking, user, home, conversation, matching newInstance;
    // each call creates a separate view model.
    return newInstance(trackingManagerProvider.get(), userRepositoryProvider.get(), homeRepositoryProvider.get(), conversationRepositoryProvider.get());
  }

  public static ExchangeRateViewModel_Factory create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider) {
    return new ExchangeRateViewModel_Factory(trackingManagerProvider, userRepositoryProvider, homeRepositoryProvider, conversationRepositoryProvider);
  }

  /**
   * Allows building the view model from already resolved dependencies, bypassing the providers.
   */
  public static ExchangeRateViewModel newInstance(TrackingManager trackingManager,
      UserRepository userRepository, HomeRepository homeRepository,
      ConversationRepository conversationRepository) {
    return new ExchangeRateViewModel(trackingManager, userRepository, homeRepository, conversationRepository);
  }
}
