package com.gardevel.android.ui.search.content;

import fh.a_2;

import connectivity.ConnectivityManager;

import user.UserRepository;

import tracking.TrackingManager;

import home.HomeRepository;

import search.SearchRepository;

import favorites.FavoritesRepository;

/**
 * Builds a SearchViewModel from six providers, holding the providers rather than instances so each
 * dependency is resolved when get() is called.
 */
public final class SearchViewModel_Factory implements a_2<SearchViewModel> {
  private final a_2<TrackingManager> trackingManagerProvider;

  private final a_2<ConnectivityManager> connectivityManagerProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<HomeRepository> homeRepositoryProvider;

  private final a_2<SearchRepository> searchRepositoryProvider;

  private final a_2<FavoritesRepository> favoritesRepositoryProvider;

  /**
   * Argument order must match the order create() passes them in, since several parameters share
   * the provider type.
   */
  public SearchViewModel_Factory(a_2<TrackingManager> trackingManagerProvider,
      a_2<ConnectivityManager> connectivityManagerProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<HomeRepository> homeRepositoryProvider,
      a_2<SearchRepository> searchRepositoryProvider,
      a_2<FavoritesRepository> favoritesRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // Every call builds a new SearchViewModel and asks each provider again; scoping of the
    // dependencies is left to the providers.
    return newInstance(trackingManagerProvider.get(), connectivityManagerProvider.get(), userRepositoryProvider.get(), homeRepositoryProvider.get(), searchRepositoryProvider.get(), favoritesRepositoryProvider.get());
  }

  /**
   * Static entry point the component uses instead of calling the constructor directly.
   */
  public static SearchViewModel_Factory create(
      a_2<TrackingManager> trackingManagerProvider,
      a_2<ConnectivityManager> connectivityManagerProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<HomeRepository> homeRepositoryProvider,
      a_2<SearchRepository> searchRepositoryProvider,
      a_2<FavoritesRepository> favoritesRepositoryProvider) {
    return new SearchViewModel_Factory(trackingManagerProvider, connectivityManagerProvider, userRepositoryProvider, homeRepositoryProvider, searchRepositoryProvider, favoritesRepositoryProvider);
  }

  /**
   * Builds the view model from already resolved dependencies, with arguments in the view model
   * constructor's order.
   */
  public static SearchViewModel newInstance(TrackingManager trackingManager,
      ConnectivityManager connectivityManager, UserRepository userRepository,
      HomeRepository homeRepository, SearchRepository searchRepository,
      FavoritesRepository favoritesRepository) {
    return new SearchViewModel(trackingManager, connectivityManager, userRepository, homeRepository, searchRepository, favoritesRepository);
  }
}
