/*
 * Builds NewHomeDescriptionViewModel instances from tracking, saved-state and home-repository
 * providers. get pulls one value from each provider and hands them to newInstance, which calls the
 * constructor; create is a static shorthand for the constructor.
 */
package com.gardevel.android.ui.homecreation.description;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;
import tracking.TrackingManager;
import repository2.HomeRepository;

public final class NewHomeDescriptionViewModel_Factory implements Provider<NewHomeDescriptionViewModel> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public NewHomeDescriptionViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public NewHomeDescriptionViewModel get() {
    // Every call reads each provider again, so whether two view models share a dependency depends
    // on those providers.
    return newInstance(trackingManagerProvider.get(), savedStateHandleProvider.get(), homeRepositoryProvider.get());
  }

  public static NewHomeDescriptionViewModel_Factory create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new NewHomeDescriptionViewModel_Factory(trackingManagerProvider, savedStateHandleProvider, homeRepositoryProvider);
  }

  public static NewHomeDescriptionViewModel newInstance(TrackingManager trackingManager,
      SavedStateHandle savedStateHandle, HomeRepository homeRepository) {
    // The parameters are passed in constructor order, so reordering the constructor means updating
    // this call.
    return new NewHomeDescriptionViewModel(trackingManager, savedStateHandle, homeRepository);
  }
}
