/*
 * Builds SubscriptionViewModel objects from six providers: tracking, payment, user, subscription,
 * exchange and home data. The factory holds only the providers. get() resolves all six at call
 * time and passes them to newInstance, which constructs the view model, so each get() returns a
 * new instance. create and the public constructor are interchangeable ways to build the factory.
 */
package com.gardevel.android.ui.subscription.subscriber;

import javax.inject.Provider;
import tracking.TrackingManager;
import payment.repository.PaymentRepository;
import user.repository.UserRepository;
import subscription.repository.SubscriptionRepository;
import repository.ExchangeRepository;
import repository2.HomeRepository;

public final class SubscriptionViewModel_Factory implements Provider<SubscriptionViewModel> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<ExchangeRepository> exchangeRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  /**
   * Each provider is kept unresolved, so any failure or cost of creating a dependency appears at
   * get() rather than when the factory is built.
   */
  public SubscriptionViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.exchangeRepositoryProvider = exchangeRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // All six providers are queried once per call, left to right, before the view model
    // constructor runs; if one throws, no view model is built.
    return newInstance(trackingManagerProvider.get(), paymentRepositoryProvider.get(), userRepositoryProvider.get(), subscriptionRepositoryProvider.get(), exchangeRepositoryProvider.get(), homeRepositoryProvider.get());
  }

  public static SubscriptionViewModel_Factory create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new SubscriptionViewModel_Factory(trackingManagerProvider, paymentRepositoryProvider, userRepositoryProvider, subscriptionRepositoryProvider, exchangeRepositoryProvider, homeRepositoryProvider);
  }

  public static SubscriptionViewModel newInstance(TrackingManager trackingManager,
      PaymentRepository paymentRepository, UserRepository userRepository,
      SubscriptionRepository subscriptionRepository, ExchangeRepository exchangeRepository,
      HomeRepository homeRepository) {
    // Takes resolved dependencies directly, so the view model can be built without providers by
    // code that already holds all six.
    return new SubscriptionViewModel(trackingManager, paymentRepository, userRepository, subscriptionRepository, exchangeRepository, homeRepository);
  }
}
