/*
 * Builds a SignUpViewModel from an auth repository, a CryptoManager, a home repository and a user
 * repository, each drawn from its own provider. get() resolves all four on every call and hands
 * them to newInstance(), which calls the constructor. create() only stores the providers.
 */
package com.gardevel.android.ui.login.signup;

import javax.inject.Provider;

import auth.AuthRepository;

import repository2.HomeRepository;

import app.keystore.CryptoManager;

import user.repository.UserRepository;

public final class SignUpViewModel_Factory implements Provider<SignUpViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CryptoManager> cryptographyManagerProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The parameter order here differs from the sign-in factories: crypto comes second and user
   * comes last.
   */
  public SignUpViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<CryptoManager> cryptographyManagerProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.cryptographyManagerProvider = cryptographyManagerProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SignUpViewModel get() {
    // The values must be passed as auth, crypto, home, then user to match the constructor.
    // Swapping the two repositories of the same family would not compile only if their types
    // differ.
    return newInstance(authRepositoryProvider.get(), cryptographyManagerProvider.get(), homeRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SignUpViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CryptoManager> cryptographyManagerProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SignUpViewModel_Factory(authRepositoryProvider, cryptographyManagerProvider, homeRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Callers holding all four dependencies can build the view model directly, in this same order.
   */
  public static SignUpViewModel newInstance(AuthRepository authRepository,
      CryptoManager cryptographyManager, HomeRepository homeRepository,
      UserRepository userRepository) {
    return new SignUpViewModel(authRepository, cryptographyManager, homeRepository, userRepository);
  }
}
