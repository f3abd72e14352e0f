/*
 * Builds ProfileEditLanguagesViewModel from a UserRepository provider. The constructor and create
 * only store the provider. get resolves it and forwards the repository to newInstance, which calls
 * the view model constructor.
 */
package com.gardevel.android.ui.profile.ui.languages;

import javax.inject.Provider;

import user.repository.UserRepository;

/**
 * A creation class for {@link ProfileEditLanguagesViewModel}.
 */
public final class ProfileEditLanguagesViewModel_Factory implements Provider<ProfileEditLanguagesViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ProfileEditLanguagesViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * The provider is resolved anew on each call, and a new view model is constructed every time.
   */
  @Override
  public ProfileEditLanguagesViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static ProfileEditLanguagesViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ProfileEditLanguagesViewModel_Factory(userRepositoryProvider);
  }

  public static ProfileEditLanguagesViewModel newInstance(UserRepository userRepository) {
    return new ProfileEditLanguagesViewModel(userRepository);
  }
}
