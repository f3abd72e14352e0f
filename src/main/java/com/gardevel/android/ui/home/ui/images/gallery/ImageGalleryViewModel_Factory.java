package com.gardevel.android.ui.home.ui.images.gallery;

import X8.a_2;

import androidx.lifecycle.U_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImageGalleryViewModel_Factory implements a_2 {
  private final a_2<U_2> stateProvider;

  private final a_2<r7.a_2> homeRepositoryProvider;

  public ImageGalleryViewModel_Factory(a_2<U_2> stateProvider,
      a_2<r7.a_2> homeRepositoryProvider) {
    this.stateProvider = stateProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  // Both providers are read on each call, state first, then repository, matching the constructor's
  // parameter order.
  @Override
  public ImageGalleryViewModel get() {
    return newInstance(stateProvider.get(), homeRepositoryProvider.get());
  }

  // Static creation hook. Provider order here must match the constructor and newInstance.
  public static ImageGalleryViewModel_Factory create(a_2<U_2> stateProvider,
      a_2<r7.a_2> homeRepositoryProvider) {
    return new ImageGalleryViewModel_Factory(stateProvider, homeRepositoryProvider);
  }

  // State is passed first. Swapping the parameters would pass values of the wrong type and fail to
  // compile.
  public static ImageGalleryViewModel newInstance(U_2 state,
      r7.a_2 homeRepository) {
    return new ImageGalleryViewModel(state, homeRepository);
  }
}
