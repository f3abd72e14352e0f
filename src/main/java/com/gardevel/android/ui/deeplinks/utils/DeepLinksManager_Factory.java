/*
 * Supplies DeepLinksManager instances built from an IterableApi and a CoroutineDispatcher, each
 * from its own Provider. get() queries both providers at call time and passes the results to
 * newInstance. create only wraps the given providers and resolves neither of them.
 */
package com.gardevel.android.ui.deeplinks.utils;

import javax.inject.Provider;

import com.iterable.iterableapi.IterableApi;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeepLinksManager_Factory implements Provider<DeepLinksManager> {
  private final Provider<IterableApi> iterableApiProvider;

  // This dispatcher is handed to the manager as its IO dispatcher, and whoever binds this provider
  // decides which dispatcher that is.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DeepLinksManager_Factory(Provider<IterableApi> iterableApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.iterableApiProvider = iterableApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DeepLinksManager get() {
    // Java evaluates arguments left to right, so the IterableApi provider is queried before the
    // dispatcher provider.
    return newInstance(iterableApiProvider.get(), ioDispatcherProvider.get());
  }

  public static DeepLinksManager_Factory create(Provider<IterableApi> iterableApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DeepLinksManager_Factory(iterableApiProvider, ioDispatcherProvider);
  }

  // Direct construction from dependencies that are already resolved, bypassing both providers.
  public static DeepLinksManager newInstance(IterableApi iterableApi,
      CoroutineDispatcher ioDispatcher) {
    return new DeepLinksManager(iterableApi, ioDispatcher);
  }
}
