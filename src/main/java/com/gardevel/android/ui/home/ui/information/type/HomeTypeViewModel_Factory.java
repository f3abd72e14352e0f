/*
 * Builds HomeTypeViewModel instances on demand: get() fetches a SavedStateHandle and a
 * HomeRepository from the stored providers and passes them, in that order, to newInstance, which
 * calls the constructor. create() is a static shortcut for the public constructor.
 */
package com.gardevel.android.ui.home.ui.information.type;

import repository2.HomeRepository;

import dagger.internal.Factory;

import androidx.lifecycle.SavedStateHandle;

@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class HomeTypeViewModel_Factory implements Factory<HomeTypeViewModel> {
  // Queried on each get(), so every view model built receives the handle the provider yields at
  // that moment rather than a cached one.
  private final Factory<SavedStateHandle> savedStateHandleProvider;

  private final Factory<HomeRepository> homeRepositoryProvider;

  public HomeTypeViewModel_Factory(Factory<SavedStateHandle> savedStateHandleProvider,
      Factory<HomeRepository> homeRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public HomeTypeViewModel get() {
    return newInstance(savedStateHandleProvider.get(), homeRepositoryProvider.get());
  }

  public static HomeTypeViewModel_Factory create(Factory<SavedStateHandle> savedStateHandleProvider,
      Factory<HomeRepository> homeRepositoryProvider) {
    return new HomeTypeViewModel_Factory(savedStateHandleProvider, homeRepositoryProvider);
  }

  public static HomeTypeViewModel newInstance(SavedStateHandle savedStateHandle, HomeRepository homeRepository) {
    return new HomeTypeViewModel(savedStateHandle, homeRepository);
  }
}
