/*
 * Supplies StayHostViewModel objects built from a tracking manager provider and an exchange
 * repository provider. Each get() call reads one value from each provider and passes both to
 * newInstance, which always constructs a new view model. create is a static wrapper around the
 * constructor, and newInstance serves callers that already hold both dependencies.
 */
package com.gardevel.android.ui.exchange.stay.host;

import repository.ExchangeRepository;
import javax.inject.Provider;
import tracking.TrackingManager;

public final class StayHostViewModel_Factory implements Provider<StayHostViewModel> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<ExchangeRepository> exchangeRepositoryProvider;

  public StayHostViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.exchangeRepositoryProvider = exchangeRepositoryProvider;
  }

  @Override
  public StayHostViewModel get() {
    // Fetches on every call, in constructor order: tracking manager first, exchange repository
    // second.
    return newInstance(trackingManagerProvider.get(), exchangeRepositoryProvider.get());
  }

  public static StayHostViewModel_Factory create(Provider<TrackingManager> trackingManagerProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider) {
    return new StayHostViewModel_Factory(trackingManagerProvider, exchangeRepositoryProvider);
  }

  public static StayHostViewModel newInstance(TrackingManager trackingManager,
      ExchangeRepository exchangeRepository) {
    return new StayHostViewModel(trackingManager, exchangeRepository);
  }
}
