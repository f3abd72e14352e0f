package app.di.providers;

import com.gardevel.core.data.common.database.AppDatabase;
import app.exchange2.ExchangeDao;

public final class DatabaseProvider implements W8.a_2 {

    /**
     * Static; the given database goes straight to the shared factory's DAO builder.
     */
    public static ExchangeDao createDao(AppDatabase db) {
        return O8.c_2.d(ServiceFactory.instance.createDatabaseDao(db));
    }
}
