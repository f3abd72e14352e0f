/*
 * Builds a MaintenanceViewModel from a single UserRepository. get() takes the repository from the
 * stored provider each time and passes it to newInstance(), which calls the constructor.
 */
package com.gardevel.android.ui.maintenance;

import javax.inject.Provider;

import user.repository.UserRepository;

public final class MaintenanceViewModel_Factory implements Provider<MaintenanceViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public MaintenanceViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MaintenanceViewModel get() {
    // A new view model is produced on every call, and the repository is fetched each time.
    return newInstance(userRepositoryProvider.get());
  }

  public static MaintenanceViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new MaintenanceViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Callers that already have a repository can skip the provider here.
   */
  public static MaintenanceViewModel newInstance(UserRepository userRepository) {
    return new MaintenanceViewModel(userRepository);
  }
}
