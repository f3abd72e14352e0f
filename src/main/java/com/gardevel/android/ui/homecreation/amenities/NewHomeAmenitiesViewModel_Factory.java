/*
 * Builds NewHomeAmenitiesViewModel instances from three providers: a TrackingManager, a
 * SavedStateHandle and a HomeRepository. The create method wraps the three providers in a factory.
 * Get reads one value from each provider at call time and forwards them to newInstance, which
 * constructs the view model.
 */
package com.gardevel.android.ui.homecreation.amenities;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import repository2.HomeRepository;

import tracking.TrackingManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewHomeAmenitiesViewModel_Factory implements Factory {
  private final Factory<TrackingManager> trackingManagerProvider;

  private final Factory<SavedStateHandle> savedStateHandleProvider;

  private final Factory<HomeRepository> homeRepositoryProvider;

  public NewHomeAmenitiesViewModel_Factory(Factory<TrackingManager> trackingManagerProvider,
      Factory<SavedStateHandle> savedStateHandleProvider,
      Factory<HomeRepository> homeRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public NewHomeAmenitiesViewModel get() {
    // Argument order must match newInstance and the constructor: tracking manager, saved state
    // handle, then repository.
    return newInstance(trackingManagerProvider.get(), savedStateHandleProvider.get(), homeRepositoryProvider.get());
  }

  public static NewHomeAmenitiesViewModel_Factory create(
      Factory<TrackingManager> trackingManagerProvider,
      Factory<SavedStateHandle> savedStateHandleProvider,
      Factory<HomeRepository> homeRepositoryProvider) {
    return new NewHomeAmenitiesViewModel_Factory(trackingManagerProvider, savedStateHandleProvider, homeRepositoryProvider);
  }

  // Builds the view model directly without providers, so a caller must supply all three
  // dependencies itself.
  public static NewHomeAmenitiesViewModel newInstance(TrackingManager trackingManager,
      SavedStateHandle savedStateHandle, HomeRepository homeRepository) {
    return new NewHomeAmenitiesViewModel(trackingManager, savedStateHandle, homeRepository);
  }
}
