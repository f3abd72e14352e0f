/*
 * Produces SearchAddressViewModel instances from five dependency factories: tracking, user,
 * location, home and search. get() asks each factory for a value in that order and passes the
 * results to newInstance, which calls the constructor. create mirrors the constructor as a static
 * method. The parameter order of get, newInstance and the SearchAddressViewModel constructor must
 * match for them to compile together.
 */
package com.gardevel.android.ui.search.request.address;

import dagger.internal.Factory;

import tracking.TrackingManager;

import user.repository.UserRepository;

import app.location2.LocationRepository;

import repository2.HomeRepository;

import app.search.repository.SearchRepository;

public final class SearchAddressViewModel_Factory implements Factory<SearchAddressViewModel> {
  private final Factory<TrackingManager> trackingManagerProvider;

  private final Factory<UserRepository> userRepositoryProvider;

  private final Factory<LocationRepository> locationRepositoryProvider;

  private final Factory<HomeRepository> homeRepositoryProvider;

  private final Factory<SearchRepository> searchRepositoryProvider;

  public SearchAddressViewModel_Factory(Factory<TrackingManager> trackingManagerProvider,
      Factory<UserRepository> userRepositoryProvider,
      Factory<LocationRepository> locationRepositoryProvider,
      Factory<HomeRepository> homeRepositoryProvider,
      Factory<SearchRepository> searchRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchAddressViewModel get() {
    // A null factory given at construction surfaces here as a NullPointerException, since neither
    // the constructor nor create checks its arguments. Each call builds a new view model.
    return newInstance(trackingManagerProvider.get(), userRepositoryProvider.get(), locationRepositoryProvider.get(), homeRepositoryProvider.get(), searchRepositoryProvider.get());
  }

  public static SearchAddressViewModel_Factory create(
      Factory<TrackingManager> trackingManagerProvider,
      Factory<UserRepository> userRepositoryProvider,
      Factory<LocationRepository> locationRepositoryProvider,
      Factory<HomeRepository> homeRepositoryProvider,
      Factory<SearchRepository> searchRepositoryProvider) {
    return new SearchAddressViewModel_Factory(trackingManagerProvider, userRepositoryProvider, locationRepositoryProvider, homeRepositoryProvider, searchRepositoryProvider);
  }

  public static SearchAddressViewModel newInstance(TrackingManager trackingManager,
      UserRepository userRepository, LocationRepository locationRepository,
      HomeRepository homeRepository, SearchRepository searchRepository) {
    // Usable directly with dependencies that are already built, bypassing the factories.
    return new SearchAddressViewModel(trackingManager, userRepository, locationRepository, homeRepository, searchRepository);
  }
}
