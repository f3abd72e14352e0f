/*
 * Builds DashboardViewModel instances. get() asks each of the five providers for its dependency
 * and passes them, in constructor order, to newInstance, which calls the view model constructor
 * directly. The constructor and create() only keep the providers, so no dependency is resolved
 * until get(). Because lookups happen on every call, two get() calls may receive different
 * repository objects unless the providers themselves return shared ones.
 */
package com.gardevel.android.components.dashboard;

import javax.inject.Provider;

import connectivity.ConnectivityManager;

import user.repository.UserRepository;

import repository2.HomeRepository;

import app.search.repository.SearchRepository;

import favorites.FavoritesRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashboardViewModel_Factory implements Provider {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public DashboardViewModel_Factory(Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Java evaluates these arguments left to right: connectivity, user, home, search, favorites.
    // An exception from one provider therefore stops the later ones from being consulted.
    return newInstance(connectivityManagerProvider.get(), userRepositoryProvider.get(), homeRepositoryProvider.get(), searchRepositoryProvider.get(), favoritesRepositoryProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new DashboardViewModel_Factory(connectivityManagerProvider, userRepositoryProvider, homeRepositoryProvider, searchRepositoryProvider, favoritesRepositoryProvider);
  }

  // Takes dependencies that are already resolved, so it can be called with hand-built objects and
  // no providers. The arguments reach the constructor unchanged and in the same order.
  public static DashboardViewModel newInstance(ConnectivityManager connectivityManager,
      UserRepository userRepository, HomeRepository homeRepository,
      SearchRepository searchRepository, FavoritesRepository favoritesRepository) {
    return new DashboardViewModel(connectivityManager, userRepository, homeRepository, searchRepository, favoritesRepository);
  }
}
