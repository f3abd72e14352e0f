/*
 * Creates GuestPointsViewModel instances for dependency injection from three providers:
 * TrackingManager, UserRepository and HomeRepository. get resolves them in that order and forwards
 * the results to newInstance, which calls the view model's constructor with the same argument
 * order. create is a static alias for the public constructor.
 */
package com.gardevel.android.ui.guestpoints;

import javax.inject.Provider;
import repository2.HomeRepository;
import user.repository.UserRepository;
import tracking.TrackingManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuestPointsViewModel_Factory implements Provider {
  // The three provider fields are set once in the constructor and never replaced; a null one makes
  // get throw when it is resolved.
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public GuestPointsViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GuestPointsViewModel get() {
    // All three providers are resolved on every call; if any get throws, the exception propagates
    // and no view model is built.
    return newInstance(trackingManagerProvider.get(), userRepositoryProvider.get(), homeRepositoryProvider.get());
  }

  public static GuestPointsViewModel_Factory create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new GuestPointsViewModel_Factory(trackingManagerProvider, userRepositoryProvider, homeRepositoryProvider);
  }

  // Takes the arguments in the order trackingManager, userRepository, homeRepository, which get
  // must keep.
  public static GuestPointsViewModel newInstance(TrackingManager trackingManager,
      UserRepository userRepository, HomeRepository homeRepository) {
    return new GuestPointsViewModel(trackingManager, userRepository, homeRepository);
  }
}
