/*
 * Supplies HomeInfoViewModel instances to Dagger from one HomeRepository provider stored at
 * construction. get() asks it for a repository and passes that to newInstance. create() wraps the
 * constructor, and newInstance() builds the view model without a provider.
 */
package com.gardevel.android.ui.home.ui.information;

import repository2.HomeRepository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeInfoViewModel_Factory implements Factory {
  private final Factory<HomeRepository> homeRepositoryProvider;

  public HomeInfoViewModel_Factory(Factory<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public HomeInfoViewModel get() {
    // A new view model is made on every call.
    return newInstance(homeRepositoryProvider.get());
  }

  public static HomeInfoViewModel_Factory create(Factory<HomeRepository> homeRepositoryProvider) {
    return new HomeInfoViewModel_Factory(homeRepositoryProvider);
  }

  public static HomeInfoViewModel newInstance(HomeRepository homeRepository) {
    return new HomeInfoViewModel(homeRepository);
  }
}
