/*
 * Supplies a Gson instance by calling NetworkModule.INSTANCE.provideGson each time get runs. The
 * class keeps no state and caches nothing, and a null result from the module throws in
 * checkNotNullFromProvides.
 */
package network;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.network.di.NetworkModule;
import com.google.gson.Gson;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideGsonFactory implements Provider {
  public NetworkModule_ProvideGsonFactory() {
  }

  @Override
  public Gson get() {
    return provideGson();
  }

  public static NetworkModule_ProvideGsonFactory create() {
    return new NetworkModule_ProvideGsonFactory();
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGson());
  }
}
