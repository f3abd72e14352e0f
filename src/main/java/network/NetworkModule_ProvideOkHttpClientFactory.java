/*
 * Builds the OkHttpClient through NetworkModule.INSTANCE.provideOkHttpClient, feeding it a
 * HeaderInterceptor and a UserIdInterceptor. The two providers are stored at construction and read
 * only inside get, so each get asks both providers again and passes their results in that order.
 * The static provideOkHttpClient lets a caller that already holds both interceptors skip the
 * providers. A null client from the module throws on either path.
 */
package network;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import api.interceptors.HeaderInterceptor;
import api.interceptors.UserIdInterceptor;
import app.network.di.NetworkModule;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideOkHttpClientFactory implements Provider {
  private final Provider<HeaderInterceptor> commonInterceptorProvider;

  // Its value becomes the module's cookieInterceptor argument, the second one, while the
  // HeaderInterceptor above fills commonInterceptor.
  private final Provider<UserIdInterceptor> cookieInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(Provider<HeaderInterceptor> commonInterceptorProvider, Provider<UserIdInterceptor> cookieInterceptorProvider) {
    this.commonInterceptorProvider = commonInterceptorProvider;
    this.cookieInterceptorProvider = cookieInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(commonInterceptorProvider.get(), cookieInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(Provider<HeaderInterceptor> commonInterceptorProvider, Provider<UserIdInterceptor> cookieInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(commonInterceptorProvider, cookieInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HeaderInterceptor commonInterceptor, UserIdInterceptor cookieInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(commonInterceptor, cookieInterceptor));
  }
}
