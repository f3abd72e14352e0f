package com.gardevel.android.ui.search.request.filters;

import fh.a_2;

import tracking.TrackingManager;

import location.LocationRepository;

import user.UserRepository;

import home.HomeRepository;

/**
 * Builds a SearchFiltersViewModel, resolving its four dependencies on each get() call.
 */
public final class SearchFiltersViewModel_Factory implements a_2<SearchFiltersViewModel> {
  private final a_2<TrackingManager> trackingManagerProvider;

  private final a_2<LocationRepository> locationRepositoryProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<HomeRepository> homeRepositoryProvider;

  /**
   * Argument order must match create(), since several parameters share the provider type.
   */
  public SearchFiltersViewModel_Factory(a_2<TrackingManager> trackingManagerProvider,
      a_2<LocationRepository> locationRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<HomeRepository> homeRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public SearchFiltersViewModel get() {
    // Every call builds a new SearchFiltersViewModel from fresh provider lookups.
    return newInstance(trackingManagerProvider.get(), locationRepositoryProvider.get(), userRepositoryProvider.get(), homeRepositoryProvider.get());
  }

  public static SearchFiltersViewModel_Factory create(
      a_2<TrackingManager> trackingManagerProvider,
      a_2<LocationRepository> locationRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<HomeRepository> homeRepositoryProvider) {
    return new SearchFiltersViewModel_Factory(trackingManagerProvider, locationRepositoryProvider, userRepositoryProvider, homeRepositoryProvider);
  }

  /**
   * Argument order follows the SearchFiltersViewModel constructor.
   */
  public static SearchFiltersViewModel newInstance(TrackingManager trackingManager,
      LocationRepository locationRepository, UserRepository userRepository,
      HomeRepository homeRepository) {
    return new SearchFiltersViewModel(trackingManager, locationRepository, userRepository, homeRepository);
  }
}
