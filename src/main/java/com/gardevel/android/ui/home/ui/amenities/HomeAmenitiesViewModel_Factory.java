package com.gardevel.android.ui.home.ui.amenities;

import dagger.internal.Factory;

/**
 * Builds HomeAmenitiesViewModel from a stored provider; the provider is called only when get runs.
 */
public final class HomeAmenitiesViewModel_Factory implements Factory<HomeAmenitiesViewModel> {
  private final Factory<r7.a_2> homeRepositoryProvider;

  public HomeAmenitiesViewModel_Factory(Factory<r7.a_2> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public HomeAmenitiesViewModel get() {
    // Calls the provider again on every get, so each call yields a new view model.
    return newInstance(homeRepositoryProvider.get());
  }

  public static HomeAmenitiesViewModel_Factory create(
      Factory<r7.a_2> homeRepositoryProvider) {
    return new HomeAmenitiesViewModel_Factory(homeRepositoryProvider);
  }

  public static HomeAmenitiesViewModel newInstance(r7.a_2 homeRepository) {
    return new HomeAmenitiesViewModel(homeRepository);
  }
}
