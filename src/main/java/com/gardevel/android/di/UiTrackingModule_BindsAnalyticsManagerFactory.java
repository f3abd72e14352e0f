/*
 * Supplies an AnalyticsManager on request: get() takes an AnalyticsManagerImpl from the injected
 * provider and hands it to the module's bindsAnalyticsManager, which turns a null result into an
 * exception. The static create and bindsAnalyticsManager methods let callers build the factory or
 * run the binding without an instance.
 */
package com.gardevel.android.di;

import javax.inject.Provider;

import analytics.AnalyticsManager;
import analytics.AnalyticsManagerImpl;
import dagger.internal.Preconditions;

public final class UiTrackingModule_BindsAnalyticsManagerFactory implements Provider {
  private final UiTrackingModule module;

  private final Provider<AnalyticsManagerImpl> analyticsManagerProvider;

  public UiTrackingModule_BindsAnalyticsManagerFactory(UiTrackingModule module,
      Provider<AnalyticsManagerImpl> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Each get() asks the provider again, and this factory caches nothing, so reuse of one
    // instance depends on that provider.
    return bindsAnalyticsManager(module, analyticsManagerProvider.get());
  }

  public static UiTrackingModule_BindsAnalyticsManagerFactory create(UiTrackingModule module,
      Provider<AnalyticsManagerImpl> analyticsManagerProvider) {
    return new UiTrackingModule_BindsAnalyticsManagerFactory(module, analyticsManagerProvider);
  }

  public static AnalyticsManager bindsAnalyticsManager(UiTrackingModule instance,
      AnalyticsManagerImpl analyticsManager) {
    // The module's result is checked for null before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.bindsAnalyticsManager(analyticsManager));
  }
}
