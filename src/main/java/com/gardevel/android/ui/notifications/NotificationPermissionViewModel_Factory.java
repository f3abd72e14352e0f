/*
 * Builds NotificationPermissionViewModel objects from a single UserRepository dependency. The
 * factory stores only the provider, and each get() resolves it and hands the result to
 * newInstance(), which calls the constructor.
 */
package com.gardevel.android.ui.notifications;

import javax.inject.Provider;
import user.repository.UserRepository;

public final class NotificationPermissionViewModel_Factory implements Provider<NotificationPermissionViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public NotificationPermissionViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each call asks the provider again and returns a new view model.
   */
  @Override
  public NotificationPermissionViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static NotificationPermissionViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new NotificationPermissionViewModel_Factory(userRepositoryProvider);
  }

  public static NotificationPermissionViewModel newInstance(UserRepository userRepository) {
    return new NotificationPermissionViewModel(userRepository);
  }
}
