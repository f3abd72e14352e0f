/*
 * Builds ReportConversationViewModel objects from three stored providers: TrackingManager,
 * UserRepository and ExchangeRepository. get() takes one value from each provider and passes them
 * to newInstance, which calls the constructor in that same order. create wraps the constructor for
 * callers holding providers, and newInstance serves callers that already hold the three
 * dependencies.
 */
package com.gardevel.android.ui.exchange.actions.report;

import repository.ExchangeRepository;
import javax.inject.Provider;
import tracking.TrackingManager;
import user.repository.UserRepository;

public final class ReportConversationViewModel_Factory implements Provider<ReportConversationViewModel> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ExchangeRepository> exchangeRepositoryProvider;

  public ReportConversationViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.exchangeRepositoryProvider = exchangeRepositoryProvider;
  }

  @Override
  public ReportConversationViewModel get() {
    // Each call asks all three providers again and builds a new view model; reordering these
    // arguments would mismatch the constructor's parameters.
    return newInstance(trackingManagerProvider.get(), userRepositoryProvider.get(), exchangeRepositoryProvider.get());
  }

  public static ReportConversationViewModel_Factory create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider) {
    return new ReportConversationViewModel_Factory(trackingManagerProvider, userRepositoryProvider, exchangeRepositoryProvider);
  }

  public static ReportConversationViewModel newInstance(TrackingManager trackingManager,
      UserRepository userRepository, ExchangeRepository exchangeRepository) {
    // Performs no checks of its own, so null arguments reach the constructor unchanged.
    return new ReportConversationViewModel(trackingManager, userRepository, exchangeRepository);
  }
}
