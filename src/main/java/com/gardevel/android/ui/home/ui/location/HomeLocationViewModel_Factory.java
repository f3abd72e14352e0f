package com.gardevel.android.ui.home.ui.location;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class HomeLocationViewModel_Factory implements Factory<HomeLocationViewModel> {
  private final Factory<r7.a_2> homeRepositoryProvider;

  public HomeLocationViewModel_Factory(Factory<r7.a_2> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public HomeLocationViewModel get() {
    // Every call resolves the repository and returns a new HomeLocationViewModel instance.
    return newInstance(homeRepositoryProvider.get());
  }

  public static HomeLocationViewModel_Factory create(Factory<r7.a_2> homeRepositoryProvider) {
    return new HomeLocationViewModel_Factory(homeRepositoryProvider);
  }

  // Static entry that builds the view model from a repository that has already been resolved.
  public static HomeLocationViewModel newInstance(r7.a_2 homeRepository) {
    return new HomeLocationViewModel(homeRepository);
  }
}
