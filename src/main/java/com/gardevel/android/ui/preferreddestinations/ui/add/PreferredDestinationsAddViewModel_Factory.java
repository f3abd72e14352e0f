/*
 * Builds PreferredDestinationsAddViewModel objects from four injected providers. The constructor
 * or create stores the providers without resolving them. Each get call then pulls one value from
 * every provider and passes them to newInstance, which runs the view model constructor. No
 * dependency is fetched before get runs.
 */
package com.gardevel.android.ui.preferreddestinations.ui.add;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import app.location2.LocationRepository;
import app.search.repository.SearchRepository;
import user.repository.UserRepository;

/**
 * A creation class for {@link PreferredDestinationsAddViewModel}.
 */
public final class PreferredDestinationsAddViewModel_Factory implements Provider<PreferredDestinationsAddViewModel> {
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public PreferredDestinationsAddViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.stateProvider = stateProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in the order state,
   * location, user, search. If one throws, the later ones are not queried and no view model is
   * built. Every call returns a new view model because newInstance always uses new.
   */
  @Override
  public PreferredDestinationsAddViewModel get() {
    return newInstance(stateProvider.get(), locationRepositoryProvider.get(), userRepositoryProvider.get(), searchRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameters, returning a fresh factory on
   * each call.
   */
  public static PreferredDestinationsAddViewModel_Factory create(
      Provider<SavedStateHandle> stateProvider, Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new PreferredDestinationsAddViewModel_Factory(stateProvider, locationRepositoryProvider, userRepositoryProvider, searchRepositoryProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the view model without going
   * through providers.
   */
  public static PreferredDestinationsAddViewModel newInstance(SavedStateHandle state,
      LocationRepository locationRepository, UserRepository userRepository,
      SearchRepository searchRepository) {
    return new PreferredDestinationsAddViewModel(state, locationRepository, userRepository, searchRepository);
  }
}
