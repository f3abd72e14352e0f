/*
 * Builds ExchangeProductViewModel instances from four javax.inject.Provider sources covering
 * tracking, users, exchanges and subscriptions. The constructor or static create stores the
 * providers, and each get call resolves one value from each and forwards them to newInstance,
 * which calls the view model constructor. No instance is cached here, so the providers alone
 * decide whether dependencies are shared between view models.
 */
package com.gardevel.android.ui.exchange.details.product;

import repository.ExchangeRepository;
import javax.inject.Provider;
import subscription.repository.SubscriptionRepository;
import tracking.TrackingManager;
import user.repository.UserRepository;

public final class ExchangeProductViewModel_Factory implements Provider<ExchangeProductViewModel> {
  /**
   * Held as providers so each dependency is fetched when get runs rather than when the factory is
   * built.
   */
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ExchangeRepository> exchangeRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public ExchangeProductViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.exchangeRepositoryProvider = exchangeRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public ExchangeProductViewModel get() {
    // Argument order here is tracking, user, exchange, subscription, which differs from the
    // conversation factory and must match newInstance exactly; each call yields a fresh view
    // model.
    return newInstance(trackingManagerProvider.get(), userRepositoryProvider.get(), exchangeRepositoryProvider.get(), subscriptionRepositoryProvider.get());
  }

  public static ExchangeProductViewModel_Factory create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new ExchangeProductViewModel_Factory(trackingManagerProvider, userRepositoryProvider, exchangeRepositoryProvider, subscriptionRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the four dependencies and need no
   * providers.
   */
  public static ExchangeProductViewModel newInstance(TrackingManager trackingManager,
      UserRepository userRepository, ExchangeRepository exchangeRepository,
      SubscriptionRepository subscriptionRepository) {
    return new ExchangeProductViewModel(trackingManager, userRepository, exchangeRepository, subscriptionRepository);
  }
}
