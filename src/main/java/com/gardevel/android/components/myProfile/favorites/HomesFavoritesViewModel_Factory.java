/*
 * Builds HomesFavoritesViewModel objects from providers for a connectivity manager, a favorites
 * repository and a home repository. Construction through the constructor or create only records
 * the providers. Each get call draws one value from every provider and passes them, in constructor
 * order, to newInstance, which performs the actual construction.
 */
package com.gardevel.android.components.myProfile.favorites;

import javax.inject.Provider;
import connectivity.ConnectivityManager;
import favorites.FavoritesRepository;
import repository2.HomeRepository;

public final class HomesFavoritesViewModel_Factory implements Provider<HomesFavoritesViewModel> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public HomesFavoritesViewModel_Factory(Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    // No provider is called here, so building the factory never touches the dependencies; a null
    // argument surfaces only when get runs.
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public HomesFavoritesViewModel get() {
    // Every call produces a new view model; whether the three dependencies are shared between
    // calls is up to the providers.
    return newInstance(connectivityManagerProvider.get(), favoritesRepositoryProvider.get(), homeRepositoryProvider.get());
  }

  public static HomesFavoritesViewModel_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new HomesFavoritesViewModel_Factory(connectivityManagerProvider, favoritesRepositoryProvider, homeRepositoryProvider);
  }

  public static HomesFavoritesViewModel newInstance(ConnectivityManager connectivityManager,
      FavoritesRepository favoritesRepository, HomeRepository homeRepository) {
    return new HomesFavoritesViewModel(connectivityManager, favoritesRepository, homeRepository);
  }
}
