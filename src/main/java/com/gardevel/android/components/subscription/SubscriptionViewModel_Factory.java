/*
 * Builds SubscriptionViewModel objects on demand from five injected providers: payment, user,
 * subscription, exchange and home repositories. The constructor or the static create stores the
 * providers unchanged. Each get call pulls one value from each provider and hands all five to
 * newInstance, which alone calls the view model constructor. Callers that already have concrete
 * repositories can use newInstance and bypass the providers. Nothing is cached, so every get may
 * receive whatever the providers return at that moment.
 */
package com.gardevel.android.components.subscription;

import repository.ExchangeRepository;
import repository2.HomeRepository;
import javax.inject.Provider;
import payment.repository.PaymentRepository;
import subscription.repository.SubscriptionRepository;
import user.repository.UserRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionViewModel_Factory implements Provider<SubscriptionViewModel> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<ExchangeRepository> exchangeRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public SubscriptionViewModel_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.exchangeRepositoryProvider = exchangeRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // The providers are queried left to right as payment, user, subscription, exchange, home. All
    // five are read before the view model is constructed, so a provider that throws stops
    // creation.
    return newInstance(paymentRepositoryProvider.get(), userRepositoryProvider.get(), subscriptionRepositoryProvider.get(), exchangeRepositoryProvider.get(), homeRepositoryProvider.get());
  }

  public static SubscriptionViewModel_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new SubscriptionViewModel_Factory(paymentRepositoryProvider, userRepositoryProvider, subscriptionRepositoryProvider, exchangeRepositoryProvider, homeRepositoryProvider);
  }

  public static SubscriptionViewModel newInstance(PaymentRepository paymentRepository,
      UserRepository userRepository, SubscriptionRepository subscriptionRepository,
      ExchangeRepository exchangeRepository, HomeRepository homeRepository) {
    // The parameter order here must stay aligned with both get and the SubscriptionViewModel
    // constructor.
    return new SubscriptionViewModel(paymentRepository, userRepository, subscriptionRepository, exchangeRepository, homeRepository);
  }
}
