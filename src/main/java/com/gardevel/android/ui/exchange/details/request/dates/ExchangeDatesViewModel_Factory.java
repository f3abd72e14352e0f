/*
 * Builds ExchangeDatesViewModel instances from two javax.inject.Provider sources, one for tracking
 * and one for the home repository. The constructor or create stores them, and each get call
 * resolves both and passes them to newInstance, which calls the view model constructor.
 */
package com.gardevel.android.ui.exchange.details.request.dates;

import repository2.HomeRepository;
import javax.inject.Provider;
import tracking.TrackingManager;

public final class ExchangeDatesViewModel_Factory implements Provider<ExchangeDatesViewModel> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public ExchangeDatesViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public ExchangeDatesViewModel get() {
    // Each call creates a new view model, resolving tracking before home to match the newInstance
    // parameter order.
    return newInstance(trackingManagerProvider.get(), homeRepositoryProvider.get());
  }

  public static ExchangeDatesViewModel_Factory create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new ExchangeDatesViewModel_Factory(trackingManagerProvider, homeRepositoryProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies without going through providers.
   */
  public static ExchangeDatesViewModel newInstance(TrackingManager trackingManager,
      HomeRepository homeRepository) {
    return new ExchangeDatesViewModel(trackingManager, homeRepository);
  }
}
