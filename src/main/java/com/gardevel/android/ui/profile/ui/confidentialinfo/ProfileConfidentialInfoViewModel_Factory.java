/*
 * Creates ProfileConfidentialInfoViewModel from a single UserRepository provider. The factory
 * keeps the provider, and each get call resolves it once and hands the result to newInstance,
 * which calls the constructor.
 */
package com.gardevel.android.ui.profile.ui.confidentialinfo;

import javax.inject.Provider;

import user.repository.UserRepository;

/**
 * A creation class for {@link ProfileConfidentialInfoViewModel}.
 */
public final class ProfileConfidentialInfoViewModel_Factory implements Provider<ProfileConfidentialInfoViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ProfileConfidentialInfoViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Returns a new view model on every call. Whether the repository instance is shared between
   * calls is up to the provider.
   */
  @Override
  public ProfileConfidentialInfoViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static ProfileConfidentialInfoViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ProfileConfidentialInfoViewModel_Factory(userRepositoryProvider);
  }

  public static ProfileConfidentialInfoViewModel newInstance(UserRepository userRepository) {
    return new ProfileConfidentialInfoViewModel(userRepository);
  }
}
