/*
 * Builds a SignInViewModel from auth, user and home repositories plus a CryptoManager, each drawn
 * from its own provider. get() asks every provider for a value on each call and hands the four
 * results to newInstance(), which calls the constructor. create() only stores the providers, so no
 * dependency is resolved before get().
 */
package com.gardevel.android.ui.login.signin;

import javax.inject.Provider;

import auth.AuthRepository;

import repository2.HomeRepository;

import app.keystore.CryptoManager;

import user.repository.UserRepository;

public final class SignInViewModel_Factory implements Provider<SignInViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CryptoManager> cryptographyManagerProvider;

  /**
   * Keeps the providers unread, and their values are fetched only inside get().
   */
  public SignInViewModel_Factory(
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
  public SignInViewModel get() {
    // The argument order must follow the constructor: auth, user, home, then crypto. Every call
    // produces a separate view model.
    return newInstance(authRepositoryProvider.get(), userRepositoryProvider.get(), homeRepositoryProvider.get(), cryptographyManagerProvider.get());
  }

  public static SignInViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CryptoManager> cryptographyManagerProvider) {
    return new SignInViewModel_Factory(authRepositoryProvider, userRepositoryProvider, homeRepositoryProvider, cryptographyManagerProvider);
  }

  /**
   * Callers already holding all four dependencies can construct the view model here without
   * providers.
   */
  public static SignInViewModel newInstance(AuthRepository authRepository,
      UserRepository userRepository, HomeRepository homeRepository,
      CryptoManager cryptographyManager) {
    return new SignInViewModel(authRepository, userRepository, homeRepository, cryptographyManager);
  }
}
