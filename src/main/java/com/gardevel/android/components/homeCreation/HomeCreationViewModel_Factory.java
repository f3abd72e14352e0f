/*
 * Builds HomeCreationViewModel instances from providers of the location, home and user
 * repositories. The constructor or create stores the providers without calling them. get resolves
 * one value from each provider and hands them to newInstance, which invokes the view model
 * constructor in location, home, user order.
 */
package com.gardevel.android.components.homeCreation;

import javax.inject.Provider;

import app.location2.LocationRepository;
import repository2.HomeRepository;
import user.repository.UserRepository;

public final class HomeCreationViewModel_Factory implements Provider {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public HomeCreationViewModel_Factory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public HomeCreationViewModel get() {
    // Each provider's get runs once per view model built, so whether repositories are shared
    // between view models is left to the providers themselves.
    return newInstance(locationRepositoryProvider.get(), homeRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static HomeCreationViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new HomeCreationViewModel_Factory(locationRepositoryProvider, homeRepositoryProvider, userRepositoryProvider);
  }

  public static HomeCreationViewModel newInstance(LocationRepository locationRepository,
      HomeRepository homeRepository, UserRepository userRepository) {
    return new HomeCreationViewModel(locationRepository, homeRepository, userRepository);
  }
}
