/*
 * Builds ImageGalleryViewModel instances for Dagger from two providers kept since construction:
 * one for the SavedStateHandle and one for the HomeRepository. get() asks both providers for
 * values and hands them to newInstance. create() is a static shorthand for the constructor, and
 * newInstance() builds the view model when both values are already available.
 */
package com.gardevel.android.ui.home.ui.images.gallery;

import repository2.HomeRepository;

import dagger.internal.Factory;

import androidx.lifecycle.SavedStateHandle;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImageGalleryViewModel_Factory implements Factory {
  private final Factory<SavedStateHandle> stateProvider;

  private final Factory<HomeRepository> homeRepositoryProvider;

  public ImageGalleryViewModel_Factory(Factory<SavedStateHandle> stateProvider,
      Factory<HomeRepository> homeRepositoryProvider) {
    this.stateProvider = stateProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public ImageGalleryViewModel get() {
    // Both providers are queried on each call, state first and repository second, matching the
    // view model constructor's parameter order.
    return newInstance(stateProvider.get(), homeRepositoryProvider.get());
  }

  public static ImageGalleryViewModel_Factory create(Factory<SavedStateHandle> stateProvider,
      Factory<HomeRepository> homeRepositoryProvider) {
    return new ImageGalleryViewModel_Factory(stateProvider, homeRepositoryProvider);
  }

  public static ImageGalleryViewModel newInstance(SavedStateHandle state,
      HomeRepository homeRepository) {
    // The state handle and repository are passed straight through, unchanged, to the view model
    // constructor.
    return new ImageGalleryViewModel(state, homeRepository);
  }
}
