/*
 * Turns each PaymentDao call into SQLite work on cards_payment_methods and
 * braintree_payment_methods, all through the one RoomDatabase given to the constructor. The
 * constructor builds two insert adapters and four shared statements once, and every later write
 * borrows one of them inside a transaction. Both delete calls go through deleteById and both clear
 * calls through executeStatement, differing only in the statement they pass. Reads rebuild each
 * entity column by column from a cursor, mapping the 0 and 1 written by the adapters back to
 * booleans.
 */
package payment;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room data access for the two payment method tables. Writes run through CoroutinesRoom as
 * suspending calls; the two observers re-run their query whenever their table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentDaoImpl implements PaymentDao {
  // Every adapter, shared statement and query below runs against this database, so all of them
  // share its transactions and its table change tracking.
  private final RoomDatabase __db;

  // Writes each card with INSERT OR REPLACE, so a card whose id is already stored overwrites the
  // whole row instead of failing.
  private final EntityInsertionAdapter<PaymentCardPersistent> __insertionAdapterOfPaymentCardPersistent;

  private final EntityInsertionAdapter<PaymentBraintreePersistent> __insertionAdapterOfPaymentBraintreePersistent;

  // Each shared statement holds one SQL text that is acquired for a call and released afterwards,
  // so repeated deletes reuse it instead of preparing it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCardMethod;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAccountMethod;

  private final SharedSQLiteStatement __preparedStmtOfClearCardMethods;

  private final SharedSQLiteStatement __preparedStmtOfClearAccountMethods;

  public PaymentDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentCardPersistent = new EntityInsertionAdapter<PaymentCardPersistent>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The eight placeholders are filled by position in bind below, so this column list and the
        // indexes 1 to 8 there must change together.
        return "INSERT OR REPLACE INTO `cards_payment_methods` (`id`,`type`,`brand`,`month_expiration`,`year_expiration`,`last_four_digits`,`is_expired`,`is_default`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PaymentCardPersistent entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getType());
        statement.bindString(3, entity.getBrand());
        statement.bindLong(4, entity.getMonthExpiration());
        statement.bindLong(5, entity.getYearExpiration());
        statement.bindString(6, entity.getLastFourDigits());
        // SQLite has no boolean type: true is stored as 1 and false as 0, and the readers turn any
        // non-zero value back into true.
        final int _tmp = entity.isExpired() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1 = entity.isDefault() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
      }
    };
    this.__insertionAdapterOfPaymentBraintreePersistent = new EntityInsertionAdapter<PaymentBraintreePersistent>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholders 1 to 4 match the bind indexes below; replacing on a duplicate id means
        // re-inserting an account overwrites its type, email and default flag.
        return "INSERT OR REPLACE INTO `braintree_payment_methods` (`id`,`type`,`email`,`is_default`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PaymentBraintreePersistent entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getType());
        statement.bindString(3, entity.getEmail());
        final int _tmp = entity.isDefault() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__preparedStmtOfDeleteCardMethod = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single ? is bound to the id in deleteById.
        final String _query = "DELETE FROM cards_payment_methods WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAccountMethod = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM braintree_payment_methods WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearCardMethods = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause: every card row goes, and observers of the card table then emit an empty
        // list.
        final String _query = "DELETE FROM cards_payment_methods";
        return _query;
      }
    };
    this.__preparedStmtOfClearAccountMethods = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM braintree_payment_methods";
        return _query;
      }
    };
  }

  @Override
  public Object insertPaymentMethods(final List<PaymentCardPersistent> cards,
      final List<PaymentBraintreePersistent> accounts, final Continuation<? super Unit> $completion) {
    // The true flag makes CoroutinesRoom run the callable on Room's transaction dispatcher; the
    // caller suspends until it returns and resumes through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Both inserts share this transaction: if the accounts insert throws,
        // setTransactionSuccessful is skipped, endTransaction rolls back, and the cards written
        // just before are dropped too.
        __db.beginTransaction();
        try {
          // Duplicates within a list follow the REPLACE rule in order, e.g. cards with ids c1, c2,
          // c1 leave two rows, and row c1 holds the later c1 entry; empty lists insert nothing and
          // the transaction still commits.
          __insertionAdapterOfPaymentCardPersistent.insert(cards);
          __insertionAdapterOfPaymentBraintreePersistent.insert(accounts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs in finally so the transaction is always closed, committing only when
          // setTransactionSuccessful was reached.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCardMethod(final String id, final Continuation<? super Unit> $completion) {
    // deleteById receives the card table's DELETE; the accounts delete below differs only in the
    // statement passed.
    return deleteById(__preparedStmtOfDeleteCardMethod, id, $completion);
  }

  @Override
  public Object deleteAccountMethod(final String id, final Continuation<? super Unit> $completion) {
    return deleteById(__preparedStmtOfDeleteAccountMethod, id, $completion);
  }

  @Override
  public Object clearCardMethods(final Continuation<? super Unit> $completion) {
    // executeStatement runs the table-wide DELETE with no argument bound.
    return executeStatement(__preparedStmtOfClearCardMethods, $completion);
  }

  @Override
  public Object clearAccountMethods(final Continuation<? super Unit> $completion) {
    return executeStatement(__preparedStmtOfClearAccountMethods, $completion);
  }

  // Binds the id as the single argument of the shared DELETE and runs it in a transaction.
  private Object deleteById(final SharedSQLiteStatement sharedStatement, final String id,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared statement, and the release in the outer finally returns it
        // even when the delete throws, so the next call can reuse it.
        final SupportSQLiteStatement _stmt = sharedStatement.acquire();
        int _argIndex = 1;
        // The id fills placeholder 1, the only ? in either WHERE id = ? text this helper receives.
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // The count of removed rows that executeUpdateDelete returns is dropped; callers get
            // only Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          sharedStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Runs a shared statement that takes no arguments, in the same acquire, transaction and release
  // order as deleteById but with nothing bound.
  private Object executeStatement(final SharedSQLiteStatement sharedStatement,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = sharedStatement.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          sharedStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<PaymentCardPersistent>> observeCardMethods() {
    final String _sql = "SELECT * FROM cards_payment_methods";
    // The query is acquired once per observeCardMethods call and reused by every re-run of the
    // callable, so it is released only in finalize, not after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false keeps the reads out of a transaction; the table array is what Room watches, so any
    // insert, delete or clear on cards_payment_methods re-runs call and emits a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"cards_payment_methods"}, new Callable<List<PaymentCardPersistent>>() {
      @Override
      @NonNull
      public List<PaymentCardPersistent> call() throws Exception {
        // A new cursor is opened on each emission and closed in the finally below, even if
        // building an entity throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name on every run; getColumnIndexOrThrow throws when one is
          // missing, which fails that emission instead of returning partial rows.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfMonthExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "month_expiration");
          final int _cursorIndexOfYearExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "year_expiration");
          final int _cursorIndexOfLastFourDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "last_four_digits");
          final int _cursorIndexOfIsExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expired");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<PaymentCardPersistent> _result = new ArrayList<PaymentCardPersistent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PaymentCardPersistent _item;
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            final int _tmpMonthExpiration = _cursor.getInt(_cursorIndexOfMonthExpiration);
            final int _tmpYearExpiration = _cursor.getInt(_cursorIndexOfYearExpiration);
            final String _tmpLastFourDigits = _cursor.getString(_cursorIndexOfLastFourDigits);
            // Reverses the 1 and 0 encoding of the insert adapter: any non-zero is_expired reads
            // as true.
            final boolean _tmpIsExpired = _cursor.getInt(_cursorIndexOfIsExpired) != 0;
            final boolean _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault) != 0;
            // Arguments follow the column order of the card table and of the insert adapter's
            // bind.
            _item = new PaymentCardPersistent(_tmpId,_tmpType,_tmpBrand,_tmpMonthExpiration,_tmpYearExpiration,_tmpLastFourDigits,_tmpIsExpired,_tmpIsDefault);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is collected, since the flow may keep
        // re-running it until then.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<PaymentBraintreePersistent>> observeAccountMethods() {
    final String _sql = "SELECT * FROM braintree_payment_methods";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only braintree_payment_methods, so card writes do not re-run this query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"braintree_payment_methods"}, new Callable<List<PaymentBraintreePersistent>>() {
      @Override
      @NonNull
      public List<PaymentBraintreePersistent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
          final List<PaymentBraintreePersistent> _result = new ArrayList<PaymentBraintreePersistent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PaymentBraintreePersistent _item;
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final boolean _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault) != 0;
            _item = new PaymentBraintreePersistent(_tmpId,_tmpType,_tmpEmail,_tmpIsDefault);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column is stored as text or an integer and read back directly, so no
    // type converter is needed.
    return Collections.emptyList();
  }
}
