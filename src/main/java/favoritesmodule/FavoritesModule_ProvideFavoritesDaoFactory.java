/*
 * Dagger Provider for FavoriteDao: each get() resolves the AppDatabase and asks FavoritesModule,
 * through its INSTANCE, for the DAO, with no caching here.
 */
package favoritesmodule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.favorites.dao.FavoriteDao;
import com.gardevel.core.data.common.database.AppDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritesModule_ProvideFavoritesDaoFactory implements Provider {
  // The database is only fetched when get() runs.
  private final Provider<AppDatabase> appDatabaseProvider;

  public FavoritesModule_ProvideFavoritesDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FavoriteDao get() {
    return provideFavoritesDao(appDatabaseProvider.get());
  }

  public static FavoritesModule_ProvideFavoritesDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new FavoritesModule_ProvideFavoritesDaoFactory(appDatabaseProvider);
  }

  public static FavoriteDao provideFavoritesDao(AppDatabase appDatabase) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(FavoritesModule.INSTANCE.provideFavoritesDao(appDatabase));
  }
}
