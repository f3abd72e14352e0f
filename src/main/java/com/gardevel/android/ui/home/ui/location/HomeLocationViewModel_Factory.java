/*
 * Builds HomeLocationViewModel instances on demand: get() takes a HomeRepository from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.gardevel.android.ui.home.ui.location;

import repository2.HomeRepository;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class HomeLocationViewModel_Factory implements Factory<HomeLocationViewModel> {
  private final Factory<HomeRepository> homeRepositoryProvider;

  public HomeLocationViewModel_Factory(Factory<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public HomeLocationViewModel get() {
    return newInstance(homeRepositoryProvider.get());
  }

  public static HomeLocationViewModel_Factory create(Factory<HomeRepository> homeRepositoryProvider) {
    return new HomeLocationViewModel_Factory(homeRepositoryProvider);
  }

  // Being static, this builds a view model from a repository already in hand, with no provider
  // needed. get() also routes through it.
  public static HomeLocationViewModel newInstance(HomeRepository homeRepository) {
    return new HomeLocationViewModel(homeRepository);
  }
}
