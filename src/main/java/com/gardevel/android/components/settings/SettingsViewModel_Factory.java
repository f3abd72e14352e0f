/*
 * Builds SettingsViewModel objects on demand from four injected providers: auth, user, crypto and
 * analytics. The providers are stored once by the constructor or by the equivalent static create.
 * Each get call pulls one value from every provider and forwards them to newInstance, which is the
 * only place the view model constructor is called. Code that already holds concrete instances can
 * call newInstance directly and skip the providers.
 */
package com.gardevel.android.components.settings;

import analytics.AnalyticsManager;
import auth.AuthRepository;
import javax.inject.Provider;
import app.keystore.CryptoManager;
import user.repository.UserRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModel_Factory implements Provider<SettingsViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // Supplies the CryptoManager that becomes the third constructor argument of SettingsViewModel.
  private final Provider<CryptoManager> cryptographyManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SettingsViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CryptoManager> cryptographyManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cryptographyManagerProvider = cryptographyManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // A value is fetched from every provider on each call, so nothing is cached inside the
    // factory.
    return newInstance(authRepositoryProvider.get(), userRepositoryProvider.get(), cryptographyManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CryptoManager> cryptographyManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SettingsViewModel_Factory(authRepositoryProvider, userRepositoryProvider, cryptographyManagerProvider, analyticsManagerProvider);
  }

  public static SettingsViewModel newInstance(AuthRepository authRepository,
      UserRepository userRepository, CryptoManager cryptographyManager,
      AnalyticsManager analyticsManager) {
    // The argument order auth, user, crypto, analytics must match the SettingsViewModel
    // constructor.
    return new SettingsViewModel(authRepository, userRepository, cryptographyManager, analyticsManager);
  }
}
