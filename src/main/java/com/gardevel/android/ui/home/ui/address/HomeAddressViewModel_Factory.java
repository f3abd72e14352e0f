/*
 * Builds a HomeAddressViewModel from a LocationRepository and a HomeRepository, each obtained from
 * its own Factory only when get is called. create wraps the two providers, and get fetches one
 * instance from each and hands both to newInstance, which holds the only constructor call. Nothing
 * is cached here, so each get call builds a new view model.
 */
package com.gardevel.android.ui.home.ui.address;

import repository2.HomeRepository;
import app.location2.LocationRepository;

import dagger.internal.Factory;

public final class HomeAddressViewModel_Factory implements Factory<HomeAddressViewModel> {
  private final Factory<LocationRepository> locationRepositoryProvider;

  private final Factory<HomeRepository> homeRepositoryProvider;

  public HomeAddressViewModel_Factory(Factory<LocationRepository> locationRepositoryProvider,
      Factory<HomeRepository> homeRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public HomeAddressViewModel get() {
    // The location provider is asked before the home provider, which matters only if either
    // provider's get has side effects.
    return newInstance(locationRepositoryProvider.get(), homeRepositoryProvider.get());
  }

  public static HomeAddressViewModel_Factory create(
      Factory<LocationRepository> locationRepositoryProvider,
      Factory<HomeRepository> homeRepositoryProvider) {
    return new HomeAddressViewModel_Factory(locationRepositoryProvider, homeRepositoryProvider);
  }

  /**
   * Lets callers that already hold both repositories build the view model without going through
   * the providers.
   */
  public static HomeAddressViewModel newInstance(LocationRepository locationRepository,
      HomeRepository homeRepository) {
    return new HomeAddressViewModel(locationRepository, homeRepository);
  }
}
