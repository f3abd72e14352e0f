/*
 * Builds HomesFavoritesViewModel objects from three stored dependency factories, which supply a
 * TrackingManager, a ConnectivityManager and a FavoritesRepository. create only wraps the
 * factories in a new instance. get draws one value from each factory and passes them, in
 * constructor order, to newInstance, which calls the view model constructor directly.
 */
package com.gardevel.android.ui.favorites;

import dagger.internal.Factory;

import connectivity.ConnectivityManager;

import favorites.FavoritesRepository;

import tracking.TrackingManager;

public final class HomesFavoritesViewModel_Factory implements Factory {
  private final Factory<TrackingManager> trackingManagerProvider;

  private final Factory<ConnectivityManager> connectivityManagerProvider;

  private final Factory<FavoritesRepository> favoritesRepositoryProvider;

  public HomesFavoritesViewModel_Factory(Factory<TrackingManager> trackingManagerProvider,
      Factory<ConnectivityManager> connectivityManagerProvider,
      Factory<FavoritesRepository> favoritesRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public HomesFavoritesViewModel get() {
    // Every call yields a fresh view model. The providers are asked again each time, so any
    // sharing of dependencies is decided by the factories rather than here.
    return newInstance(trackingManagerProvider.get(), connectivityManagerProvider.get(), favoritesRepositoryProvider.get());
  }

  public static HomesFavoritesViewModel_Factory create(
      Factory<TrackingManager> trackingManagerProvider,
      Factory<ConnectivityManager> connectivityManagerProvider,
      Factory<FavoritesRepository> favoritesRepositoryProvider) {
    return new HomesFavoritesViewModel_Factory(trackingManagerProvider, connectivityManagerProvider, favoritesRepositoryProvider);
  }

  /**
   * Usable on its own when the three dependencies are already at hand, with no factory involved.
   */
  public static HomesFavoritesViewModel newInstance(TrackingManager trackingManager,
      ConnectivityManager connectivityManager, FavoritesRepository favoritesRepository) {
    return new HomesFavoritesViewModel(trackingManager, connectivityManager, favoritesRepository);
  }
}
