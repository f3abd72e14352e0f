/*
 * Builds HomeSurfaceViewModel instances on demand from two providers: get() asks each one for its
 * repository and passes both to newInstance, which calls the constructor. create() and the public
 * constructor are equivalent ways to wire the providers in.
 */
package com.gardevel.android.ui.home.ui.information.surface;

import repository2.HomeRepository;
import user.repository.UserRepository;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class HomeSurfaceViewModel_Factory implements Factory<HomeSurfaceViewModel> {
  private final Factory<UserRepository> userRepositoryProvider;

  private final Factory<HomeRepository> homeRepositoryProvider;

  public HomeSurfaceViewModel_Factory(Factory<UserRepository> userRepositoryProvider,
      Factory<HomeRepository> homeRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public HomeSurfaceViewModel get() {
    // Argument order matters here: the user repository comes first, then the home repository,
    // matching newInstance and the constructor. Both providers are asked afresh on each call.
    return newInstance(userRepositoryProvider.get(), homeRepositoryProvider.get());
  }

  public static HomeSurfaceViewModel_Factory create(Factory<UserRepository> userRepositoryProvider,
      Factory<HomeRepository> homeRepositoryProvider) {
    return new HomeSurfaceViewModel_Factory(userRepositoryProvider, homeRepositoryProvider);
  }

  public static HomeSurfaceViewModel newInstance(UserRepository userRepository, HomeRepository homeRepository) {
    return new HomeSurfaceViewModel(userRepository, homeRepository);
  }
}
