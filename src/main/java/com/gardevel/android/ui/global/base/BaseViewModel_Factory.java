/*
 * Builds BaseViewModel instances for dependency injection. get pulls a TrackingManager from the
 * held provider and passes it to newInstance, which calls the constructor; create is a static
 * alias for the public constructor.
 */
package com.gardevel.android.ui.global.base;

import javax.inject.Provider;
import tracking.TrackingManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseViewModel_Factory implements Provider {
  private final Provider<TrackingManager> trackingManagerProvider;

  public BaseViewModel_Factory(Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public BaseViewModel get() {
    // The provider is resolved on every call, so view models share a TrackingManager only if that
    // provider returns a shared instance.
    return newInstance(trackingManagerProvider.get());
  }

  public static BaseViewModel_Factory create(Provider<TrackingManager> trackingManagerProvider) {
    return new BaseViewModel_Factory(trackingManagerProvider);
  }

  public static BaseViewModel newInstance(TrackingManager trackingManager) {
    return new BaseViewModel(trackingManager);
  }
}
