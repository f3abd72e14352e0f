/*
 * Builds PaymentViewModel instances for Dagger from six dependency providers. The constructor or
 * create stores the providers, and each get call asks every provider for its current value and
 * hands the results to newInstance, which calls the view model constructor directly. The argument
 * order in get, newInstance and the PaymentViewModel constructor must stay in step, because
 * several parameters would silently swap if reordered only in one place.
 */
package com.gardevel.android.ui.payment.common;

import repository.ExchangeRepository;
import payment.repository.PaymentRepository;
import javax.inject.Provider;
import user.repository.UserRepository;
import subscription.repository.SubscriptionRepository;
import tracking.TrackingManager;
import access.AccessManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentViewModel_Factory implements Provider<PaymentViewModel> {
  // Providers are kept instead of instances so each dependency is resolved only when get runs, not
  // when the factory is built.
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AccessManager> accessManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<ExchangeRepository> exchangeRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public PaymentViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.accessManagerProvider = accessManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.exchangeRepositoryProvider = exchangeRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Queries each provider once per call, in constructor-parameter order, so every get returns a
    // new PaymentViewModel.
    return newInstance(trackingManagerProvider.get(), accessManagerProvider.get(), userRepositoryProvider.get(), paymentRepositoryProvider.get(), exchangeRepositoryProvider.get(), subscriptionRepositoryProvider.get());
  }

  // Static equivalent of the constructor; it does no checks, so a null provider only fails later
  // when get calls it.
  public static PaymentViewModel_Factory create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new PaymentViewModel_Factory(trackingManagerProvider, accessManagerProvider, userRepositoryProvider, paymentRepositoryProvider, exchangeRepositoryProvider, subscriptionRepositoryProvider);
  }

  // Builds the view model from already resolved dependencies, skipping the providers, for callers
  // that hold the instances themselves.
  public static PaymentViewModel newInstance(TrackingManager trackingManager,
      AccessManager accessManager, UserRepository userRepository,
      PaymentRepository paymentRepository, ExchangeRepository exchangeRepository,
      SubscriptionRepository subscriptionRepository) {
    return new PaymentViewModel(trackingManager, accessManager, userRepository, paymentRepository, exchangeRepository, subscriptionRepository);
  }
}
