package com.gardevel.android.ui.navme;

import fh.a_2;

import home.HomeRepository;

import tracking.TrackingManager;

import user.UserRepository;

/**
 * Builds a fresh NavMeViewModel on each get(), pulling every dependency from its provider at that
 * moment.
 */
public final class NavMeViewModel_Factory implements a_2 {
  private final a_2<TrackingManager> trackingManagerProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<HomeRepository> homeRepositoryProvider;

  public NavMeViewModel_Factory(a_2<TrackingManager> trackingManagerProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<HomeRepository> homeRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public NavMeViewModel get() {
    // Argument order must match the constructor: tracking, user repository, home repository.
    return newInstance(trackingManagerProvider.get(), userRepositoryProvider.get(), homeRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the three providers without resolving any of them.
   */
  public static NavMeViewModel_Factory create(a_2<TrackingManager> trackingManagerProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<HomeRepository> homeRepositoryProvider) {
    return new NavMeViewModel_Factory(trackingManagerProvider, userRepositoryProvider, homeRepositoryProvider);
  }

  /**
   * Builds the view model directly from ready values, bypassing the providers.
   */
  public static NavMeViewModel newInstance(TrackingManager trackingManager,
      UserRepository userRepository, HomeRepository homeRepository) {
    return new NavMeViewModel(trackingManager, userRepository, homeRepository);
  }
}
