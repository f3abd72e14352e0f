/*
 * Dagger Provider for the authenticated OkHttpClient. It holds providers for the token
 * authenticator and four interceptors. On each get() it resolves all five and hands them to
 * NetworkModule.provideAuthOkHttpClient through the object's INSTANCE. The client is assembled in
 * that module, so the order the interceptors run in is decided there, not here.
 */
package network;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import api.interceptors.AuthTokenInterceptor;
import api.interceptors.ConnectivityInterceptor;
import api.interceptors.HeaderInterceptor;
import api.interceptors.UserIdInterceptor;
import app.network.di.NetworkModule;
import authenticator.TokenAuthenticator;
import okhttp3.OkHttpClient;

/**
 * Implements the raw Provider, hence the suppressed warnings; get() narrows the return to
 * OkHttpClient.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideAuthOkHttpClientFactory implements Provider {
  // Supplies the TokenAuthenticator, the first argument.
  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private final Provider<AuthTokenInterceptor> tokenInterceptorProvider;

  // commonInterceptorProvider supplies the HeaderInterceptor and cookieInterceptorProvider the
  // UserIdInterceptor; the field names follow the module's parameter names, not the types.
  private final Provider<HeaderInterceptor> commonInterceptorProvider;

  private final Provider<UserIdInterceptor> cookieInterceptorProvider;

  private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  // Only stores the five providers; nothing is resolved until get().
  public NetworkModule_ProvideAuthOkHttpClientFactory(Provider<TokenAuthenticator> tokenAuthenticatorProvider, Provider<AuthTokenInterceptor> tokenInterceptorProvider, Provider<HeaderInterceptor> commonInterceptorProvider, Provider<UserIdInterceptor> cookieInterceptorProvider, Provider<ConnectivityInterceptor> connectivityInterceptorProvider) {
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.commonInterceptorProvider = commonInterceptorProvider;
    this.cookieInterceptorProvider = cookieInterceptorProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All five arguments have distinct types, so a wrong argument order fails to compile rather
    // than miswiring the client. Each get() resolves them anew.
    return provideAuthOkHttpClient(tokenAuthenticatorProvider.get(), tokenInterceptorProvider.get(), commonInterceptorProvider.get(), cookieInterceptorProvider.get(), connectivityInterceptorProvider.get());
  }

  // Equivalent to the constructor.
  public static NetworkModule_ProvideAuthOkHttpClientFactory create(Provider<TokenAuthenticator> tokenAuthenticatorProvider, Provider<AuthTokenInterceptor> tokenInterceptorProvider, Provider<HeaderInterceptor> commonInterceptorProvider, Provider<UserIdInterceptor> cookieInterceptorProvider, Provider<ConnectivityInterceptor> connectivityInterceptorProvider) {
    return new NetworkModule_ProvideAuthOkHttpClientFactory(tokenAuthenticatorProvider, tokenInterceptorProvider, commonInterceptorProvider, cookieInterceptorProvider, connectivityInterceptorProvider);
  }

  public static OkHttpClient provideAuthOkHttpClient(TokenAuthenticator tokenAuthenticator, AuthTokenInterceptor tokenInterceptor, HeaderInterceptor commonInterceptor, UserIdInterceptor cookieInterceptor, ConnectivityInterceptor connectivityInterceptor) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing client fails here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthOkHttpClient(tokenAuthenticator, tokenInterceptor, commonInterceptor, cookieInterceptor, connectivityInterceptor));
  }
}
