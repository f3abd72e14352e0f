/*
 * Creates GuestPointsDetailsViewModel instances for dependency injection from a TrackingManager
 * provider and a UserRepository provider. get resolves both, tracking first, and passes them to
 * newInstance, which calls the constructor in that order. create is a static alias for the public
 * constructor.
 */
package com.gardevel.android.ui.guestpoints.details;

import javax.inject.Provider;
import user.repository.UserRepository;
import tracking.TrackingManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuestPointsDetailsViewModel_Factory implements Provider {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GuestPointsDetailsViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GuestPointsDetailsViewModel get() {
    // Both providers are resolved again on every call; if either throws, the exception propagates
    // and no view model is created.
    return newInstance(trackingManagerProvider.get(), userRepositoryProvider.get());
  }

  public static GuestPointsDetailsViewModel_Factory create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GuestPointsDetailsViewModel_Factory(trackingManagerProvider, userRepositoryProvider);
  }

  // Callers that already hold both dependencies can build the view model here without going
  // through providers.
  public static GuestPointsDetailsViewModel newInstance(TrackingManager trackingManager,
      UserRepository userRepository) {
    return new GuestPointsDetailsViewModel(trackingManager, userRepository);
  }
}
