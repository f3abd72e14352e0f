package com.gardevel.android.ui.home.ui.beds;

import dagger.internal.Factory;

/**
 * Builds HomeEditBedsViewModel from a stored provider; the provider is called only when get runs.
 */
public final class HomeEditBedsViewModel_Factory implements Factory<HomeEditBedsViewModel> {
  private final Factory<r7.a_2> homeRepositoryProvider;

  public HomeEditBedsViewModel_Factory(Factory<r7.a_2> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public HomeEditBedsViewModel get() {
    // Calls the provider again on every get, so each call yields a new view model.
    return newInstance(homeRepositoryProvider.get());
  }

  public static HomeEditBedsViewModel_Factory create(
      Factory<r7.a_2> homeRepositoryProvider) {
    return new HomeEditBedsViewModel_Factory(homeRepositoryProvider);
  }

  public static HomeEditBedsViewModel newInstance(r7.a_2 homeRepository) {
    return new HomeEditBedsViewModel(homeRepository);
  }
}
