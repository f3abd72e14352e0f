/*
 * Builds SearchViewModel objects from five providers: location, user, home, search and favorites
 * repositories. Creating the factory, directly or through create, only stores those providers.
 * Each get call asks all five for a value and hands them to newInstance, which is the only place
 * the view model constructor is called. Because get never caches, two calls give two view models.
 */
package com.gardevel.android.components.search;

import javax.inject.Provider;
import app.location2.LocationRepository;
import user.repository.UserRepository;
import repository2.HomeRepository;
import app.search.repository.SearchRepository;
import favorites.FavoritesRepository;

public final class SearchViewModel_Factory implements Provider<SearchViewModel> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public SearchViewModel_Factory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    // The providers are captured as given, with no null checks and no calls, so problems with any
    // dependency appear only when get runs.
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // Evaluation order follows the argument list, location repository first and favorites
    // repository last; whether repeated calls share repository instances depends on the providers
    // themselves.
    return newInstance(locationRepositoryProvider.get(), userRepositoryProvider.get(), homeRepositoryProvider.get(), searchRepositoryProvider.get(), favoritesRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new SearchViewModel_Factory(locationRepositoryProvider, userRepositoryProvider, homeRepositoryProvider, searchRepositoryProvider, favoritesRepositoryProvider);
  }

  /**
   * Forwards its five arguments unchanged and in field order to the view model constructor.
   */
  public static SearchViewModel newInstance(LocationRepository locationRepository,
      UserRepository userRepository, HomeRepository homeRepository,
      SearchRepository searchRepository, FavoritesRepository favoritesRepository) {
    return new SearchViewModel(locationRepository, userRepository, homeRepository, searchRepository, favoritesRepository);
  }
}
