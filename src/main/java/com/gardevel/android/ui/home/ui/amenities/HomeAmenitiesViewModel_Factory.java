package com.gardevel.android.ui.home.ui.amenities;

import X8.a_2;

/**
 * Builds HomeAmenitiesViewModel from a stored provider; the provider is called only when get runs.
 */
public final class HomeAmenitiesViewModel_Factory implements a_2<HomeAmenitiesViewModel> {
  private final a_2<r7.a_2> homeRepositoryProvider;

  public HomeAmenitiesViewModel_Factory(a_2<r7.a_2> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public HomeAmenitiesViewModel get() {
    // Calls the provider again on every get, so each call yields a new view model.
    return newInstance(homeRepositoryProvider.get());
  }

  public static HomeAmenitiesViewModel_Factory create(
      a_2<r7.a_2> homeRepositoryProvider) {
    return new HomeAmenitiesViewModel_Factory(homeRepositoryProvider);
  }

  public static HomeAmenitiesViewModel newInstance(r7.a_2 homeRepository) {
    return new HomeAmenitiesViewModel(homeRepository);
  }
}
