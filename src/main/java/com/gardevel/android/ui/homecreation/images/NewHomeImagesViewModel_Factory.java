/*
 * Builds NewHomeImagesViewModel instances from tracking, saved-state and home-repository
 * providers. get pulls one value from each provider and forwards them to newInstance, which calls
 * the constructor; create wraps the constructor.
 */
package com.gardevel.android.ui.homecreation.images;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;
import tracking.TrackingManager;
import repository2.HomeRepository;

public final class NewHomeImagesViewModel_Factory implements Provider<NewHomeImagesViewModel> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public NewHomeImagesViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public NewHomeImagesViewModel get() {
    // The providers are queried on every call, so sharing of dependencies across view models is
    // decided by the providers themselves.
    return newInstance(trackingManagerProvider.get(), savedStateHandleProvider.get(), homeRepositoryProvider.get());
  }

  public static NewHomeImagesViewModel_Factory create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new NewHomeImagesViewModel_Factory(trackingManagerProvider, savedStateHandleProvider, homeRepositoryProvider);
  }

  public static NewHomeImagesViewModel newInstance(TrackingManager trackingManager,
      SavedStateHandle savedStateHandle, HomeRepository homeRepository) {
    // The parameters go to the constructor in the order tracking, saved state, repository.
    return new NewHomeImagesViewModel(trackingManager, savedStateHandle, homeRepository);
  }
}
