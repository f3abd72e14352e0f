/*
 * Assembles SplashScreenViewModel from eight injected providers covering cryptography, access,
 * analytics, version, user, home, auth and deep-link dependencies. The constructor and create only
 * store these providers. Each get call resolves all eight and passes them positionally to
 * newInstance, which invokes the view model constructor with them in the same order.
 */
package com.gardevel.android.ui.splashscreen;

import javax.inject.Provider;

import com.gardevel.android.ui.deeplinks.utils.DeepLinksManager;

import app.keystore.CryptoManager;
import access.AccessManager;
import analytics.AnalyticsManager;
import version.VersionRepository;
import user.repository.UserRepository;
import repository2.HomeRepository;
import auth.AuthRepository;

/**
 * A creation class for {@link SplashScreenViewModel}.
 */
public final class SplashScreenViewModel_Factory implements Provider<SplashScreenViewModel> {
  /**
   * The field and parameters use the name cryptographyManager while the type is CryptoManager. The
   * same name is used consistently in the constructor, create and newInstance.
   */
  private final Provider<CryptoManager> cryptographyManagerProvider;

  private final Provider<AccessManager> accessManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<VersionRepository> versionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DeepLinksManager> deepLinksManagerProvider;

  /**
   * Parameter order here matches the field order, the create parameters and the argument order in
   * get. Keep all four in step when adding or removing a dependency.
   */
  public SplashScreenViewModel_Factory(Provider<CryptoManager> cryptographyManagerProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VersionRepository> versionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DeepLinksManager> deepLinksManagerProvider) {
    this.cryptographyManagerProvider = cryptographyManagerProvider;
    this.accessManagerProvider = accessManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.versionRepositoryProvider = versionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.deepLinksManagerProvider = deepLinksManagerProvider;
  }

  /**
   * Providers are queried left to right, starting with the crypto provider and ending with the
   * deep-links provider. If any get throws, the remaining providers are skipped and no view model
   * is built. Every successful call returns a new instance.
   */
  @Override
  public SplashScreenViewModel get() {
    return newInstance(cryptographyManagerProvider.get(), accessManagerProvider.get(), analyticsManagerProvider.get(), versionRepositoryProvider.get(), userRepositoryProvider.get(), homeRepositoryProvider.get(), authRepositoryProvider.get(), deepLinksManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same eight parameters in the same order,
   * returning a new factory on each call.
   */
  public static SplashScreenViewModel_Factory create(
      Provider<CryptoManager> cryptographyManagerProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VersionRepository> versionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<DeepLinksManager> deepLinksManagerProvider) {
    return new SplashScreenViewModel_Factory(cryptographyManagerProvider, accessManagerProvider, analyticsManagerProvider, versionRepositoryProvider, userRepositoryProvider, homeRepositoryProvider, authRepositoryProvider, deepLinksManagerProvider);
  }

  /**
   * Takes already resolved dependencies, so callers that hold them can build the view model
   * without providers. Arguments are forwarded in declaration order.
   */
  public static SplashScreenViewModel newInstance(CryptoManager cryptographyManager,
      AccessManager accessManager, AnalyticsManager analyticsManager,
      VersionRepository versionRepository, UserRepository userRepository,
      HomeRepository homeRepository, AuthRepository authRepository,
      DeepLinksManager deepLinksManager) {
    return new SplashScreenViewModel(cryptographyManager, accessManager, analyticsManager, versionRepository, userRepository, homeRepository, authRepository, deepLinksManager);
  }
}
