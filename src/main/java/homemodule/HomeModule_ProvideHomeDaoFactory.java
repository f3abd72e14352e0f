/*
 * Dagger Provider for HomeExchangeDao: each get() resolves the AppDatabase and passes it to
 * HomeModule.provideHomeDao through INSTANCE, with no caching here.
 */
package homemodule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.gardevel.core.data.common.database.AppDatabase;
import home.HomeExchangeDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_ProvideHomeDaoFactory implements Provider {
  // The database is fetched only when get() runs.
  private final Provider<AppDatabase> appDatabaseProvider;

  public HomeModule_ProvideHomeDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public HomeExchangeDao get() {
    return provideHomeDao(appDatabaseProvider.get());
  }

  public static HomeModule_ProvideHomeDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new HomeModule_ProvideHomeDaoFactory(appDatabaseProvider);
  }

  public static HomeExchangeDao provideHomeDao(AppDatabase appDatabase) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideHomeDao(appDatabase));
  }
}
