package com.gardevel.android.ui.exchange.actions.cancel;

import repository.ExchangeRepository;
import javax.inject.Provider;
import tracking.TrackingManager;

public final class ExchangeCancelViewModel_Factory implements Provider<ExchangeCancelViewModel> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<ExchangeRepository> exchangeRepositoryProvider;

  public ExchangeCancelViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.exchangeRepositoryProvider = exchangeRepositoryProvider;
  }

  @Override
  public ExchangeCancelViewModel get() {
    // Every call re-queries both providers and constructs a new view model, so nothing is cached
    // here.
    return newInstance(trackingManagerProvider.get(), exchangeRepositoryProvider.get());
  }

  public static ExchangeCancelViewModel_Factory create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider) {
    return new ExchangeCancelViewModel_Factory(trackingManagerProvider, exchangeRepositoryProvider);
  }

  public static ExchangeCancelViewModel newInstance(TrackingManager trackingManager,
      ExchangeRepository exchangeRepository) {
    // The argument order, tracking first and then the exchange repository, must match the
    // constructor.
    return new ExchangeCancelViewModel(trackingManager, exchangeRepository);
  }
}
