package com.gardevel.android.di;

import W8.a_2;

import analytics.AnalyticsManager;
import analytics.AnalyticsManagerImpl;
import dagger.internal.Preconditions;

/**
 * Factory that exposes AnalyticsManagerImpl as AnalyticsManager through the module's binding
 * method.
 */
public final class UiTrackingModule_BindsAnalyticsManagerFactory implements a_2 {
  private final UiTrackingModule module;

  private final a_2<AnalyticsManagerImpl> analyticsManagerProvider;

  public UiTrackingModule_BindsAnalyticsManagerFactory(UiTrackingModule module,
      a_2<AnalyticsManagerImpl> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Pulls a fresh value from the provider on every call, so any scoping is up to that provider.
    return bindsAnalyticsManager(module, analyticsManagerProvider.get());
  }

  public static UiTrackingModule_BindsAnalyticsManagerFactory create(UiTrackingModule module,
      a_2<AnalyticsManagerImpl> analyticsManagerProvider) {
    return new UiTrackingModule_BindsAnalyticsManagerFactory(module, analyticsManagerProvider);
  }

  public static AnalyticsManager bindsAnalyticsManager(UiTrackingModule instance,
      AnalyticsManagerImpl analyticsManager) {
    // The module's result passes through Preconditions.d before it is returned.
    return Preconditions.d(instance.bindsAnalyticsManager(analyticsManager));
  }
}
