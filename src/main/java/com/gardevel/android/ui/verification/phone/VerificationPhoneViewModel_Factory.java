/*
 * Builds a VerificationPhoneViewModel from a TrackingManager and a UserRepository, each reached
 * through its own javax.inject Provider. create stores the two providers in a new factory. get
 * takes one value from each provider, tracking before repository, and forwards both to
 * newInstance, which calls the constructor directly.
 */
package com.gardevel.android.ui.verification.phone;

import javax.inject.Provider;
import user.repository.UserRepository;
import tracking.TrackingManager;

public final class VerificationPhoneViewModel_Factory implements Provider<VerificationPhoneViewModel> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public VerificationPhoneViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * A new view model is constructed on every call; reuse of the dependencies is left entirely to
   * the two providers.
   */
  @Override
  public VerificationPhoneViewModel get() {
    return newInstance(trackingManagerProvider.get(), userRepositoryProvider.get());
  }

  public static VerificationPhoneViewModel_Factory create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new VerificationPhoneViewModel_Factory(trackingManagerProvider, userRepositoryProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, without touching any
   * provider.
   */
  public static VerificationPhoneViewModel newInstance(TrackingManager trackingManager,
      UserRepository userRepository) {
    return new VerificationPhoneViewModel(trackingManager, userRepository);
  }
}
