/*
 * Builds an IterableApi for injection. get() reads the application Context, the AccessManager and
 * the IterableActionHandler from their providers, in that order, and passes them to the module's
 * provideIterableApi. The static provideIterableApi fails on a null result instead of returning
 * it. create wraps the module and the three providers so the factory can be built without calling
 * the constructor directly.
 */
package com.gardevel.android.di;

import javax.inject.Provider;

import android.content.Context;

import com.gardevel.android.ui.iterable.IterableActionHandler;
import com.iterable.iterableapi.IterableApi;

import access.AccessManager;
import dagger.internal.Preconditions;

public final class UiTrackingModule_ProvideIterableApiFactory implements Provider {
  private final UiTrackingModule module;

  /**
   * Source of the Context given to the module as its first argument; whatever this provider
   * returns is passed through unchanged.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<AccessManager> accessManagerProvider;

  private final Provider<IterableActionHandler> iterableActionHandlerProvider;

  public UiTrackingModule_ProvideIterableApiFactory(UiTrackingModule module,
      Provider<Context> appContextProvider, Provider<AccessManager> accessManagerProvider,
      Provider<IterableActionHandler> iterableActionHandlerProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.accessManagerProvider = accessManagerProvider;
    this.iterableActionHandlerProvider = iterableActionHandlerProvider;
  }

  @Override
  public IterableApi get() {
    // The module method runs on every call and no result is cached here, so each get() reaches the
    // module again with fresh values from all three providers.
    return provideIterableApi(module, appContextProvider.get(), accessManagerProvider.get(), iterableActionHandlerProvider.get());
  }

  public static UiTrackingModule_ProvideIterableApiFactory create(UiTrackingModule module,
      Provider<Context> appContextProvider, Provider<AccessManager> accessManagerProvider,
      Provider<IterableActionHandler> iterableActionHandlerProvider) {
    return new UiTrackingModule_ProvideIterableApiFactory(module, appContextProvider, accessManagerProvider, iterableActionHandlerProvider);
  }

  public static IterableApi provideIterableApi(UiTrackingModule instance, Context appContext,
      AccessManager accessManager, IterableActionHandler iterableActionHandler) {
    // The module's return value is checked for null before it leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideIterableApi(appContext, accessManager, iterableActionHandler));
  }
}
