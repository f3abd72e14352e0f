/*
 * Creates HomeGuestPointsViewModel instances for Dagger from a HomeRepository provider kept since
 * construction. get() asks the provider for a repository and forwards it to newInstance. create()
 * wraps the constructor, and newInstance() builds the view model from a repository already in
 * hand.
 */
package com.gardevel.android.ui.home.ui.guestpoints;

import repository2.HomeRepository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeGuestPointsViewModel_Factory implements Factory {
  private final Factory<HomeRepository> homeRepositoryProvider;

  public HomeGuestPointsViewModel_Factory(Factory<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public HomeGuestPointsViewModel get() {
    // The provider is consulted again on each call, so every view model gets whatever repository
    // it yields at that moment.
    return newInstance(homeRepositoryProvider.get());
  }

  public static HomeGuestPointsViewModel_Factory create(Factory<HomeRepository> homeRepositoryProvider) {
    return new HomeGuestPointsViewModel_Factory(homeRepositoryProvider);
  }

  public static HomeGuestPointsViewModel newInstance(HomeRepository homeRepository) {
    return new HomeGuestPointsViewModel(homeRepository);
  }
}
