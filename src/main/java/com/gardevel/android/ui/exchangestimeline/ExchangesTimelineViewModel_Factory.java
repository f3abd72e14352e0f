/*
 * Builds ExchangesTimelineViewModel objects from four dependency providers: tracking,
 * connectivity, user repository and exchange repository. The constructor, or the static create
 * wrapper, only stores the providers. Each get() call asks every provider for a value and hands
 * all four to newInstance, which calls the view model constructor, so each get() yields a separate
 * view model. newInstance can also be used directly by callers that already hold the dependencies.
 */
package com.gardevel.android.ui.exchangestimeline;

import repository.ExchangeRepository;
import javax.inject.Provider;
import connectivity.ConnectivityManager;
import user.repository.UserRepository;
import tracking.TrackingManager;

public final class ExchangesTimelineViewModel_Factory implements Provider<ExchangesTimelineViewModel> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ExchangeRepository> exchangeRepositoryProvider;

  public ExchangesTimelineViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.exchangeRepositoryProvider = exchangeRepositoryProvider;
  }

  @Override
  public ExchangesTimelineViewModel get() {
    // Values are read in the view model constructor's parameter order: tracking manager,
    // connectivity manager, user repository, exchange repository. The providers are consulted
    // again on every call and not cached here.
    return newInstance(trackingManagerProvider.get(), connectivityManagerProvider.get(), userRepositoryProvider.get(), exchangeRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, so a factory can be obtained without writing new.
   */
  public static ExchangesTimelineViewModel_Factory create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider) {
    return new ExchangesTimelineViewModel_Factory(trackingManagerProvider, connectivityManagerProvider, userRepositoryProvider, exchangeRepositoryProvider);
  }

  public static ExchangesTimelineViewModel newInstance(TrackingManager trackingManager,
      ConnectivityManager connectivityManager, UserRepository userRepository,
      ExchangeRepository exchangeRepository) {
    return new ExchangesTimelineViewModel(trackingManager, connectivityManager, userRepository, exchangeRepository);
  }
}
