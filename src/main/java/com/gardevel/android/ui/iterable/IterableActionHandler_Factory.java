/*
 * Builds an IterableActionHandler from an application Context and an IterableActionManager, and
 * takes both from stored providers each time get() runs. create() only wraps the providers, and
 * newInstance() calls the constructor directly.
 */
package com.gardevel.android.ui.iterable;

import javax.inject.Provider;

import android.content.Context;

public final class IterableActionHandler_Factory implements Provider<IterableActionHandler> {
  private final Provider<Context> applicationProvider;

  private final Provider<IterableActionManager> iterableActionManagerProvider;

  public IterableActionHandler_Factory(Provider<Context> applicationProvider,
      Provider<IterableActionManager> iterableActionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.iterableActionManagerProvider = iterableActionManagerProvider;
  }

  @Override
  public IterableActionHandler get() {
    // The Context is fetched before the manager, matching the constructor's parameter order, and
    // nothing is cached between calls.
    return newInstance(applicationProvider.get(), iterableActionManagerProvider.get());
  }

  public static IterableActionHandler_Factory create(Provider<Context> applicationProvider,
      Provider<IterableActionManager> iterableActionManagerProvider) {
    return new IterableActionHandler_Factory(applicationProvider, iterableActionManagerProvider);
  }

  /**
   * Callers that already hold both values can use this static path and skip the providers.
   */
  public static IterableActionHandler newInstance(Context application,
      IterableActionManager iterableActionManager) {
    return new IterableActionHandler(application, iterableActionManager);
  }
}
