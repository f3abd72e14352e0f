package com.gardevel.android.ui.search.request.address;

import fh.a_2;

import tracking.TrackingManager;

import user.UserRepository;

import location.LocationRepository;

import home.HomeRepository;

import search.SearchRepository;

/**
 * Builds a SearchAddressViewModel, resolving all five dependencies on each get() call.
 */
public final class SearchAddressViewModel_Factory implements a_2<SearchAddressViewModel> {
  private final a_2<TrackingManager> trackingManagerProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<LocationRepository> locationRepositoryProvider;

  private final a_2<HomeRepository> homeRepositoryProvider;

  private final a_2<SearchRepository> searchRepositoryProvider;

  /**
   * Argument order must match create(), since several parameters share the provider type.
   */
  public SearchAddressViewModel_Factory(a_2<TrackingManager> trackingManagerProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<LocationRepository> locationRepositoryProvider,
      a_2<HomeRepository> homeRepositoryProvider,
      a_2<SearchRepository> searchRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchAddressViewModel get() {
    // Every call builds a new SearchAddressViewModel from fresh provider lookups.
    return newInstance(trackingManagerProvider.get(), userRepositoryProvider.get(), locationRepositoryProvider.get(), homeRepositoryProvider.get(), searchRepositoryProvider.get());
  }

  public static SearchAddressViewModel_Factory create(
      a_2<TrackingManager> trackingManagerProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<LocationRepository> locationRepositoryProvider,
      a_2<HomeRepository> homeRepositoryProvider,
      a_2<SearchRepository> searchRepositoryProvider) {
    return new SearchAddressViewModel_Factory(trackingManagerProvider, userRepositoryProvider, locationRepositoryProvider, homeRepositoryProvider, searchRepositoryProvider);
  }

  /**
   * Argument order follows the SearchAddressViewModel constructor.
   */
  public static SearchAddressViewModel newInstance(TrackingManager trackingManager,
      UserRepository userRepository, LocationRepository locationRepository,
      HomeRepository homeRepository, SearchRepository searchRepository) {
    return new SearchAddressViewModel(trackingManager, userRepository, locationRepository, homeRepository, searchRepository);
  }
}
