/*
 * Supplies the IterableApi by resolving an application Context, an AccessManager and an
 * IterableActionHandler, then passing them to the module's provideIterableApi. Each get call asks
 * every provider anew and calls the module again, so this class keeps no cached result itself.
 */
package com.gardevel.android.di;

import android.content.Context;

import com.gardevel.android.ui.iterable.IterableActionHandler;
import com.iterable.iterableapi.IterableApi;

import javax.inject.Provider;

import access.AccessManager;

import dagger.internal.Preconditions;

public final class IterableModule_ProvideIterableApiFactory implements Provider<IterableApi> {
  /**
   * Module instance whose provideIterableApi method does the actual construction. Its declared
   * type is UiTrackingModule.
   */
  private final UiTrackingModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<AccessManager> accessManagerProvider;

  private final Provider<IterableActionHandler> iterableActionHandlerProvider;

  public IterableModule_ProvideIterableApiFactory(UiTrackingModule module,
      Provider<Context> appContextProvider, Provider<AccessManager> accessManagerProvider,
      Provider<IterableActionHandler> iterableActionHandlerProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.accessManagerProvider = accessManagerProvider;
    this.iterableActionHandlerProvider = iterableActionHandlerProvider;
  }

  @Override
  public IterableApi get() {
    return provideIterableApi(module, appContextProvider.get(), accessManagerProvider.get(), iterableActionHandlerProvider.get());
  }

  public static IterableModule_ProvideIterableApiFactory create(UiTrackingModule module,
      Provider<Context> appContextProvider, Provider<AccessManager> accessManagerProvider,
      Provider<IterableActionHandler> iterableActionHandlerProvider) {
    return new IterableModule_ProvideIterableApiFactory(module, appContextProvider, accessManagerProvider, iterableActionHandlerProvider);
  }

  public static IterableApi provideIterableApi(UiTrackingModule instance, Context appContext,
      AccessManager accessManager, IterableActionHandler iterableActionHandler) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideIterableApi(appContext, accessManager, iterableActionHandler));
  }
}
