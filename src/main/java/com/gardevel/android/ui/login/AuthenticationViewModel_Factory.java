/*
 * Builds an AuthenticationViewModel from auth, user and home repositories plus a CryptoManager,
 * each drawn from its own provider. get() asks every provider for a value on each call and passes
 * the four results to newInstance(), which calls the constructor. create() only stores the
 * providers, so no dependency is resolved until get() runs.
 */
package com.gardevel.android.ui.login;

import javax.inject.Provider;

import auth.AuthRepository;

import repository2.HomeRepository;

import app.keystore.CryptoManager;

import user.repository.UserRepository;

public final class AuthenticationViewModel_Factory implements Provider<AuthenticationViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CryptoManager> cryptographyManagerProvider;

  /**
   * Stores the providers without calling them, so their get() is deferred to this factory's get().
   */
  public AuthenticationViewModel_Factory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CryptoManager> cryptographyManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.cryptographyManagerProvider = cryptographyManagerProvider;
  }

  @Override
  public AuthenticationViewModel get() {
    // The argument order must match the constructor: auth, user, home, then crypto. Each call
    // yields a new view model.
    return newInstance(authRepositoryProvider.get(), userRepositoryProvider.get(), homeRepositoryProvider.get(), cryptographyManagerProvider.get());
  }

  public static AuthenticationViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CryptoManager> cryptographyManagerProvider) {
    return new AuthenticationViewModel_Factory(authRepositoryProvider, userRepositoryProvider, homeRepositoryProvider, cryptographyManagerProvider);
  }

  /**
   * Callers that already hold all four dependencies can build the view model here without
   * providers.
   */
  public static AuthenticationViewModel newInstance(AuthRepository authRepository,
      UserRepository userRepository, HomeRepository homeRepository,
      CryptoManager cryptographyManager) {
    return new AuthenticationViewModel(authRepository, userRepository, homeRepository, cryptographyManager);
  }
}
