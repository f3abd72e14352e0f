/*
 * Builds NewHomeViewModel instances from a TrackingManager provider and a SavedStateHandle
 * provider. The create method wraps both providers in a factory. Get reads one value from each
 * provider at call time and hands them to newInstance in that order, tracking manager first. Each
 * call yields a new NewHomeViewModel, because newInstance always calls the constructor.
 */
package com.gardevel.android.ui.homecreation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import tracking.TrackingManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewHomeViewModel_Factory implements Factory {
  private final Factory<TrackingManager> trackingManagerProvider;

  private final Factory<SavedStateHandle> savedStateHandleProvider;

  public NewHomeViewModel_Factory(Factory<TrackingManager> trackingManagerProvider,
      Factory<SavedStateHandle> savedStateHandleProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NewHomeViewModel get() {
    return newInstance(trackingManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static NewHomeViewModel_Factory create(
      Factory<TrackingManager> trackingManagerProvider,
      Factory<SavedStateHandle> savedStateHandleProvider) {
    return new NewHomeViewModel_Factory(trackingManagerProvider, savedStateHandleProvider);
  }

  public static NewHomeViewModel newInstance(TrackingManager trackingManager,
      SavedStateHandle savedStateHandle) {
    return new NewHomeViewModel(trackingManager, savedStateHandle);
  }
}
