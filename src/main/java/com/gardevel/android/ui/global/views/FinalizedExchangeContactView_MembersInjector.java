/*
 * Fills the trackingManager field of a FinalizedExchangeContactView. injectMembers resolves a
 * TrackingManager from the held provider and hands it to the static injectTrackingManager, which
 * writes the field. The static method can also be called on its own with an already resolved
 * instance.
 */
package com.gardevel.android.ui.global.views;

import javax.inject.Provider;

import dagger.MembersInjector;

import tracking.TrackingManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FinalizedExchangeContactView_MembersInjector implements MembersInjector<FinalizedExchangeContactView> {
  private final Provider<TrackingManager> trackingManagerProvider;

  public FinalizedExchangeContactView_MembersInjector(
      Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<FinalizedExchangeContactView> create(
      Provider<TrackingManager> trackingManagerProvider) {
    return new FinalizedExchangeContactView_MembersInjector(trackingManagerProvider);
  }

  @Override
  public void injectMembers(FinalizedExchangeContactView instance) {
    // The provider is resolved per call, so injecting two views gives each whatever that provider
    // returns, shared or not.
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  public static void injectTrackingManager(FinalizedExchangeContactView instance,
      TrackingManager trackingManager) {
    // Assigns the field directly, so the field cannot be private and must stay reachable from this
    // package.
    instance.trackingManager = trackingManager;
  }
}
