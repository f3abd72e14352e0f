/*
 * Supplies the CoroutineDispatcher that NetworkModule.INSTANCE.provideIoDispatcher returns. The
 * factory holds no fields, so create and the constructor give equivalent objects. A null
 * dispatcher from the module throws in checkNotNullFromProvides instead of being handed on.
 */
package network;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.network.di.NetworkModule;
import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideIoDispatcherFactory implements Provider {
  public NetworkModule_ProvideIoDispatcherFactory() {
  }

  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static NetworkModule_ProvideIoDispatcherFactory create() {
    return new NetworkModule_ProvideIoDispatcherFactory();
  }

  public static CoroutineDispatcher provideIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideIoDispatcher());
  }
}
