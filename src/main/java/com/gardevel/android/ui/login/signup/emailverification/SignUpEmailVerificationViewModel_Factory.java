/*
 * Builds a SignUpEmailVerificationViewModel whose only dependency is a UserRepository. get()
 * fetches the repository from the stored provider on each call and passes it to newInstance(),
 * which calls the constructor.
 */
package com.gardevel.android.ui.login.signup.emailverification;

import javax.inject.Provider;

import user.repository.UserRepository;

public final class SignUpEmailVerificationViewModel_Factory implements Provider<SignUpEmailVerificationViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SignUpEmailVerificationViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SignUpEmailVerificationViewModel get() {
    // The repository is requested again on every call, and this factory keeps no instance of its
    // own.
    return newInstance(userRepositoryProvider.get());
  }

  public static SignUpEmailVerificationViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SignUpEmailVerificationViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Callers that already have a repository can build the view model here directly.
   */
  public static SignUpEmailVerificationViewModel newInstance(UserRepository userRepository) {
    return new SignUpEmailVerificationViewModel(userRepository);
  }
}
