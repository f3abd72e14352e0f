/*
 * Supplies AppDatabase to the dependency graph by taking the app context and the encrypting
 * converter from their providers and passing them to DatabaseProvider.createDatabase.
 */
package databasemodule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;
import app.database.provider.DatabaseProvider;
import com.gardevel.core.data.common.database.AppDatabase;
import crypto.CryptographyStringConverter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseProvider_ProvideAppDatabaseFactory implements Provider {
  // Read only inside get(), so the context is resolved when a database is requested.
  private final Provider<Context> appContextProvider;

  private final Provider<CryptographyStringConverter> cryptographyStringConverterProvider;

  public DatabaseProvider_ProvideAppDatabaseFactory(Provider<Context> appContextProvider, Provider<CryptographyStringConverter> cryptographyStringConverterProvider) {
    this.appContextProvider = appContextProvider;
    this.cryptographyStringConverterProvider = cryptographyStringConverterProvider;
  }

  // Nothing is cached here; each get() calls createDatabase again with freshly provided arguments.
  @Override
  public AppDatabase get() {
    return provideAppDatabase(appContextProvider.get(), cryptographyStringConverterProvider.get());
  }

  public static DatabaseProvider_ProvideAppDatabaseFactory create(Provider<Context> appContextProvider, Provider<CryptographyStringConverter> cryptographyStringConverterProvider) {
    return new DatabaseProvider_ProvideAppDatabaseFactory(appContextProvider, cryptographyStringConverterProvider);
  }

  public static AppDatabase provideAppDatabase(Context appContext, CryptographyStringConverter cryptographyStringConverter) {
    // DatabaseProvider is a Kotlin object reached through INSTANCE; a null database would make
    // checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(DatabaseProvider.INSTANCE.createDatabase(appContext, cryptographyStringConverter));
  }
}
