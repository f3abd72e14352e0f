/*
 * Builds an IterableActionManager whose UserRepository is handed over as a Dagger Lazy rather than
 * as a ready object.
 */
package com.gardevel.android.ui.iterable;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import dagger.Lazy;

import user.repository.UserRepository;

public final class IterableActionManager_Factory implements Provider<IterableActionManager> {
  private final Provider<UserRepository> userRepositoryProvider;

  public IterableActionManager_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public IterableActionManager get() {
    // DoubleCheck.lazy defers the repository provider until the manager first calls get() on it,
    // then returns that same cached object on later calls.
    return newInstance(DoubleCheck.lazy(userRepositoryProvider));
  }

  public static IterableActionManager_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new IterableActionManager_Factory(userRepositoryProvider);
  }

  public static IterableActionManager newInstance(Lazy<UserRepository> userRepository) {
    return new IterableActionManager(userRepository);
  }
}
