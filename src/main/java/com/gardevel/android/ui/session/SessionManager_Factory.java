/*
 * Creates SessionManager from two providers, one for a Context and one for a TokenAuthenticator.
 * Both are stored at construction and resolved only when get runs. newInstance then passes the two
 * values straight to the SessionManager constructor.
 */
package com.gardevel.android.ui.session;

import javax.inject.Provider;

import android.content.Context;

import authenticator.TokenAuthenticator;

public final class SessionManager_Factory implements Provider<SessionManager> {
  /**
   * Typed as a plain Context, yet its value is passed to the parameter named application in
   * newInstance and the SessionManager constructor.
   */
  private final Provider<Context> applicationProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  public SessionManager_Factory(Provider<Context> applicationProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    this.applicationProvider = applicationProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
  }

  /**
   * Resolves the Context first and the authenticator second. Each call yields a new
   * SessionManager, because newInstance always uses new.
   */
  @Override
  public SessionManager get() {
    return newInstance(applicationProvider.get(), tokenAuthenticatorProvider.get());
  }

  public static SessionManager_Factory create(Provider<Context> applicationProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    return new SessionManager_Factory(applicationProvider, tokenAuthenticatorProvider);
  }

  public static SessionManager newInstance(Context application,
      TokenAuthenticator tokenAuthenticator) {
    return new SessionManager(application, tokenAuthenticator);
  }
}
