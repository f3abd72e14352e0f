/*
 * Builds CurrencyViewModel objects from a stored TrackingManager provider and a stored
 * UserRepository provider. get() takes one value from each provider and passes both to
 * newInstance, which calls the constructor. create wraps the constructor, and newInstance serves
 * callers that already hold both dependencies.
 */
package com.gardevel.android.ui.currency.ui;

import javax.inject.Provider;
import tracking.TrackingManager;
import user.repository.UserRepository;

public final class CurrencyViewModel_Factory implements Provider<CurrencyViewModel> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CurrencyViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CurrencyViewModel get() {
    // Each call queries both providers again and returns a new view model, with tracking first and
    // the user repository second.
    return newInstance(trackingManagerProvider.get(), userRepositoryProvider.get());
  }

  public static CurrencyViewModel_Factory create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CurrencyViewModel_Factory(trackingManagerProvider, userRepositoryProvider);
  }

  public static CurrencyViewModel newInstance(TrackingManager trackingManager,
      UserRepository userRepository) {
    return new CurrencyViewModel(trackingManager, userRepository);
  }
}
