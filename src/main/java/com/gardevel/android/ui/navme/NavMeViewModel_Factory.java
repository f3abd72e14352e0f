/*
 * Creates NavMeViewModel instances for Dagger from three stored providers. get() reads each
 * provider once per call and forwards the values to newInstance in constructor order: tracking
 * manager, user repository, home repository. create is a static alias for the constructor, and
 * newInstance builds the view model directly from instances.
 */
package com.gardevel.android.ui.navme;

import dagger.internal.Factory;

import repository2.HomeRepository;

import tracking.TrackingManager;

import user.repository.UserRepository;

public final class NavMeViewModel_Factory implements Factory {
  private final Factory<TrackingManager> trackingManagerProvider;

  private final Factory<UserRepository> userRepositoryProvider;

  private final Factory<HomeRepository> homeRepositoryProvider;

  public NavMeViewModel_Factory(Factory<TrackingManager> trackingManagerProvider,
      Factory<UserRepository> userRepositoryProvider,
      Factory<HomeRepository> homeRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  /**
   * A new view model is returned on every call; this class does no caching.
   */
  @Override
  public NavMeViewModel get() {
    return newInstance(trackingManagerProvider.get(), userRepositoryProvider.get(), homeRepositoryProvider.get());
  }

  public static NavMeViewModel_Factory create(Factory<TrackingManager> trackingManagerProvider,
      Factory<UserRepository> userRepositoryProvider,
      Factory<HomeRepository> homeRepositoryProvider) {
    return new NavMeViewModel_Factory(trackingManagerProvider, userRepositoryProvider, homeRepositoryProvider);
  }

  /**
   * Usable without providers when the dependencies are already at hand.
   */
  public static NavMeViewModel newInstance(TrackingManager trackingManager,
      UserRepository userRepository, HomeRepository homeRepository) {
    return new NavMeViewModel(trackingManager, userRepository, homeRepository);
  }
}
