/*
 * Builds NewHomeAvailabilitiesViewModel instances from three providers: tracking, saved state and
 * the home repository. get reads each provider and passes the values to newInstance, which calls
 * the constructor; create is a static shorthand for the constructor.
 */
package com.gardevel.android.ui.homecreation.availabilities;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;
import tracking.TrackingManager;
import repository2.HomeRepository;

public final class NewHomeAvailabilitiesViewModel_Factory implements Provider<NewHomeAvailabilitiesViewModel> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public NewHomeAvailabilitiesViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public NewHomeAvailabilitiesViewModel get() {
    // Each call asks every provider again, so whether dependencies are shared between view models
    // depends on those providers, not on this class.
    return newInstance(trackingManagerProvider.get(), savedStateHandleProvider.get(), homeRepositoryProvider.get());
  }

  public static NewHomeAvailabilitiesViewModel_Factory create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new NewHomeAvailabilitiesViewModel_Factory(trackingManagerProvider, savedStateHandleProvider, homeRepositoryProvider);
  }

  public static NewHomeAvailabilitiesViewModel newInstance(TrackingManager trackingManager,
      SavedStateHandle savedStateHandle, HomeRepository homeRepository) {
    // The argument order must match the view model constructor: tracking, saved state, then
    // repository.
    return new NewHomeAvailabilitiesViewModel(trackingManager, savedStateHandle, homeRepository);
  }
}
