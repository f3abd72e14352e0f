/*
 * Builds NewHomeTypeAndLocationViewModel instances from four providers: tracking, saved state, the
 * location repository and the home repository. get reads each provider once per call and passes
 * the results to newInstance, which calls the constructor. create is a static shorthand for the
 * constructor. It is the only factory in this group that also takes a LocationRepository.
 */
package com.gardevel.android.ui.homecreation.location;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;
import tracking.TrackingManager;
import repository2.HomeRepository;
import app.location2.LocationRepository;

public final class NewHomeTypeAndLocationViewModel_Factory implements Provider<NewHomeTypeAndLocationViewModel> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public NewHomeTypeAndLocationViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public NewHomeTypeAndLocationViewModel get() {
    // Each call queries all four providers again, so whether view models share a repository
    // depends on how those providers are set up.
    return newInstance(trackingManagerProvider.get(), savedStateHandleProvider.get(), locationRepositoryProvider.get(), homeRepositoryProvider.get());
  }

  public static NewHomeTypeAndLocationViewModel_Factory create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    // The providers are passed in the same order the constructor declares them.
    return new NewHomeTypeAndLocationViewModel_Factory(trackingManagerProvider, savedStateHandleProvider, locationRepositoryProvider, homeRepositoryProvider);
  }

  public static NewHomeTypeAndLocationViewModel newInstance(TrackingManager trackingManager,
      SavedStateHandle savedStateHandle, LocationRepository locationRepository,
      HomeRepository homeRepository) {
    // Location comes before home repository here; swapping the constructor's parameters would need
    // the same swap in this call and in get.
    return new NewHomeTypeAndLocationViewModel(trackingManager, savedStateHandle, locationRepository, homeRepository);
  }
}
