/*
 * Builds OnboardingViewModel objects from four dependencies: auth, home and user repositories plus
 * a CryptoManager. The constructor and create() only keep the providers. get() resolves all four,
 * in order, and passes them to newInstance(), which is where the view model constructor is called.
 * newInstance() can also take ready-made dependencies directly, for example in code that builds
 * the view model without providers.
 */
package com.gardevel.android.ui.onboarding;

import javax.inject.Provider;
import auth.AuthRepository;
import repository2.HomeRepository;
import user.repository.UserRepository;
import app.keystore.CryptoManager;

public final class OnboardingViewModel_Factory implements Provider<OnboardingViewModel> {
  /**
   * Each field holds a provider rather than a value, so resolving the dependencies is put off
   * until every get() call.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CryptoManager> cryptographyManagerProvider;

  public OnboardingViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CryptoManager> cryptographyManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cryptographyManagerProvider = cryptographyManagerProvider;
  }

  /**
   * The resolution order (auth, home, user, crypto) matches newInstance()'s parameters. If any
   * provider throws, no view model is built.
   */
  @Override
  public OnboardingViewModel get() {
    return newInstance(authRepositoryProvider.get(), homeRepositoryProvider.get(), userRepositoryProvider.get(), cryptographyManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; each call returns a new factory.
   */
  public static OnboardingViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CryptoManager> cryptographyManagerProvider) {
    return new OnboardingViewModel_Factory(authRepositoryProvider, homeRepositoryProvider, userRepositoryProvider, cryptographyManagerProvider);
  }

  public static OnboardingViewModel newInstance(AuthRepository authRepository,
      HomeRepository homeRepository, UserRepository userRepository,
      CryptoManager cryptographyManager) {
    return new OnboardingViewModel(authRepository, homeRepository, userRepository, cryptographyManager);
  }
}
