/*
 * Builds HomeResidenceTypeViewModel instances for Dagger from a SavedStateHandle provider and a
 * HomeRepository provider, both stored at construction. get() pulls one value from each provider
 * and passes them to newInstance. create() is a static wrapper around the constructor, and
 * newInstance() builds the view model directly from existing values.
 */
package com.gardevel.android.ui.home.ui.information.residence;

import repository2.HomeRepository;

import dagger.internal.Factory;

import androidx.lifecycle.SavedStateHandle;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeResidenceTypeViewModel_Factory implements Factory {
  private final Factory<SavedStateHandle> savedStateHandleProvider;

  private final Factory<HomeRepository> homeRepositoryProvider;

  public HomeResidenceTypeViewModel_Factory(Factory<SavedStateHandle> savedStateHandleProvider,
      Factory<HomeRepository> homeRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public HomeResidenceTypeViewModel get() {
    // Both providers are asked again on each call, state handle first, so each view model gets
    // whatever handle and repository they return at that moment.
    return newInstance(savedStateHandleProvider.get(), homeRepositoryProvider.get());
  }

  public static HomeResidenceTypeViewModel_Factory create(
      Factory<SavedStateHandle> savedStateHandleProvider,
      Factory<HomeRepository> homeRepositoryProvider) {
    return new HomeResidenceTypeViewModel_Factory(savedStateHandleProvider, homeRepositoryProvider);
  }

  // The parameter order follows the view model constructor; a change there must be mirrored here
  // and in get().
  public static HomeResidenceTypeViewModel newInstance(SavedStateHandle savedStateHandle,
      HomeRepository homeRepository) {
    return new HomeResidenceTypeViewModel(savedStateHandle, homeRepository);
  }
}
