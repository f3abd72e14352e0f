/*
 * Builds PaymentViewModel objects from five providers: access manager, user, payment, exchange and
 * subscription repositories. The factory holds the providers without using them until get is
 * called. Then it takes one value from each, in field order, and forwards them to newInstance, the
 * single point that calls the view model constructor. newInstance can also be used on its own when
 * all five dependencies are already at hand.
 */
package com.gardevel.android.components.payment;

import javax.inject.Provider;
import access.AccessManager;
import user.repository.UserRepository;
import payment.repository.PaymentRepository;
import repository.ExchangeRepository;
import subscription.repository.SubscriptionRepository;

public final class PaymentViewModel_Factory implements Provider<PaymentViewModel> {
  private final Provider<AccessManager> accessManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<ExchangeRepository> exchangeRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public PaymentViewModel_Factory(Provider<AccessManager> accessManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    // The five assignments only keep references; no provider is invoked and none is checked for
    // null, so a missing provider shows up only on the first get.
    this.accessManagerProvider = accessManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.exchangeRepositoryProvider = exchangeRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Arguments are evaluated left to right, so the access manager is obtained first and the
    // subscription repository last, and each call returns a new view model.
    return newInstance(accessManagerProvider.get(), userRepositoryProvider.get(), paymentRepositoryProvider.get(), exchangeRepositoryProvider.get(), subscriptionRepositoryProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<AccessManager> accessManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new PaymentViewModel_Factory(accessManagerProvider, userRepositoryProvider, paymentRepositoryProvider, exchangeRepositoryProvider, subscriptionRepositoryProvider);
  }

  /**
   * Passes its arguments straight through in the same order the factory fields use; all five types
   * differ, so a swapped argument cannot silently reach the wrong parameter here.
   */
  public static PaymentViewModel newInstance(AccessManager accessManager,
      UserRepository userRepository, PaymentRepository paymentRepository,
      ExchangeRepository exchangeRepository, SubscriptionRepository subscriptionRepository) {
    return new PaymentViewModel(accessManager, userRepository, paymentRepository, exchangeRepository, subscriptionRepository);
  }
}
