/*
 * Produces ProfileEditDescriptionViewModel instances. The stored UserRepository provider is
 * resolved on each get call, and the result goes to newInstance. A caller holding the repository
 * directly can call newInstance itself and skip the provider.
 */
package com.gardevel.android.ui.profile.ui.description;

import javax.inject.Provider;

import user.repository.UserRepository;

/**
 * A creation class for {@link ProfileEditDescriptionViewModel}.
 */
public final class ProfileEditDescriptionViewModel_Factory implements Provider<ProfileEditDescriptionViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ProfileEditDescriptionViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each call resolves the provider once and constructs a fresh view model, so two calls never
   * return the same object.
   */
  @Override
  public ProfileEditDescriptionViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static ProfileEditDescriptionViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ProfileEditDescriptionViewModel_Factory(userRepositoryProvider);
  }

  public static ProfileEditDescriptionViewModel newInstance(UserRepository userRepository) {
    return new ProfileEditDescriptionViewModel(userRepository);
  }
}
