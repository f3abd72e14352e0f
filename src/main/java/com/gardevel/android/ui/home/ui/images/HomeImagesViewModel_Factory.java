/*
 * Produces HomeImagesViewModel instances for Dagger from one stored HomeRepository provider. get()
 * takes a repository from the provider and passes it to newInstance. create() wraps the
 * constructor, and newInstance() builds the view model directly.
 */
package com.gardevel.android.ui.home.ui.images;

import repository2.HomeRepository;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeImagesViewModel_Factory implements Factory {
  private final Factory<HomeRepository> homeRepositoryProvider;

  public HomeImagesViewModel_Factory(Factory<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public HomeImagesViewModel get() {
    // Every call builds a new view model; the provider decides whether the repository is shared.
    return newInstance(homeRepositoryProvider.get());
  }

  public static HomeImagesViewModel_Factory create(Factory<HomeRepository> homeRepositoryProvider) {
    return new HomeImagesViewModel_Factory(homeRepositoryProvider);
  }

  public static HomeImagesViewModel newInstance(HomeRepository homeRepository) {
    return new HomeImagesViewModel(homeRepository);
  }
}
