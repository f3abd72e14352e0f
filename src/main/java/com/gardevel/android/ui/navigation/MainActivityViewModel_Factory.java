/*
 * Builds MainActivityViewModel objects from five dependencies, each held as a Provider. The
 * constructor and create() only store the providers, and no dependency is resolved at that point.
 * get() pulls one value from each provider and passes them to newInstance(), which is where the
 * view model constructor is called. Callers that already have the dependencies can call
 * newInstance() directly and skip the providers.
 */
package com.gardevel.android.ui.navigation;

import javax.inject.Provider;
import connectivity.ConnectivityManager;
import user.repository.UserRepository;
import version.VersionRepository;
import analytics.AnalyticsManager;
import com.gardevel.android.ui.deeplinks.utils.DeepLinksManager;

public final class MainActivityViewModel_Factory implements Provider<MainActivityViewModel> {
  /**
   * The providers are stored, not resolved, so every get() call asks each provider again. Whether
   * that yields a shared object or a fresh one is decided by the provider.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<VersionRepository> versionRepositoryProvider;

  private final Provider<DeepLinksManager> deepLinksManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public MainActivityViewModel_Factory(Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VersionRepository> versionRepositoryProvider,
      Provider<DeepLinksManager> deepLinksManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.versionRepositoryProvider = versionRepositoryProvider;
    this.deepLinksManagerProvider = deepLinksManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * The argument order must match newInstance(): connectivity, user, version, deep links,
   * analytics. An exception from any provider stops construction before the view model exists.
   */
  @Override
  public MainActivityViewModel get() {
    return newInstance(connectivityManagerProvider.get(), userRepositoryProvider.get(), versionRepositoryProvider.get(), deepLinksManagerProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; each call returns a new factory around the given
   * providers.
   */
  public static MainActivityViewModel_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VersionRepository> versionRepositoryProvider,
      Provider<DeepLinksManager> deepLinksManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MainActivityViewModel_Factory(connectivityManagerProvider, userRepositoryProvider, versionRepositoryProvider, deepLinksManagerProvider, analyticsManagerProvider);
  }

  public static MainActivityViewModel newInstance(ConnectivityManager connectivityManager,
      UserRepository userRepository, VersionRepository versionRepository,
      DeepLinksManager deepLinksManager, AnalyticsManager analyticsManager) {
    return new MainActivityViewModel(connectivityManager, userRepository, versionRepository, deepLinksManager, analyticsManager);
  }
}
