/*
 * Supplies HomeChoiceDescriptionViewModel instances to Dagger from a single HomeRepository
 * provider held since construction. get() asks that provider for a repository and hands it to
 * newInstance. create() wraps the constructor, and newInstance() builds the view model directly
 * from an existing repository.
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
public final class HomeChoiceDescriptionViewModel_Factory implements Factory {
  private final Factory<HomeRepository> homeRepositoryProvider;

  public HomeChoiceDescriptionViewModel_Factory(Factory<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public HomeChoiceDescriptionViewModel get() {
    // A new view model is built on every call, even when the provider returns the same repository
    // each time.
    return newInstance(homeRepositoryProvider.get());
  }

  public static HomeChoiceDescriptionViewModel_Factory create(
      Factory<HomeRepository> homeRepositoryProvider) {
    return new HomeChoiceDescriptionViewModel_Factory(homeRepositoryProvider);
  }

  public static HomeChoiceDescriptionViewModel newInstance(HomeRepository homeRepository) {
    return new HomeChoiceDescriptionViewModel(homeRepository);
  }
}
