/*
 * Builds OnboardingCustomizationViewModel objects from a LocationRepository and a
 * SearchRepository. The factory keeps both providers and resolves them only in get(), which
 * forwards the values to newInstance(), where the constructor is called.
 */
package com.gardevel.android.ui.onboarding.customization;

import javax.inject.Provider;
import app.location2.LocationRepository;
import app.search.repository.SearchRepository;

public final class OnboardingCustomizationViewModel_Factory implements Provider<OnboardingCustomizationViewModel> {
  /**
   * Both providers are kept unresolved; every get() asks each of them again.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public OnboardingCustomizationViewModel_Factory(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * The location repository comes before the search repository, matching newInstance()'s parameter
   * order.
   */
  @Override
  public OnboardingCustomizationViewModel get() {
    return newInstance(locationRepositoryProvider.get(), searchRepositoryProvider.get());
  }

  public static OnboardingCustomizationViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new OnboardingCustomizationViewModel_Factory(locationRepositoryProvider, searchRepositoryProvider);
  }

  /**
   * Builds the view model straight from ready-made repositories, without any providers.
   */
  public static OnboardingCustomizationViewModel newInstance(
      LocationRepository locationRepository, SearchRepository searchRepository) {
    return new OnboardingCustomizationViewModel(locationRepository, searchRepository);
  }
}
