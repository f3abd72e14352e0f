package favoritesmodule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.favorites.dao.PageCache;
import com.gardevel.core.data.common.database.AppDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritesModule_ProvideFavoritesDaoFactory implements Provider {
  private final Provider<AppDatabase> appDatabaseProvider;

  public FavoritesModule_ProvideFavoritesDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PageCache get() {
    return provideFavoritesDao(appDatabaseProvider.get());
  }

  public static FavoritesModule_ProvideFavoritesDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new FavoritesModule_ProvideFavoritesDaoFactory(appDatabaseProvider);
  }

  public static PageCache provideFavoritesDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(FavoritesModule.INSTANCE.provideFavoritesDao(appDatabase));
  }
}
