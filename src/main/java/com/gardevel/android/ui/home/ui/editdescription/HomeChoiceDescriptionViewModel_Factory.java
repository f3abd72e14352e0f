package com.gardevel.android.ui.home.ui.editdescription;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeChoiceDescriptionViewModel_Factory implements Factory {
  private final Factory<r7.a_2> homeRepositoryProvider;

  public HomeChoiceDescriptionViewModel_Factory(Factory<r7.a_2> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  // Builds a new view model on every call, taking the repository from its provider at that moment.
  @Override
  public HomeChoiceDescriptionViewModel get() {
    return newInstance(homeRepositoryProvider.get());
  }

  // Static creation hook that mirrors the constructor. Keep both signatures in step when adding
  // dependencies.
  public static HomeChoiceDescriptionViewModel_Factory create(
      Factory<r7.a_2> homeRepositoryProvider) {
    return new HomeChoiceDescriptionViewModel_Factory(homeRepositoryProvider);
  }

  public static HomeChoiceDescriptionViewModel newInstance(r7.a_2 homeRepository) {
    return new HomeChoiceDescriptionViewModel(homeRepository);
  }
}
