package com.gardevel.android.ui.home.ui.address;

import dagger.internal.Factory;

/**
 * Builds HomeAddressViewModel from two providers. The providers are stored, not called, at
 * construction, so dependencies are resolved on each get.
 */
public final class HomeAddressViewModel_Factory implements Factory<HomeAddressViewModel> {
  private final Factory<w7.a_2> locationRepositoryProvider;

  private final Factory<r7.a_2> homeRepositoryProvider;

  public HomeAddressViewModel_Factory(Factory<w7.a_2> locationRepositoryProvider,
      Factory<r7.a_2> homeRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public HomeAddressViewModel get() {
    // Calls both providers on every get, so each call builds a new view model with whatever those
    // providers hand out.
    return newInstance(locationRepositoryProvider.get(), homeRepositoryProvider.get());
  }

  public static HomeAddressViewModel_Factory create(
      Factory<w7.a_2> locationRepositoryProvider,
      Factory<r7.a_2> homeRepositoryProvider) {
    return new HomeAddressViewModel_Factory(locationRepositoryProvider, homeRepositoryProvider);
  }

  /**
   * Builds directly from given repositories, skipping the providers.
   */
  public static HomeAddressViewModel newInstance(w7.a_2 locationRepository,
      r7.a_2 homeRepository) {
    return new HomeAddressViewModel(locationRepository, homeRepository);
  }
}
