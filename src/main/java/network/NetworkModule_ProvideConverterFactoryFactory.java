/*
 * Supplies the GsonConverterFactory that the Retrofit builders take as converterFactory. Both get
 * and the static provideConverterFactory end in NetworkModule.INSTANCE.provideConverterFactory,
 * and checkNotNullFromProvides throws if that returns null, so no consumer ever receives null.
 */
package network;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.network.di.NetworkModule;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideConverterFactoryFactory implements Provider {
  public NetworkModule_ProvideConverterFactoryFactory() {
  }

  @Override
  public GsonConverterFactory get() {
    return provideConverterFactory();
  }

  public static NetworkModule_ProvideConverterFactoryFactory create() {
    return new NetworkModule_ProvideConverterFactoryFactory();
  }

  public static GsonConverterFactory provideConverterFactory() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideConverterFactory());
  }
}
