/*
 * Builds SearchFiltersViewModel objects on demand from three injected providers: location, user
 * and home repositories. The constructor or the equivalent static create stores the providers.
 * Each get call asks every provider for its current value and passes the three results to
 * newInstance, which calls the view model constructor. Whether two view models share a repository
 * therefore depends on the providers, not on this class.
 */
package com.gardevel.android.components.searchFilters;

import repository2.HomeRepository;
import javax.inject.Provider;
import app.location2.LocationRepository;
import user.repository.UserRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFiltersViewModel_Factory implements Provider<SearchFiltersViewModel> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public SearchFiltersViewModel_Factory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public SearchFiltersViewModel get() {
    // The providers are queried in location, user, home order on every call, matching the
    // constructor's parameter order.
    return newInstance(locationRepositoryProvider.get(), userRepositoryProvider.get(), homeRepositoryProvider.get());
  }

  public static SearchFiltersViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new SearchFiltersViewModel_Factory(locationRepositoryProvider, userRepositoryProvider, homeRepositoryProvider);
  }

  public static SearchFiltersViewModel newInstance(LocationRepository locationRepository,
      UserRepository userRepository, HomeRepository homeRepository) {
    return new SearchFiltersViewModel(locationRepository, userRepository, homeRepository);
  }
}
