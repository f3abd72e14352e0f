/*
 * Builds SponsorshipViewModel objects from a tracking manager provider and a user repository
 * provider. Construction only stores the providers. get() resolves both and passes them to
 * newInstance, which calls the view model constructor, so every get() yields a new view model.
 */
package com.gardevel.android.ui.sponsorship;

import javax.inject.Provider;
import user.repository.UserRepository;
import tracking.TrackingManager;

public final class SponsorshipViewModel_Factory implements Provider<SponsorshipViewModel> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SponsorshipViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SponsorshipViewModel get() {
    // Dependencies are fetched in constructor order on each call: the tracking manager first, then
    // the user repository.
    return newInstance(trackingManagerProvider.get(), userRepositoryProvider.get());
  }

  public static SponsorshipViewModel_Factory create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SponsorshipViewModel_Factory(trackingManagerProvider, userRepositoryProvider);
  }

  public static SponsorshipViewModel newInstance(TrackingManager trackingManager,
      UserRepository userRepository) {
    return new SponsorshipViewModel(trackingManager, userRepository);
  }
}
