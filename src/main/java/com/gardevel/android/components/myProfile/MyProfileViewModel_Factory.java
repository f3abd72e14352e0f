/*
 * Builds MyProfileViewModel objects from a user repository provider and a home repository
 * provider. The providers are only stored until get asks each of them for a value and passes the
 * pair to newInstance, which also lets a caller that already holds both repositories build the
 * view model directly.
 */
package com.gardevel.android.components.myProfile;

import javax.inject.Provider;
import user.repository.UserRepository;
import repository2.HomeRepository;

public final class MyProfileViewModel_Factory implements Provider<MyProfileViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public MyProfileViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public MyProfileViewModel get() {
    // Each call yields a fresh view model; the user repository is fetched before the home
    // repository.
    return newInstance(userRepositoryProvider.get(), homeRepositoryProvider.get());
  }

  public static MyProfileViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new MyProfileViewModel_Factory(userRepositoryProvider, homeRepositoryProvider);
  }

  public static MyProfileViewModel newInstance(UserRepository userRepository,
      HomeRepository homeRepository) {
    return new MyProfileViewModel(userRepository, homeRepository);
  }
}
