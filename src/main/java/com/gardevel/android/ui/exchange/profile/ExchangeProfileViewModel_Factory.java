/*
 * Supplies ExchangeProfileViewModel objects built from a tracking manager provider and a user
 * repository provider. Each get() call reads one value from each provider and passes both to
 * newInstance, which always constructs a new view model. create is a static wrapper around the
 * constructor, and newInstance serves callers that already hold both dependencies.
 */
package com.gardevel.android.ui.exchange.profile;

import javax.inject.Provider;
import user.repository.UserRepository;
import tracking.TrackingManager;

public final class ExchangeProfileViewModel_Factory implements Provider<ExchangeProfileViewModel> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ExchangeProfileViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ExchangeProfileViewModel get() {
    // Fetches on every call, in the constructor's parameter order: tracking manager first, user
    // repository second.
    return newInstance(trackingManagerProvider.get(), userRepositoryProvider.get());
  }

  public static ExchangeProfileViewModel_Factory create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ExchangeProfileViewModel_Factory(trackingManagerProvider, userRepositoryProvider);
  }

  public static ExchangeProfileViewModel newInstance(TrackingManager trackingManager,
      UserRepository userRepository) {
    return new ExchangeProfileViewModel(trackingManager, userRepository);
  }
}
