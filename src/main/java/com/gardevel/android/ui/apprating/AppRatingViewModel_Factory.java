/*
 * Builds AppRatingViewModel instances from a UserRepository that a Provider supplies. get() asks
 * the provider for a repository on each call and passes it to newInstance, so each get()
 * constructs a new view model.
 */
package com.gardevel.android.ui.apprating;

import javax.inject.Provider;

import user.repository.UserRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppRatingViewModel_Factory implements Provider<AppRatingViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AppRatingViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AppRatingViewModel get() {
    // The provider is queried here and not in the constructor, so the repository is resolved at
    // each get() call rather than when the factory is built.
    return newInstance(userRepositoryProvider.get());
  }

  public static AppRatingViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new AppRatingViewModel_Factory(userRepositoryProvider);
  }

  // Static path that skips the provider, for callers that already hold a UserRepository.
  public static AppRatingViewModel newInstance(UserRepository userRepository) {
    return new AppRatingViewModel(userRepository);
  }
}
