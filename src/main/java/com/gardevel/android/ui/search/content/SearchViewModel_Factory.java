/*
 * Builds SearchViewModel instances for Dagger from six dependency factories held in final fields.
 * get() asks each factory for a value and hands the six values to newInstance, which calls the
 * SearchViewModel constructor directly. create is a static form of the constructor. The parameter
 * order of get, newInstance and the SearchViewModel constructor must stay aligned for them to
 * compile together.
 */
package com.gardevel.android.ui.search.content;

import dagger.internal.Factory;

import connectivity.ConnectivityManager;

import user.repository.UserRepository;

import tracking.TrackingManager;

import repository2.HomeRepository;

import app.search.repository.SearchRepository;

import favorites.FavoritesRepository;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Factory<TrackingManager> trackingManagerProvider;

  private final Factory<ConnectivityManager> connectivityManagerProvider;

  private final Factory<UserRepository> userRepositoryProvider;

  private final Factory<HomeRepository> homeRepositoryProvider;

  private final Factory<SearchRepository> searchRepositoryProvider;

  private final Factory<FavoritesRepository> favoritesRepositoryProvider;

  public SearchViewModel_Factory(Factory<TrackingManager> trackingManagerProvider,
      Factory<ConnectivityManager> connectivityManagerProvider,
      Factory<UserRepository> userRepositoryProvider,
      Factory<HomeRepository> homeRepositoryProvider,
      Factory<SearchRepository> searchRepositoryProvider,
      Factory<FavoritesRepository> favoritesRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // Dependencies are resolved on every call, not once in the constructor, so whether instances
    // are shared is decided by the supplied factories. Each call still builds a new
    // SearchViewModel, because newInstance always uses new.
    return newInstance(trackingManagerProvider.get(), connectivityManagerProvider.get(), userRepositoryProvider.get(), homeRepositoryProvider.get(), searchRepositoryProvider.get(), favoritesRepositoryProvider.get());
  }

  /**
   * Does the same as the constructor and checks nothing. A null factory therefore fails only
   * later, with a NullPointerException, when get() dereferences it.
   */
  public static SearchViewModel_Factory create(
      Factory<TrackingManager> trackingManagerProvider,
      Factory<ConnectivityManager> connectivityManagerProvider,
      Factory<UserRepository> userRepositoryProvider,
      Factory<HomeRepository> homeRepositoryProvider,
      Factory<SearchRepository> searchRepositoryProvider,
      Factory<FavoritesRepository> favoritesRepositoryProvider) {
    return new SearchViewModel_Factory(trackingManagerProvider, connectivityManagerProvider, userRepositoryProvider, homeRepositoryProvider, searchRepositoryProvider, favoritesRepositoryProvider);
  }

  /**
   * Callers that already hold all six dependencies can call this directly and skip the factories;
   * get() also routes through here.
   */
  public static SearchViewModel newInstance(TrackingManager trackingManager,
      ConnectivityManager connectivityManager, UserRepository userRepository,
      HomeRepository homeRepository, SearchRepository searchRepository,
      FavoritesRepository favoritesRepository) {
    return new SearchViewModel(trackingManager, connectivityManager, userRepository, homeRepository, searchRepository, favoritesRepository);
  }
}
