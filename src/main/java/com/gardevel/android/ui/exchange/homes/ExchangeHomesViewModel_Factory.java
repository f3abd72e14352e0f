/*
 * Supplies ExchangeHomesViewModel objects built from a tracking manager provider and a home
 * repository provider. Each get() call reads one value from each provider and hands both to
 * newInstance, which always constructs a new view model. create is a static wrapper around the
 * constructor, and newInstance can also be called directly with ready values.
 */
package com.gardevel.android.ui.exchange.homes;

import javax.inject.Provider;
import tracking.TrackingManager;
import repository2.HomeRepository;

public final class ExchangeHomesViewModel_Factory implements Provider<ExchangeHomesViewModel> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public ExchangeHomesViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public ExchangeHomesViewModel get() {
    // Fetches on every call, in constructor order, tracking manager first and home repository
    // second.
    return newInstance(trackingManagerProvider.get(), homeRepositoryProvider.get());
  }

  public static ExchangeHomesViewModel_Factory create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new ExchangeHomesViewModel_Factory(trackingManagerProvider, homeRepositoryProvider);
  }

  public static ExchangeHomesViewModel newInstance(TrackingManager trackingManager,
      HomeRepository homeRepository) {
    return new ExchangeHomesViewModel(trackingManager, homeRepository);
  }
}
