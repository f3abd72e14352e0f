/*
 * Builds MyExchangesViewModel objects from three providers: connectivity manager, exchange
 * repository and home repository. The constructor and create only store the providers. Nothing is
 * fetched until get runs, which takes one value from each provider and passes them to newInstance,
 * the only place that calls the view model constructor.
 */
package com.gardevel.android.components.myExchanges;

import javax.inject.Provider;
import connectivity.ConnectivityManager;
import repository.ExchangeRepository;
import repository2.HomeRepository;

public final class MyExchangesViewModel_Factory implements Provider<MyExchangesViewModel> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<ExchangeRepository> exchangeRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  /**
   * Stores the providers without calling them and without null checks, so a null provider fails
   * with a NullPointerException only once get is called.
   */
  public MyExchangesViewModel_Factory(Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.exchangeRepositoryProvider = exchangeRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public MyExchangesViewModel get() {
    // Asks every provider again on each call, left to right in Java's argument order, and returns
    // a new view model each time.
    return newInstance(connectivityManagerProvider.get(), exchangeRepositoryProvider.get(), homeRepositoryProvider.get());
  }

  public static MyExchangesViewModel_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ExchangeRepository> exchangeRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new MyExchangesViewModel_Factory(connectivityManagerProvider, exchangeRepositoryProvider, homeRepositoryProvider);
  }

  public static MyExchangesViewModel newInstance(ConnectivityManager connectivityManager,
      ExchangeRepository exchangeRepository, HomeRepository homeRepository) {
    return new MyExchangesViewModel(connectivityManager, exchangeRepository, homeRepository);
  }
}
