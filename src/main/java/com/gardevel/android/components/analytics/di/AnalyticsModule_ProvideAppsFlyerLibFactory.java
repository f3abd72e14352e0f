/*
 * Supplies an AppsFlyerLib instance on demand. get() pulls the current AccessManager and
 * application Context from their providers and hands them, with the stored AnalyticsModule, to the
 * static provideAppsFlyerLib. That method calls the module's own provider method and rejects a
 * null result. The constructor and create() only store the three collaborators, so nothing is
 * resolved until get() runs, and each call repeats both lookups.
 */
package com.gardevel.android.components.analytics.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import access.AccessManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideAppsFlyerLibFactory implements Provider {
  private final Provider<AccessManager> accessManagerProvider;

  private final Provider<Context> applicationContextProvider;

  private final AnalyticsModule module;

  public AnalyticsModule_ProvideAppsFlyerLibFactory(AnalyticsModule module,
      Provider<AccessManager> accessManagerProvider,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.accessManagerProvider = accessManagerProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AppsFlyerLib get() {
    return provideAppsFlyerLib(module, accessManagerProvider.get(), applicationContextProvider.get());
  }

  public static AnalyticsModule_ProvideAppsFlyerLibFactory create(AnalyticsModule module,
      Provider<AccessManager> accessManagerProvider,
      Provider<Context> applicationContextProvider) {
    return new AnalyticsModule_ProvideAppsFlyerLibFactory(module, accessManagerProvider, applicationContextProvider);
  }

  public static AppsFlyerLib provideAppsFlyerLib(AnalyticsModule instance,
      AccessManager accessManager, Context applicationContext) {
    // Throws instead of returning when the module method yields null, so callers of get() never
    // receive a null library.
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerLib(accessManager, applicationContext));
  }
}
