/*
 * Builds a HomeEditBedsViewModel from a HomeRepository obtained from a Factory whenever get is
 * called. create stores the provider, and get fetches a repository and passes it to newInstance,
 * the only constructor call. No instance is kept, so each get call yields a new view model.
 */
package com.gardevel.android.ui.home.ui.beds;

import repository2.HomeRepository;

import dagger.internal.Factory;

public final class HomeEditBedsViewModel_Factory implements Factory<HomeEditBedsViewModel> {
  private final Factory<HomeRepository> homeRepositoryProvider;

  public HomeEditBedsViewModel_Factory(Factory<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public HomeEditBedsViewModel get() {
    return newInstance(homeRepositoryProvider.get());
  }

  public static HomeEditBedsViewModel_Factory create(
      Factory<HomeRepository> homeRepositoryProvider) {
    return new HomeEditBedsViewModel_Factory(homeRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository construct the view model directly.
   */
  public static HomeEditBedsViewModel newInstance(HomeRepository homeRepository) {
    return new HomeEditBedsViewModel(homeRepository);
  }
}
