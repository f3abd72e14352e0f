/*
 * Builds SettingsViewModel objects from four dependency providers. The constructor or create only
 * stores the providers, and nothing is resolved until get(). get() asks each provider for a value
 * and hands the four values to newInstance, which calls the view model constructor. Each get()
 * call therefore returns a new SettingsViewModel.
 */
package com.gardevel.android.ui.settings;

import javax.inject.Provider;
import tracking.TrackingManager;
import auth.AuthRepository;
import user.repository.UserRepository;
import app.keystore.CryptoManager;

public final class SettingsViewModel_Factory implements Provider<SettingsViewModel> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CryptoManager> cryptographyManagerProvider;

  /**
   * No null check is made; a null provider is stored as is and fails only when get() calls it.
   */
  public SettingsViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CryptoManager> cryptographyManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cryptographyManagerProvider = cryptographyManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The four values are fetched in constructor parameter order on every call, so anything a
    // provider does per call applies to each view model built.
    return newInstance(trackingManagerProvider.get(), authRepositoryProvider.get(), userRepositoryProvider.get(), cryptographyManagerProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CryptoManager> cryptographyManagerProvider) {
    // Gives the same result as calling the constructor directly, so callers can use either.
    return new SettingsViewModel_Factory(trackingManagerProvider, authRepositoryProvider, userRepositoryProvider, cryptographyManagerProvider);
  }

  public static SettingsViewModel newInstance(TrackingManager trackingManager,
      AuthRepository authRepository, UserRepository userRepository,
      CryptoManager cryptographyManager) {
    // Takes dependencies that are already resolved, so a view model can be built without any
    // providers.
    return new SettingsViewModel(trackingManager, authRepository, userRepository, cryptographyManager);
  }
}
