/*
 * Supplies PaymentDao by reading the AppDatabase provider when get runs and asking that database
 * for its paymentDao through PaymentModule.providePaymentDao. The database is fetched on each get,
 * not at construction, and a null dao from the module throws in checkNotNullFromProvides.
 */
package paymentmodule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.gardevel.core.data.common.database.AppDatabase;
import payment.PaymentDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentModule_ProvidePaymentDaoFactory implements Provider {
  private final Provider<AppDatabase> appDatabaseProvider;

  public PaymentModule_ProvidePaymentDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PaymentDao get() {
    return providePaymentDao(appDatabaseProvider.get());
  }

  public static PaymentModule_ProvidePaymentDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new PaymentModule_ProvidePaymentDaoFactory(appDatabaseProvider);
  }

  public static PaymentDao providePaymentDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(PaymentModule.INSTANCE.providePaymentDao(appDatabase));
  }
}
