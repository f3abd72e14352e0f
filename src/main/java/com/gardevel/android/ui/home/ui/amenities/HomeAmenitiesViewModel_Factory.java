/*
 * Builds a HomeAmenitiesViewModel from a HomeRepository obtained from a Factory at each get call.
 * create wraps the provider, and get passes one fresh provider result to newInstance, the only
 * constructor call. Nothing is cached, so every get returns a new view model.
 */
package com.gardevel.android.ui.home.ui.amenities;

import repository2.HomeRepository;

import dagger.internal.Factory;

public final class HomeAmenitiesViewModel_Factory implements Factory<HomeAmenitiesViewModel> {
  private final Factory<HomeRepository> homeRepositoryProvider;

  public HomeAmenitiesViewModel_Factory(Factory<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public HomeAmenitiesViewModel get() {
    return newInstance(homeRepositoryProvider.get());
  }

  public static HomeAmenitiesViewModel_Factory create(
      Factory<HomeRepository> homeRepositoryProvider) {
    return new HomeAmenitiesViewModel_Factory(homeRepositoryProvider);
  }

  /**
   * Lets callers that already have a repository skip the provider.
   */
  public static HomeAmenitiesViewModel newInstance(HomeRepository homeRepository) {
    return new HomeAmenitiesViewModel(homeRepository);
  }
}
