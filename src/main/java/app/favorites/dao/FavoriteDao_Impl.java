/*
 * Stores and reads favorite homes and a single favorites count in a Room database. It converts
 * between SQLite rows and FavoriteHomePersistent or FavoritesTotal objects. Writes go through two
 * insertion adapters built in the constructor. These flatten each home's nested admin and user
 * objects into prefixed columns and turn description and image lists into JSON text through the
 * two converter fields; reads rebuild the same objects from those columns with the same
 * converters. Suspending methods hand their work to CoroutinesRoom or withTransaction and resume
 * the caller through a Continuation, while insertTotal blocks the calling thread.
 */
package app.favorites.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.favorites.model2.FavoriteHomeAdminPersistent;
import app.favorites.model2.FavoriteUserHomePersistent;
import app.favorites.model2.FavoriteHomePersistent;
import app.favorites.model2.FavoritesTotal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import converter.DescriptionListConverter;
import converter.ImageListConverter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.home2.HomeDescriptionEntry;
import app.home2.HomeResponse;
import app.home2.ImageEntry;

/**
 * Implements the FavoriteDao operations against one RoomDatabase. It holds no row data of its own,
 * only reusable insertion adapters, shared delete statements and converters tied to the database
 * passed in.
 */
public final class FavoriteDao_Impl extends FavoriteDao {
  /**
   * Every query and transaction below runs on this database, and each adapter and shared statement
   * is built against it as well.
   */
  private final RoomDatabase database;

  /**
   * Writes a FavoritesTotal row; among the methods here only insertTotal uses it.
   */
  private final EntityInsertionAdapter<FavoritesTotal> totalInsertionAdapter;

  /**
   * Used by insertFavorites to write whole lists; it binds 21 values per home in exactly the
   * column order of its INSERT text.
   */
  private final EntityInsertionAdapter<FavoriteHomePersistent> favoriteInsertionAdapter;

  /**
   * Turns description lists into JSON text on write and back into lists on read; the same instance
   * serves the adapter and both read paths.
   */
  private final DescriptionListConverter descriptionsConverter = new DescriptionListConverter();

  /**
   * Serves both the pictures column and the user_profile_pictures column, since both hold
   * ImageEntry lists.
   */
  private final ImageListConverter picturesConverter = new ImageListConverter();

  /**
   * Empties the favorites table; deleteFavorites acquires and releases it around each call so the
   * compiled statement can be reused.
   */
  private final SharedSQLiteStatement deleteFavoritesStatement;

  /**
   * Empties favorites_total, with the same acquire and release pattern, in deleteTotal.
   */
  private final SharedSQLiteStatement deleteTotalStatement;

  /**
   * Builds the adapters and shared statements that later methods reuse; the constructor itself
   * runs no query.
   */
  public FavoriteDao_Impl(@NonNull final RoomDatabase __db) {
    this.database = __db;
    this.totalInsertionAdapter = new EntityInsertionAdapter<FavoritesTotal>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so a FavoritesTotal built with id 0 is inserted
        // without an explicit key value, while a nonzero id such as 1 is bound as is and, through
        // OR REPLACE, replaces any row it conflicts with on a unique key.
        return "INSERT OR REPLACE INTO `favorites_total` (`id`,`total`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoritesTotal entity) {
        // Placeholder 1 receives the id that nullif inspects, placeholder 2 the count.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTotal());
      }
    };
    this.favoriteInsertionAdapter = new EntityInsertionAdapter<FavoriteHomePersistent>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes inserting a home that conflicts on a unique key replace the stored row
        // instead of failing, so writing the same list again overwrites it. The 21 columns listed
        // here must stay in the same order as the bind indices below, or values land in the wrong
        // columns.
        return "INSERT OR REPLACE INTO `favorites` (`home_id`,`creation_order`,`descriptions`,`rating`,`guest_points`,`verification_status`,`pictures`,`capacity`,`is_collection`,`type`,`admins_country`,`admins_admin1`,`admins_admin2`,`admins_admin3`,`user_id`,`user_response_rate`,`user_exchange_nb`,`user_first_name`,`user_general_rate`,`user_loyalty`,`user_profile_pictures`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavoriteHomePersistent entity) {
        // A null home id is written as SQL NULL instead of being unboxed.
        if (entity.getHomeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getHomeId());
        }
        // creation_order is a primitive int, so it is always bound, and both read queries sort on
        // it.
        statement.bindLong(2, entity.getCreationOrder());
        // The description list goes through the converter first; if it yields null the column is
        // NULL, and the read paths hand that NULL back to fromJson.
        final String _tmp = FavoriteDao_Impl.this.descriptionsConverter.toJson(entity.getHomeDescription());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getGlobalRating() == null) {
          statement.bindNull(4);
        } else {
          // Bound as a double; both read paths read this column back with getFloat.
          statement.bindDouble(4, entity.getGlobalRating());
        }
        // Guest points, verification status, capacity and type all follow one rule: NULL when
        // absent, otherwise bound as a long.
        if (entity.getGuestPoints() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getGuestPoints());
        }
        if (entity.getVerificationStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getVerificationStatus());
        }
        // Home pictures become JSON through the image converter, and a null result is stored as
        // NULL.
        final String _tmp_1 = FavoriteDao_Impl.this.picturesConverter.toJson(entity.getImages());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        if (entity.getCapacity() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getCapacity());
        }
        // A nullable Boolean has three stored states: true as 1, false as 0 and null as NULL.
        final Integer _tmp_2;
        if (entity.isCollection() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.isCollection() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
        if (entity.getType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getType());
        }
        // The admin object is flattened into the four admins_ columns. When the object itself is
        // null all four are bound NULL, which the read paths turn back into a null object.
        final FavoriteHomeAdminPersistent _tmp_3 = entity.getTranslatedAdmins();
        if (_tmp_3 != null) {
          if (_tmp_3.getCountry() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp_3.getCountry());
          }
          if (_tmp_3.getAdmin1() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmp_3.getAdmin1());
          }
          if (_tmp_3.getAdmin2() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmp_3.getAdmin2());
          }
          if (_tmp_3.getAdmin3() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_3.getAdmin3());
          }
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        // User fields are flattened into the seven user_ columns in the same way, and profile
        // pictures reuse the image converter.
        final FavoriteUserHomePersistent _tmp_4 = entity.getUser();
        if (_tmp_4 != null) {
          if (_tmp_4.getId() == null) {
            statement.bindNull(15);
          } else {
            statement.bindLong(15, _tmp_4.getId());
          }
          if (_tmp_4.getResponseRate() == null) {
            statement.bindNull(16);
          } else {
            statement.bindLong(16, _tmp_4.getResponseRate());
          }
          if (_tmp_4.getExchangeNb() == null) {
            statement.bindNull(17);
          } else {
            statement.bindLong(17, _tmp_4.getExchangeNb());
          }
          if (_tmp_4.getFirstName() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_4.getFirstName());
          }
          if (_tmp_4.getGeneralRate() == null) {
            statement.bindNull(19);
          } else {
            statement.bindDouble(19, _tmp_4.getGeneralRate());
          }
          if (_tmp_4.getLoyalty() == null) {
            statement.bindNull(20);
          } else {
            statement.bindLong(20, _tmp_4.getLoyalty());
          }
          final String _tmp_5 = FavoriteDao_Impl.this.picturesConverter.toJson(_tmp_4.getProfilePictures());
          if (_tmp_5 == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmp_5);
          }
        } else {
          // A missing user leaves all seven user_ columns NULL; when such a row is read back, it
          // yields a null user.
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
      }
    };
    // With no WHERE clause this removes every favorite row.
    this.deleteFavoritesStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM favorites";
        return _query;
      }
    };
    // Likewise clears every row of favorites_total, after which getTotal returns null.
    this.deleteTotalStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM favorites_total";
        return _query;
      }
    };
  }

  /**
   * Returns no classes, so no converter has to be supplied from outside; the two converters this
   * DAO uses are created as its own fields.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Loads every favorite once, ordered by creation_order ascending, and resumes the caller with
   * the list; an empty table gives an empty list, not null. The cancellation signal lets a
   * cancelled coroutine interrupt the running query.
   */
  @Override
  public Object getFavorites(final Continuation<? super List<FavoriteHomePersistent>> $completion) {
    final String _sql = "SELECT * FROM favorites ORDER BY creation_order ASC";
    // The query takes no bind arguments; it comes from Room's pool and is returned in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this read is not wrapped in a transaction.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<FavoriteHomePersistent>>() {
      @Override
      @NonNull
      public List<FavoriteHomePersistent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up once per run. getColumnIndexOrThrow fails at once if
          // the table lacks one of these names, rather than reading a wrong column.
          final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_id");
          final int _cursorIndexOfCreationOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_order");
          final int _cursorIndexOfDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptions");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfGuestPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "guest_points");
          final int _cursorIndexOfVerificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "verification_status");
          final int _cursorIndexOfPictures = CursorUtil.getColumnIndexOrThrow(_cursor, "pictures");
          final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
          final int _cursorIndexOfIsCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_collection");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAdminsCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "admins_country");
          final int _cursorIndexOfAdminsAdmin1 = CursorUtil.getColumnIndexOrThrow(_cursor, "admins_admin1");
          final int _cursorIndexOfAdminsAdmin2 = CursorUtil.getColumnIndexOrThrow(_cursor, "admins_admin2");
          final int _cursorIndexOfAdminsAdmin3 = CursorUtil.getColumnIndexOrThrow(_cursor, "admins_admin3");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserResponseRate = CursorUtil.getColumnIndexOrThrow(_cursor, "user_response_rate");
          final int _cursorIndexOfUserExchangeNb = CursorUtil.getColumnIndexOrThrow(_cursor, "user_exchange_nb");
          final int _cursorIndexOfUserFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_first_name");
          final int _cursorIndexOfUserGeneralRate = CursorUtil.getColumnIndexOrThrow(_cursor, "user_general_rate");
          final int _cursorIndexOfUserLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "user_loyalty");
          final int _cursorIndexOfUserProfilePictures = CursorUtil.getColumnIndexOrThrow(_cursor, "user_profile_pictures");
          // Sized to the row count so the list does not have to grow while it fills.
          final List<FavoriteHomePersistent> _result = new ArrayList<FavoriteHomePersistent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavoriteHomePersistent _item;
            final Integer _tmpHomeId;
            if (_cursor.isNull(_cursorIndexOfHomeId)) {
              _tmpHomeId = null;
            } else {
              _tmpHomeId = _cursor.getInt(_cursorIndexOfHomeId);
            }
            final int _tmpCreationOrder;
            // Read without a null check, matching the primitive int always bound on write.
            _tmpCreationOrder = _cursor.getInt(_cursorIndexOfCreationOrder);
            final List<HomeDescriptionEntry> _tmpDescriptions;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDescriptions)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDescriptions);
            }
            // fromJson also receives null for a NULL column, so the converter alone decides what a
            // missing description list becomes.
            _tmpDescriptions = descriptionsConverter.fromJson(_tmp);
            final Float _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
            }
            final Integer _tmpGuestPoints;
            if (_cursor.isNull(_cursorIndexOfGuestPoints)) {
              _tmpGuestPoints = null;
            } else {
              _tmpGuestPoints = _cursor.getInt(_cursorIndexOfGuestPoints);
            }
            final Integer _tmpVerificationStatus;
            if (_cursor.isNull(_cursorIndexOfVerificationStatus)) {
              _tmpVerificationStatus = null;
            } else {
              _tmpVerificationStatus = _cursor.getInt(_cursorIndexOfVerificationStatus);
            }
            final List<ImageEntry> _tmpPictures;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPictures)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPictures);
            }
            // Pictures are decoded with the same image converter that encoded them.
            _tmpPictures = picturesConverter.fromJson(_tmp_1);
            final Integer _tmpCapacity;
            if (_cursor.isNull(_cursorIndexOfCapacity)) {
              _tmpCapacity = null;
            } else {
              _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
            }
            final Boolean _tmpIsCollection;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsCollection)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsCollection);
            }
            // Any nonzero integer counts as true: 1 or 2 both give true, 0 gives false, and NULL
            // stays null.
            _tmpIsCollection = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final FavoriteHomeAdminPersistent _tmpAdmins;
            // The admin object is rebuilt only if at least one of its four columns is non-NULL.
            // For example, country 'FR' with the three admin levels NULL gives an object with only
            // country set. All four NULL gives a null admin, so an admin object whose fields were
            // all null comes back as null rather than as an empty object.
            if (_cursor.isNull(_cursorIndexOfAdminsCountry) && _cursor.isNull(_cursorIndexOfAdminsAdmin1) && _cursor.isNull(_cursorIndexOfAdminsAdmin2) && _cursor.isNull(_cursorIndexOfAdminsAdmin3)) {
              _tmpAdmins = null;
            } else {
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfAdminsCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfAdminsCountry);
              }
              final String _tmpAdmin1;
              if (_cursor.isNull(_cursorIndexOfAdminsAdmin1)) {
                _tmpAdmin1 = null;
              } else {
                _tmpAdmin1 = _cursor.getString(_cursorIndexOfAdminsAdmin1);
              }
              final String _tmpAdmin2;
              if (_cursor.isNull(_cursorIndexOfAdminsAdmin2)) {
                _tmpAdmin2 = null;
              } else {
                _tmpAdmin2 = _cursor.getString(_cursorIndexOfAdminsAdmin2);
              }
              final String _tmpAdmin3;
              if (_cursor.isNull(_cursorIndexOfAdminsAdmin3)) {
                _tmpAdmin3 = null;
              } else {
                _tmpAdmin3 = _cursor.getString(_cursorIndexOfAdminsAdmin3);
              }
              _tmpAdmins = new FavoriteHomeAdminPersistent(_tmpCountry,_tmpAdmin1,_tmpAdmin2,_tmpAdmin3);
            }
            final FavoriteUserHomePersistent _tmpUser;
            // The same rule applies to the user. Seven NULL columns give a null user, while one
            // non-NULL column, such as user_id 42, is enough to build an object whose other six
            // fields are null.
            if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserResponseRate) && _cursor.isNull(_cursorIndexOfUserExchangeNb) && _cursor.isNull(_cursorIndexOfUserFirstName) && _cursor.isNull(_cursorIndexOfUserGeneralRate) && _cursor.isNull(_cursorIndexOfUserLoyalty) && _cursor.isNull(_cursorIndexOfUserProfilePictures)) {
              _tmpUser = null;
            } else {
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfUserId);
              }
              final Integer _tmpResponseRate;
              if (_cursor.isNull(_cursorIndexOfUserResponseRate)) {
                _tmpResponseRate = null;
              } else {
                _tmpResponseRate = _cursor.getInt(_cursorIndexOfUserResponseRate);
              }
              final Integer _tmpExchangeNb;
              if (_cursor.isNull(_cursorIndexOfUserExchangeNb)) {
                _tmpExchangeNb = null;
              } else {
                _tmpExchangeNb = _cursor.getInt(_cursorIndexOfUserExchangeNb);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfUserFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfUserFirstName);
              }
              final Float _tmpGeneralRate;
              if (_cursor.isNull(_cursorIndexOfUserGeneralRate)) {
                _tmpGeneralRate = null;
              } else {
                _tmpGeneralRate = _cursor.getFloat(_cursorIndexOfUserGeneralRate);
              }
              final Integer _tmpLoyalty;
              if (_cursor.isNull(_cursorIndexOfUserLoyalty)) {
                _tmpLoyalty = null;
              } else {
                _tmpLoyalty = _cursor.getInt(_cursorIndexOfUserLoyalty);
              }
              final List<ImageEntry> _tmpProfilePictures;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfUserProfilePictures)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfUserProfilePictures);
              }
              // Profile pictures go through the same image converter as the home pictures.
              _tmpProfilePictures = picturesConverter.fromJson(_tmp_3);
              _tmpUser = new FavoriteUserHomePersistent(_tmpId,_tmpResponseRate,_tmpExchangeNb,_tmpFirstName,_tmpGeneralRate,_tmpLoyalty,_tmpProfilePictures);
            }
            // Constructor arguments do not follow column order: admins sits between descriptions
            // and rating, and user between rating and guest points. Keep this order in step if the
            // constructor changes.
            _item = new FavoriteHomePersistent(_tmpHomeId,_tmpCreationOrder,_tmpDescriptions,_tmpAdmins,_tmpRating,_tmpUser,_tmpGuestPoints,_tmpVerificationStatus,_tmpPictures,_tmpCapacity,_tmpIsCollection,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the first row of favorites_total, or null when the table is empty; any further rows
   * are ignored. Like getFavorites, it runs once outside a transaction and can be cancelled.
   */
  @Override
  public Object getTotal(final Continuation<? super FavoritesTotal> $completion) {
    final String _sql = "SELECT * FROM favorites_total";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<FavoritesTotal>() {
      @Override
      public FavoritesTotal call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final FavoritesTotal _result;
          // moveToFirst is false only for an empty result, which is the null case.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
            _result = new FavoritesTotal(_tmpId, _tmpTotal);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns a Flow that runs the same query as getFavorites when collected, and again each time
   * Room reports a change to the favorites table, emitting a fresh list every time. Writes that
   * touch only favorites_total do not re-run it.
   */
  @Override
  public Flow<List<FavoriteHomePersistent>> observeFavorites() {
    final String _sql = "SELECT * FROM favorites ORDER BY creation_order ASC";
    // Acquired once for the whole life of the Flow, not per run, because every re-run reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false keeps each run outside a transaction; the array names the only table whose changes
    // trigger a new emission.
    return CoroutinesRoom.createFlow(database, false, new String[] {"favorites"}, new Callable<List<FavoriteHomePersistent>>() {
      @Override
      @NonNull
      public List<FavoriteHomePersistent> call() throws Exception {
        // The row mapping below matches getFavorites column for column, so a change to one must be
        // made in both.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_id");
          final int _cursorIndexOfCreationOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_order");
          final int _cursorIndexOfDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptions");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfGuestPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "guest_points");
          final int _cursorIndexOfVerificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "verification_status");
          final int _cursorIndexOfPictures = CursorUtil.getColumnIndexOrThrow(_cursor, "pictures");
          final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
          final int _cursorIndexOfIsCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_collection");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAdminsCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "admins_country");
          final int _cursorIndexOfAdminsAdmin1 = CursorUtil.getColumnIndexOrThrow(_cursor, "admins_admin1");
          final int _cursorIndexOfAdminsAdmin2 = CursorUtil.getColumnIndexOrThrow(_cursor, "admins_admin2");
          final int _cursorIndexOfAdminsAdmin3 = CursorUtil.getColumnIndexOrThrow(_cursor, "admins_admin3");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserResponseRate = CursorUtil.getColumnIndexOrThrow(_cursor, "user_response_rate");
          final int _cursorIndexOfUserExchangeNb = CursorUtil.getColumnIndexOrThrow(_cursor, "user_exchange_nb");
          final int _cursorIndexOfUserFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_first_name");
          final int _cursorIndexOfUserGeneralRate = CursorUtil.getColumnIndexOrThrow(_cursor, "user_general_rate");
          final int _cursorIndexOfUserLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "user_loyalty");
          final int _cursorIndexOfUserProfilePictures = CursorUtil.getColumnIndexOrThrow(_cursor, "user_profile_pictures");
          final List<FavoriteHomePersistent> _result = new ArrayList<FavoriteHomePersistent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FavoriteHomePersistent _item;
            final Integer _tmpHomeId;
            if (_cursor.isNull(_cursorIndexOfHomeId)) {
              _tmpHomeId = null;
            } else {
              _tmpHomeId = _cursor.getInt(_cursorIndexOfHomeId);
            }
            final int _tmpCreationOrder;
            _tmpCreationOrder = _cursor.getInt(_cursorIndexOfCreationOrder);
            final List<HomeDescriptionEntry> _tmpDescriptions;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDescriptions)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDescriptions);
            }
            _tmpDescriptions = descriptionsConverter.fromJson(_tmp);
            final Float _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
            }
            final Integer _tmpGuestPoints;
            if (_cursor.isNull(_cursorIndexOfGuestPoints)) {
              _tmpGuestPoints = null;
            } else {
              _tmpGuestPoints = _cursor.getInt(_cursorIndexOfGuestPoints);
            }
            final Integer _tmpVerificationStatus;
            if (_cursor.isNull(_cursorIndexOfVerificationStatus)) {
              _tmpVerificationStatus = null;
            } else {
              _tmpVerificationStatus = _cursor.getInt(_cursorIndexOfVerificationStatus);
            }
            final List<ImageEntry> _tmpPictures;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPictures)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPictures);
            }
            _tmpPictures = picturesConverter.fromJson(_tmp_1);
            final Integer _tmpCapacity;
            if (_cursor.isNull(_cursorIndexOfCapacity)) {
              _tmpCapacity = null;
            } else {
              _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
            }
            final Boolean _tmpIsCollection;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsCollection)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsCollection);
            }
            _tmpIsCollection = _tmp_2 == null ? null : _tmp_2 != 0;
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final FavoriteHomeAdminPersistent _tmpAdmins;
            if (_cursor.isNull(_cursorIndexOfAdminsCountry) && _cursor.isNull(_cursorIndexOfAdminsAdmin1) && _cursor.isNull(_cursorIndexOfAdminsAdmin2) && _cursor.isNull(_cursorIndexOfAdminsAdmin3)) {
              _tmpAdmins = null;
            } else {
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfAdminsCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfAdminsCountry);
              }
              final String _tmpAdmin1;
              if (_cursor.isNull(_cursorIndexOfAdminsAdmin1)) {
                _tmpAdmin1 = null;
              } else {
                _tmpAdmin1 = _cursor.getString(_cursorIndexOfAdminsAdmin1);
              }
              final String _tmpAdmin2;
              if (_cursor.isNull(_cursorIndexOfAdminsAdmin2)) {
                _tmpAdmin2 = null;
              } else {
                _tmpAdmin2 = _cursor.getString(_cursorIndexOfAdminsAdmin2);
              }
              final String _tmpAdmin3;
              if (_cursor.isNull(_cursorIndexOfAdminsAdmin3)) {
                _tmpAdmin3 = null;
              } else {
                _tmpAdmin3 = _cursor.getString(_cursorIndexOfAdminsAdmin3);
              }
              _tmpAdmins = new FavoriteHomeAdminPersistent(_tmpCountry,_tmpAdmin1,_tmpAdmin2,_tmpAdmin3);
            }
            final FavoriteUserHomePersistent _tmpUser;
            if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserResponseRate) && _cursor.isNull(_cursorIndexOfUserExchangeNb) && _cursor.isNull(_cursorIndexOfUserFirstName) && _cursor.isNull(_cursorIndexOfUserGeneralRate) && _cursor.isNull(_cursorIndexOfUserLoyalty) && _cursor.isNull(_cursorIndexOfUserProfilePictures)) {
              _tmpUser = null;
            } else {
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfUserId);
              }
              final Integer _tmpResponseRate;
              if (_cursor.isNull(_cursorIndexOfUserResponseRate)) {
                _tmpResponseRate = null;
              } else {
                _tmpResponseRate = _cursor.getInt(_cursorIndexOfUserResponseRate);
              }
              final Integer _tmpExchangeNb;
              if (_cursor.isNull(_cursorIndexOfUserExchangeNb)) {
                _tmpExchangeNb = null;
              } else {
                _tmpExchangeNb = _cursor.getInt(_cursorIndexOfUserExchangeNb);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfUserFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfUserFirstName);
              }
              final Float _tmpGeneralRate;
              if (_cursor.isNull(_cursorIndexOfUserGeneralRate)) {
                _tmpGeneralRate = null;
              } else {
                _tmpGeneralRate = _cursor.getFloat(_cursorIndexOfUserGeneralRate);
              }
              final Integer _tmpLoyalty;
              if (_cursor.isNull(_cursorIndexOfUserLoyalty)) {
                _tmpLoyalty = null;
              } else {
                _tmpLoyalty = _cursor.getInt(_cursorIndexOfUserLoyalty);
              }
              final List<ImageEntry> _tmpProfilePictures;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfUserProfilePictures)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfUserProfilePictures);
              }
              _tmpProfilePictures = picturesConverter.fromJson(_tmp_3);
              _tmpUser = new FavoriteUserHomePersistent(_tmpId,_tmpResponseRate,_tmpExchangeNb,_tmpFirstName,_tmpGeneralRate,_tmpLoyalty,_tmpProfilePictures);
            }
            _item = new FavoriteHomePersistent(_tmpHomeId,_tmpCreationOrder,_tmpDescriptions,_tmpAdmins,_tmpRating,_tmpUser,_tmpGuestPoints,_tmpVerificationStatus,_tmpPictures,_tmpCapacity,_tmpIsCollection,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query has to stay alive for later emissions.
          _cursor.close();
        }
      }

      // The query is released only once the callable is garbage collected
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * A blocking write, unlike the suspending methods. assertNotMainThread throws on the main thread
   * unless the database allows main-thread queries. The transaction commits only if insert
   * returns; otherwise endTransaction rolls it back.
   */
  @Override
  public void insertTotal(final FavoritesTotal entry) {
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      totalInsertionAdapter.insert(entry);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Inserts the whole list inside one transaction, so either every home is written or, if any bind
   * or insert throws, none is; an empty list commits without writing anything. true asks
   * CoroutinesRoom to run this as a write on Room's transaction executor.
   */
  @Override
  public Object insertFavorites(final List<FavoriteHomePersistent> entries,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          favoriteInsertionAdapter.insert(entries);
          // Marking success before endTransaction is what turns the end into a commit; without it
          // the inserts would be rolled back.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs the base class's decrementTotal inside withTransaction. Its database calls therefore join
   * one transaction and are rolled back together if it throws.
   */
  @Override
  public Object decrementTotal(final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(database, (__cont) -> FavoriteDao_Impl.super.decrementTotal(__cont), $completion);
  }

  /**
   * Applies the same transactional wrapping as decrementTotal to the base incrementTotal.
   */
  @Override
  public Object incrementTotal(final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(database, (__cont) -> FavoriteDao_Impl.super.incrementTotal(__cont), $completion);
  }

  /**
   * Clears all favorites in a write transaction, and the row count from executeUpdateDelete is
   * discarded. The shared statement is acquired before the transaction begins and released in the
   * outer finally, so it goes back for reuse even if the delete or the commit fails.
   */
  @Override
  public Object deleteFavorites(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteFavoritesStatement.acquire();
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteFavoritesStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Follows the same pattern as deleteFavorites for favorites_total. Afterwards getTotal returns
   * null until insertTotal writes a row again.
   */
  @Override
  public Object deleteTotal(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteTotalStatement.acquire();
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteTotalStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Runs the base insertFavorite with the given home inside one transaction, so every write it
   * makes commits together or not at all.
   */
  @Override
  public Object insertFavorite(final HomeResponse home,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(database, (__cont) -> FavoriteDao_Impl.super.insertFavorite(home, __cont), $completion);
  }

  /**
   * value is passed unchanged to the base deleteFavorite, which runs inside one transaction, so a
   * failure part way rolls back its writes.
   */
  @Override
  public Object deleteFavorite(final int value, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(database, (__cont) -> FavoriteDao_Impl.super.deleteFavorite(value, __cont), $completion);
  }

  /**
   * Both entries and total go to the base replaceFavorites inside a single transaction, so a
   * failure part way rolls back every write it made.
   */
  @Override
  public Object replaceFavorites(final List<FavoriteHomePersistent> entries, final int total,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(database, (__cont) -> FavoriteDao_Impl.super.replaceFavorites(entries, total, __cont), $completion);
  }
}
