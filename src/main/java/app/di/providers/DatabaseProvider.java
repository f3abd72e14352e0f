/*
 * Static factory that gets the ExchangeDao for a database from AppModule and throws
 * NullPointerException if that result is null.
 */
package app.di.providers;

import com.gardevel.core.data.common.database.AppDatabase;
import app.exchange2.ExchangeDao;
import app.di.AppModule;
import dagger.internal.Preconditions;

public final class DatabaseProvider {

    public static ExchangeDao createDao(AppDatabase db) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDao(db));
    }
}
