package com.gardevel.android.ui.home.ui.information.surface;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class HomeSurfaceViewModel_Factory implements Factory<HomeSurfaceViewModel> {
  private final Factory<j8.a_2> userRepositoryProvider;

  private final Factory<r7.a_2> homeRepositoryProvider;

  // Both providers are kept unresolved until get(), so creating the factory never touches either
  // repository.
  public HomeSurfaceViewModel_Factory(Factory<j8.a_2> userRepositoryProvider,
      Factory<r7.a_2> homeRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public HomeSurfaceViewModel get() {
    // Dependencies are resolved in constructor order, user repository first, and a new view model
    // is built on every call.
    return newInstance(userRepositoryProvider.get(), homeRepositoryProvider.get());
  }

  public static HomeSurfaceViewModel_Factory create(Factory<j8.a_2> userRepositoryProvider,
      Factory<r7.a_2> homeRepositoryProvider) {
    return new HomeSurfaceViewModel_Factory(userRepositoryProvider, homeRepositoryProvider);
  }

  // The argument order must match the HomeSurfaceViewModel constructor: user repository first,
  // then home repository.
  public static HomeSurfaceViewModel newInstance(j8.a_2 userRepository, r7.a_2 homeRepository) {
    return new HomeSurfaceViewModel(userRepository, homeRepository);
  }
}
