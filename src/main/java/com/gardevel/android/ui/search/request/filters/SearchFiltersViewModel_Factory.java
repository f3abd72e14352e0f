/*
 * Creates SearchFiltersViewModel instances from four dependency factories, for tracking, location,
 * user and home data. get() asks each factory for a value once per call and forwards the values to
 * newInstance, which calls the constructor. create is a static counterpart of the constructor.
 */
package com.gardevel.android.ui.search.request.filters;

import dagger.internal.Factory;

import tracking.TrackingManager;

import app.location2.LocationRepository;

import user.repository.UserRepository;

import repository2.HomeRepository;

public final class SearchFiltersViewModel_Factory implements Factory<SearchFiltersViewModel> {
  private final Factory<TrackingManager> trackingManagerProvider;

  private final Factory<LocationRepository> locationRepositoryProvider;

  private final Factory<UserRepository> userRepositoryProvider;

  private final Factory<HomeRepository> homeRepositoryProvider;

  public SearchFiltersViewModel_Factory(Factory<TrackingManager> trackingManagerProvider,
      Factory<LocationRepository> locationRepositoryProvider,
      Factory<UserRepository> userRepositoryProvider,
      Factory<HomeRepository> homeRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public SearchFiltersViewModel get() {
    // Values are read in the same order as newInstance's parameters. Each call to get() builds a
    // new SearchFiltersViewModel, and the supplied factories decide whether the dependencies
    // inside it are shared.
    return newInstance(trackingManagerProvider.get(), locationRepositoryProvider.get(), userRepositoryProvider.get(), homeRepositoryProvider.get());
  }

  public static SearchFiltersViewModel_Factory create(
      Factory<TrackingManager> trackingManagerProvider,
      Factory<LocationRepository> locationRepositoryProvider,
      Factory<UserRepository> userRepositoryProvider,
      Factory<HomeRepository> homeRepositoryProvider) {
    return new SearchFiltersViewModel_Factory(trackingManagerProvider, locationRepositoryProvider, userRepositoryProvider, homeRepositoryProvider);
  }

  public static SearchFiltersViewModel newInstance(TrackingManager trackingManager,
      LocationRepository locationRepository, UserRepository userRepository,
      HomeRepository homeRepository) {
    // Callers that already have the dependencies can call this directly and skip the factories.
    return new SearchFiltersViewModel(trackingManager, locationRepository, userRepository, homeRepository);
  }
}
