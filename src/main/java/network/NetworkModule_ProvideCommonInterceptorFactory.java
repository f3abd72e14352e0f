/*
 * Dagger Provider for HeaderInterceptor: get() resolves the Context bound in the graph and passes
 * it to NetworkModule.provideCommonInterceptor through the object's INSTANCE.
 */
package network;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;
import api.interceptors.HeaderInterceptor;
import app.network.di.NetworkModule;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideCommonInterceptorFactory implements Provider {
  // Resolved on each get(), not at construction.
  private final Provider<Context> appContextProvider;

  public NetworkModule_ProvideCommonInterceptorFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // Returns a new interceptor on each call; nothing is cached here.
    return provideCommonInterceptor(appContextProvider.get());
  }

  public static NetworkModule_ProvideCommonInterceptorFactory create(Provider<Context> appContextProvider) {
    return new NetworkModule_ProvideCommonInterceptorFactory(appContextProvider);
  }

  public static HeaderInterceptor provideCommonInterceptor(Context appContext) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCommonInterceptor(appContext));
  }
}
