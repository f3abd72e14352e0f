/*
 * Supplies UserDao by asking UserModule.provideUserDao for the DAO of the database its provider
 * returns, with the null check applied to the result.
 */
package usermodule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.gardevel.core.data.common.database.AppDatabase;
import user.db.UserDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserModule_ProvideUserDaoFactory implements Provider {
  private final Provider<AppDatabase> appDatabaseProvider;

  public UserModule_ProvideUserDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserDao get() {
    // The database is resolved on each call, so the factory keeps no DAO of its own.
    return provideUserDao(appDatabaseProvider.get());
  }

  public static UserModule_ProvideUserDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new UserModule_ProvideUserDaoFactory(appDatabaseProvider);
  }

  public static UserDao provideUserDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideUserDao(appDatabase));
  }
}
