/*
 * Supplies HomeEditDescriptionViewModel instances to Dagger from one HomeRepository provider
 * stored at construction. get() pulls a repository from that provider and passes it to
 * newInstance. create() is a static wrapper around the constructor, and newInstance() builds the
 * view model without a provider.
 */
package com.gardevel.android.ui.home.ui.editdescription;

import repository2.HomeRepository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeEditDescriptionViewModel_Factory implements Factory {
  private final Factory<HomeRepository> homeRepositoryProvider;

  public HomeEditDescriptionViewModel_Factory(Factory<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public HomeEditDescriptionViewModel get() {
    // Each call yields a separate view model; any sharing of the repository comes from the
    // provider.
    return newInstance(homeRepositoryProvider.get());
  }

  public static HomeEditDescriptionViewModel_Factory create(
      Factory<HomeRepository> homeRepositoryProvider) {
    return new HomeEditDescriptionViewModel_Factory(homeRepositoryProvider);
  }

  public static HomeEditDescriptionViewModel newInstance(HomeRepository homeRepository) {
    return new HomeEditDescriptionViewModel(homeRepository);
  }
}
