/*
 * Builds HomeRoomsViewModel instances on demand: get() pulls a HomeRepository from the stored
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.gardevel.android.ui.home.ui.information.rooms;

import repository2.HomeRepository;

import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class HomeRoomsViewModel_Factory implements Factory<HomeRoomsViewModel> {
  // The provider is asked on every get() call rather than once, so each new view model receives
  // whatever the provider returns at that moment.
  private final Factory<HomeRepository> homeRepositoryProvider;

  public HomeRoomsViewModel_Factory(Factory<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public HomeRoomsViewModel get() {
    return newInstance(homeRepositoryProvider.get());
  }

  public static HomeRoomsViewModel_Factory create(Factory<HomeRepository> homeRepositoryProvider) {
    return new HomeRoomsViewModel_Factory(homeRepositoryProvider);
  }

  public static HomeRoomsViewModel newInstance(HomeRepository homeRepository) {
    return new HomeRoomsViewModel(homeRepository);
  }
}
