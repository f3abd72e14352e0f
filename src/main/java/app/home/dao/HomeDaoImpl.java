/*
 * Stores, removes and reads HomeEntity rows in a local SQLite database through Room, and all four
 * HomeExchangeDao operations run as suspend calls via CoroutinesRoom. On write, the insertion
 * adapter flattens one entity into 57 bound parameters: address and coordinates are encrypted, the
 * description and image lists become JSON, Booleans become 1/0, and the three nested objects
 * spread over their own column ranges. On read, getHomesByUser reverses each step column by
 * column. The encryption converter is not built here; it is fetched lazily from the database,
 * which therefore must be given an instance of the class that getRequiredConverters names.
 */
package app.home.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import converter.DescriptionListConverter;
import converter.ImageListConverter;

import crypto.CryptographyStringConverter;

import app.home.HomeEntity;

import app.home2.HomeDescriptionEntry;
import app.home2.HomeDetail;
import app.home2.HomeFeature;
import app.home2.ImageEntry;
import app.home2.TranslatedAdmins;

import app.common.TextValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import home.HomeExchangeDao;

/**
 * Every public operation hands its work to CoroutinesRoom.execute, so callers suspend rather than
 * block. The three writes run as transactions and the read runs without one.
 */
public final class HomeDaoImpl implements HomeExchangeDao {
  /**
   * Database the statements and queries run against; also the source of the encryption converter.
   */
  private final RoomDatabase __db;
  /**
   * Built once in the constructor and reused by insertHome; it compiles the INSERT OR REPLACE
   * statement and binds one entity's fields into it.
   */
  private final EntityInsertionAdapter<HomeEntity> __insertionAdapterOfHomeEntity;

  /**
   * Converts the description list to and from a JSON string column; it is created here rather than
   * looked up, unlike the encryption converter.
   */
  private final DescriptionListConverter __descriptionListConverter = new DescriptionListConverter();

  /**
   * Converts the image list to and from a JSON string column, the same way as the description
   * converter.
   */
  private final ImageListConverter __imageListConverter = new ImageListConverter();

  /**
   * Not final and null until the first call to __getCryptographyStringConverter, which fills it
   * from the database and then reuses it.
   */
  private CryptographyStringConverter __cryptographyStringConverter;

  /**
   * Reusable compiled statement for deleting one home of one user; deleteHome acquires it and must
   * release it after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteHome;

  /**
   * Reusable compiled statement that empties the whole table; deleteAll acquires and releases it
   * around each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only stores the database and builds the statement holders; no SQL runs here, and each query
   * string is produced when its holder first needs it.
   */
  public HomeDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter's query has 57 placeholders, and the bind method below must fill every index
    // from 1 to 57 in the same order as the column list. A shift in one index would write values
    // into the wrong columns without any error.
    this.__insertionAdapterOfHomeEntity = new EntityInsertionAdapter<HomeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Because of OR REPLACE, inserting an entity that clashes with an existing row on a
        // primary or unique key replaces that row instead of failing, so insertHome also serves as
        // an update.
        return "INSERT OR REPLACE INTO `HomeEntity` (`homeId`,`userId`,`address`,`type`,`capacity`,`completionRate`,`isVerified`,`status`,`contactAllowed`,`isReciprocalFree`,`guestpoint`,`maxGPNight`,`estimatedValue`,`globalRating`,`numberOfFans`,`homeLongitude`,`homeLatitude`,`isHeCollection`,`isSearchHeCollectionOnly`,`homeDescription`,`images`,`personal`,`others`,`multimedia`,`practical`,`outdoor`,`rule`,`favor`,`various`,`transportation`,`eco`,`remote`,`kids`,`animal`,`surrounding`,`surface`,`sizeUnit`,`localizedSurface`,`childrenBedUp`,`doubleBedUp`,`childrenBed`,`bathroomNb`,`babyBed`,`babyBedUp`,`singleBedUp`,`bigDoubleBed`,`doubleBed`,`singleBed`,`isUsBedType`,`bedroomNb`,`locationType`,`descriptionType`,`residenceType`,`country`,`admin1`,`admin2`,`admin3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds by position. Nullable scalars bind NULL when absent, and a null nested object binds
      // NULL to every one of its columns. Parameter 1 has no null check because getHomeId yields a
      // value that is bound directly.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final HomeEntity entity) {
        // Index 1 must match the first column, homeId, in the INSERT list; all later indices count
        // on from here.
        stmt.bindLong(1, entity.getHomeId());
        if (entity.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getUserId());
        }
        // The address is passed through the encryption converter before binding, so the column
        // holds the converter's output string. A null result from the converter binds NULL.
        final String _tmp = __getCryptographyStringConverter().encrypt(entity.getAddress());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (entity.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, entity.getType());
        }
        if (entity.getCapacity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, entity.getCapacity());
        }
        if (entity.getCompletionRate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, entity.getCompletionRate());
        }
        if (entity.isVerified() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.isVerified());
        }
        if (entity.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, entity.getStatus());
        }
        if (entity.getContactAllowed() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, entity.getContactAllowed());
        }
        // Nullable Boolean mapping used for every flag column: null stays NULL, true is stored as
        // 1 and false as 0. For example, isReciprocalFree == false binds the integer 0 to
        // parameter 10.
        final Integer _tmp_1;
        if (entity.isReciprocalFree() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isReciprocalFree() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        if (entity.getGuestpoint() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, entity.getGuestpoint());
        }
        if (entity.getMaxGPNight() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, entity.getMaxGPNight());
        }
        if (entity.getEstimatedValue() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, entity.getEstimatedValue());
        }
        // The rating is bound as a double, but getHomesByUser reads it back with getFloat, so only
        // float precision survives a round trip.
        if (entity.getGlobalRating() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, entity.getGlobalRating());
        }
        if (entity.getNumberOfFans() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, entity.getNumberOfFans());
        }
        // Longitude and latitude go through the same encryption as the address, at parameters 16
        // and 17, so they are stored as converter strings rather than numbers.
        final String _tmp_2 = __getCryptographyStringConverter().encrypt(entity.getHomeLongitude());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        final String _tmp_3 = __getCryptographyStringConverter().encrypt(entity.getHomeLatitude());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        final Integer _tmp_4;
        if (entity.isHeCollection() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.isHeCollection() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_4);
        }
        final Integer _tmp_5;
        if (entity.isSearchHeCollectionOnly() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = entity.isSearchHeCollectionOnly() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_5);
        }
        // The description list is stored as one JSON text value in parameter 20; a null JSON
        // result binds NULL, and the read path hands that null back to fromJson.
        final String _tmp_6 = __descriptionListConverter.toJson(entity.getHomeDescription());
        if (_tmp_6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_6);
        }
        // Images are serialized the same way into parameter 21, using the image converter.
        final String _tmp_7 = __imageListConverter.toJson(entity.getImages());
        if (_tmp_7 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_7);
        }
        // HomeFeature has no table of its own; its 14 fields fill parameters 22 to 35 in this row.
        final HomeFeature _tmpFeature = entity.getFeature();
        if (_tmpFeature != null) {
          if (_tmpFeature.getPersonal() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpFeature.getPersonal());
          }
          if (_tmpFeature.getOthers() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmpFeature.getOthers());
          }
          if (_tmpFeature.getMultimedia() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmpFeature.getMultimedia());
          }
          if (_tmpFeature.getPractical() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmpFeature.getPractical());
          }
          if (_tmpFeature.getOutdoor() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindLong(26, _tmpFeature.getOutdoor());
          }
          if (_tmpFeature.getRule() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _tmpFeature.getRule());
          }
          if (_tmpFeature.getFavor() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmpFeature.getFavor());
          }
          if (_tmpFeature.getVarious() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindLong(29, _tmpFeature.getVarious());
          }
          if (_tmpFeature.getTransportation() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmpFeature.getTransportation());
          }
          if (_tmpFeature.getEco() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindLong(31, _tmpFeature.getEco());
          }
          if (_tmpFeature.getRemote() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindLong(32, _tmpFeature.getRemote());
          }
          if (_tmpFeature.getKids() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindLong(33, _tmpFeature.getKids());
          }
          if (_tmpFeature.getAnimal() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmpFeature.getAnimal());
          }
          if (_tmpFeature.getSurrounding() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindLong(35, _tmpFeature.getSurrounding());
          }
        } else {
          // Without a feature object, all 14 feature columns must still be bound, here to NULL, so
          // that no earlier value stays on the reused statement.
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
        // HomeDetail fills parameters 36 to 53, 18 columns; surface and localizedSurface are bound
        // as doubles and sizeUnit as text.
        final HomeDetail _tmpDetail = entity.getDetail();
        if (_tmpDetail != null) {
          if (_tmpDetail.getSurface() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindDouble(36, _tmpDetail.getSurface());
          }
          if (_tmpDetail.getSizeUnit() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpDetail.getSizeUnit());
          }
          if (_tmpDetail.getLocalizedSurface() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindDouble(38, _tmpDetail.getLocalizedSurface());
          }
          if (_tmpDetail.getChildrenBedUp() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindLong(39, _tmpDetail.getChildrenBedUp());
          }
          if (_tmpDetail.getDoubleBedUp() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindLong(40, _tmpDetail.getDoubleBedUp());
          }
          if (_tmpDetail.getChildrenBed() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindLong(41, _tmpDetail.getChildrenBed());
          }
          if (_tmpDetail.getBathroomNb() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindLong(42, _tmpDetail.getBathroomNb());
          }
          if (_tmpDetail.getBabyBed() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindLong(43, _tmpDetail.getBabyBed());
          }
          if (_tmpDetail.getBabyBedUp() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindLong(44, _tmpDetail.getBabyBedUp());
          }
          if (_tmpDetail.getSingleBedUp() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindLong(45, _tmpDetail.getSingleBedUp());
          }
          if (_tmpDetail.getBigDoubleBed() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindLong(46, _tmpDetail.getBigDoubleBed());
          }
          if (_tmpDetail.getDoubleBed() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindLong(47, _tmpDetail.getDoubleBed());
          }
          if (_tmpDetail.getSingleBed() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindLong(48, _tmpDetail.getSingleBed());
          }
          // The US bed type flag uses the same null, 1 or 0 mapping as the top-level flags, at
          // parameter 49.
          final Integer _tmp_8;
          if (_tmpDetail.isUsBedType() == null) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _tmpDetail.isUsBedType() ? 1 : 0;
          }
          if (_tmp_8 == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindLong(49, _tmp_8);
          }
          if (_tmpDetail.getBedroomNb() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindLong(50, _tmpDetail.getBedroomNb());
          }
          if (_tmpDetail.getLocationType() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindLong(51, _tmpDetail.getLocationType());
          }
          if (_tmpDetail.getDescriptionType() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindLong(52, _tmpDetail.getDescriptionType());
          }
          if (_tmpDetail.getResidenceType() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindLong(53, _tmpDetail.getResidenceType());
          }
        } else {
          // A missing detail object binds NULL to all 18 of its columns. When read back, a row
          // that is NULL across all of them yields a null detail.
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
        }
        // The translated country and admin names fill the last four parameters, 54 to 57, as
        // plain, unencrypted text.
        final TranslatedAdmins _tmpTranslatedAdmins = entity.getTranslatedAdmins();
        if (_tmpTranslatedAdmins != null) {
          if (_tmpTranslatedAdmins.getCountry() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindString(54, _tmpTranslatedAdmins.getCountry());
          }
          if (_tmpTranslatedAdmins.getAdmin1() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpTranslatedAdmins.getAdmin1());
          }
          if (_tmpTranslatedAdmins.getAdmin2() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpTranslatedAdmins.getAdmin2());
          }
          if (_tmpTranslatedAdmins.getAdmin3() == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindString(57, _tmpTranslatedAdmins.getAdmin3());
          }
        } else {
          // A null TranslatedAdmins binds NULL to parameters 54 to 57, which ends the 57 bindings
          // the query expects.
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
        }
      }
    };
    // Shared statement holder: acquire returns the compiled statement, or a fresh one if it is
    // already in use, and release makes it available again.
    this.__preparedStmtOfDeleteHome = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameter 1 is homeId and parameter 2 is userId, in that order. Because `=` never
        // matches NULL, a row whose userId column is NULL is never deleted by this statement.
        final String _query = "DELETE FROM HomeEntity WHERE homeId = ? AND userId = ?";
        return _query;
      }
    };
    // Unconditional delete of every HomeEntity row; it has no parameters, so nothing is bound
    // before it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM HomeEntity";
        return _query;
      }
    };
  }

  /**
   * Writes one entity, inserting it or replacing a row it clashes with, then completes the
   * continuation with Unit.
   */
  @Override
  public Object insertHome(final HomeEntity homeEntity, final Continuation<? super Unit> $completion) {
    // The true argument tells CoroutinesRoom to run the callable inside a transaction context. The
    // callable then opens its own explicit transaction as well.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
          @Override
          @NonNull
          public Unit call() {
            // The insert only commits if setTransactionSuccessful is reached; if the adapter
            // throws while binding or executing, endTransaction rolls it back and the exception
            // reaches the caller.
            __db.beginTransaction();
            try {
              // Obtains the adapter's statement, runs bind for this entity, and executes it. This
              // is the point where the address and coordinates get encrypted.
              __insertionAdapterOfHomeEntity.insert(homeEntity);
              __db.setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              // Runs on success and on failure, so the transaction opened above is always closed
              // before the coroutine resumes.
              __db.endTransaction();
            }
          }
        }, $completion);
  }

  /**
   * Deletes rows that match both homeId and userId; a row with the right homeId but another userId
   * is left untouched. No count is returned, so a call that matches nothing finishes the same way
   * as one that deletes a row.
   */
  @Override
  public Object deleteHome(final int homeId, final int userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
          @Override
          @NonNull
          public Unit call() {
            // The statement is acquired and bound before the transaction opens. The outer try only
            // starts after binding, so it only guarantees release once execution begins.
            final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHome.acquire();
            // The bind indices must follow the order of the placeholders in the DELETE query,
            // homeId first and userId second.
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, homeId);
            _argIndex = 2;
            _stmt.bindLong(_argIndex, userId);
            try {
              // Nested try blocks give two guarantees: the inner finally closes the transaction,
              // committing or rolling back, and the outer finally then returns the statement to
              // its holder.
              __db.beginTransaction();
              try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
              } finally {
                __db.endTransaction();
              }
            } finally {
              // Releasing the statement lets the next deleteHome call reuse the same compiled
              // statement rather than compiling a new one.
              __preparedStmtOfDeleteHome.release(_stmt);
            }
          }
        }, $completion);
  }

  /**
   * Clears the table in one transaction; on an empty table it runs without error and changes
   * nothing.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
          @Override
          @NonNull
          public Unit call() {
            // The acquire, transaction and release pattern is the same as in deleteHome, but
            // nothing is bound because the DELETE has no placeholders.
            final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
              __preparedStmtOfDeleteAll.release(_stmt);
            }
          }
        }, $completion);
  }

  /**
   * Returns every row for the given userId as a list of entities, or an empty list when none
   * match. Rows whose userId is NULL are never returned.
   */
  @Override
  public Object getHomesByUser(final int userId,
      final Continuation<? super List<HomeEntity>> $completion) {
    // Selects every column, so the code below looks each column up by name rather than relying on
    // its position.
    final String _sql = "SELECT * FROM HomeEntity WHERE userId = ?";
    // Acquires a pooled query object sized for one argument; it is released in the finally block
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // A cancellation signal is created for the read and passed to CoroutinesRoom.execute, which
    // can use it when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the read runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HomeEntity>>() {
          @Override
          public List<HomeEntity> call() {
            // Runs the bound query directly against the database and returns a cursor that must be
            // closed, which the finally block below does.
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              // Column indices are resolved once, before the loop, and reused for every row.
              // getColumnIndexOrThrow throws if the table lacks any named column, so a schema that
              // differs from this list fails here before any row is read.
              final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "homeId");
              final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
              final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
              final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
              final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
              final int _cursorIndexOfCompletionRate = CursorUtil.getColumnIndexOrThrow(_cursor, "completionRate");
              final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
              final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
              final int _cursorIndexOfContactAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "contactAllowed");
              final int _cursorIndexOfIsReciprocalFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isReciprocalFree");
              final int _cursorIndexOfGuestpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "guestpoint");
              final int _cursorIndexOfMaxGPNight = CursorUtil.getColumnIndexOrThrow(_cursor, "maxGPNight");
              final int _cursorIndexOfEstimatedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedValue");
              final int _cursorIndexOfGlobalRating = CursorUtil.getColumnIndexOrThrow(_cursor, "globalRating");
              final int _cursorIndexOfNumberOfFans = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfFans");
              final int _cursorIndexOfHomeLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "homeLongitude");
              final int _cursorIndexOfHomeLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "homeLatitude");
              final int _cursorIndexOfIsHeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeCollection");
              final int _cursorIndexOfIsSearchHeCollectionOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "isSearchHeCollectionOnly");
              final int _cursorIndexOfHomeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "homeDescription");
              final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
              final int _cursorIndexOfPersonal = CursorUtil.getColumnIndexOrThrow(_cursor, "personal");
              final int _cursorIndexOfOthers = CursorUtil.getColumnIndexOrThrow(_cursor, "others");
              final int _cursorIndexOfMultimedia = CursorUtil.getColumnIndexOrThrow(_cursor, "multimedia");
              final int _cursorIndexOfPractical = CursorUtil.getColumnIndexOrThrow(_cursor, "practical");
              final int _cursorIndexOfOutdoor = CursorUtil.getColumnIndexOrThrow(_cursor, "outdoor");
              final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
              final int _cursorIndexOfFavor = CursorUtil.getColumnIndexOrThrow(_cursor, "favor");
              final int _cursorIndexOfVarious = CursorUtil.getColumnIndexOrThrow(_cursor, "various");
              final int _cursorIndexOfTransportation = CursorUtil.getColumnIndexOrThrow(_cursor, "transportation");
              final int _cursorIndexOfEco = CursorUtil.getColumnIndexOrThrow(_cursor, "eco");
              final int _cursorIndexOfRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "remote");
              final int _cursorIndexOfKids = CursorUtil.getColumnIndexOrThrow(_cursor, "kids");
              final int _cursorIndexOfAnimal = CursorUtil.getColumnIndexOrThrow(_cursor, "animal");
              final int _cursorIndexOfSurrounding = CursorUtil.getColumnIndexOrThrow(_cursor, "surrounding");
              final int _cursorIndexOfSurface = CursorUtil.getColumnIndexOrThrow(_cursor, "surface");
              final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeUnit");
              final int _cursorIndexOfLocalizedSurface = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedSurface");
              final int _cursorIndexOfChildrenBedUp = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenBedUp");
              final int _cursorIndexOfDoubleBedUp = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleBedUp");
              final int _cursorIndexOfChildrenBed = CursorUtil.getColumnIndexOrThrow(_cursor, "childrenBed");
              final int _cursorIndexOfBathroomNb = CursorUtil.getColumnIndexOrThrow(_cursor, "bathroomNb");
              final int _cursorIndexOfBabyBed = CursorUtil.getColumnIndexOrThrow(_cursor, "babyBed");
              final int _cursorIndexOfBabyBedUp = CursorUtil.getColumnIndexOrThrow(_cursor, "babyBedUp");
              final int _cursorIndexOfSingleBedUp = CursorUtil.getColumnIndexOrThrow(_cursor, "singleBedUp");
              final int _cursorIndexOfBigDoubleBed = CursorUtil.getColumnIndexOrThrow(_cursor, "bigDoubleBed");
              final int _cursorIndexOfDoubleBed = CursorUtil.getColumnIndexOrThrow(_cursor, "doubleBed");
              final int _cursorIndexOfSingleBed = CursorUtil.getColumnIndexOrThrow(_cursor, "singleBed");
              final int _cursorIndexOfIsUsBedType = CursorUtil.getColumnIndexOrThrow(_cursor, "isUsBedType");
              final int _cursorIndexOfBedroomNb = CursorUtil.getColumnIndexOrThrow(_cursor, "bedroomNb");
              final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "locationType");
              final int _cursorIndexOfDescriptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionType");
              final int _cursorIndexOfResidenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "residenceType");
              final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
              final int _cursorIndexOfAdmin1 = CursorUtil.getColumnIndexOrThrow(_cursor, "admin1");
              final int _cursorIndexOfAdmin2 = CursorUtil.getColumnIndexOrThrow(_cursor, "admin2");
              final int _cursorIndexOfAdmin3 = CursorUtil.getColumnIndexOrThrow(_cursor, "admin3");
              // The cursor's row count is used as the list's starting capacity, so a result of n
              // rows fills the list without growing it.
              final List<HomeEntity> _result = new ArrayList<HomeEntity>(_cursor.getCount());
              // Builds one HomeEntity for each row, in cursor order; when nothing matches, the
              // loop body never runs and an empty list is returned.
              while (_cursor.moveToNext()) {
                final HomeEntity _item;
                final int _tmpHomeId;
                // homeId is read with getInt and no null check, matching how the insert binds it
                // without one.
                _tmpHomeId = _cursor.getInt(_cursorIndexOfHomeId);
                final Integer _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                }
                final TextValue _tmpAddress;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfAddress);
                }
                // The stored string, or null for a NULL column, goes back through the encryption
                // converter, which turns it into the TextValue the entity holds. Whatever the
                // converter returns for null becomes the address.
                _tmpAddress = __getCryptographyStringConverter().decrypt(_tmp_1);
                final Integer _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getInt(_cursorIndexOfType);
                }
                final Integer _tmpCapacity;
                if (_cursor.isNull(_cursorIndexOfCapacity)) {
                  _tmpCapacity = null;
                } else {
                  _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
                }
                final Integer _tmpCompletionRate;
                if (_cursor.isNull(_cursorIndexOfCompletionRate)) {
                  _tmpCompletionRate = null;
                } else {
                  _tmpCompletionRate = _cursor.getInt(_cursorIndexOfCompletionRate);
                }
                final Integer _tmpIsVerified;
                if (_cursor.isNull(_cursorIndexOfIsVerified)) {
                  _tmpIsVerified = null;
                } else {
                  _tmpIsVerified = _cursor.getInt(_cursorIndexOfIsVerified);
                }
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                final Integer _tmpContactAllowed;
                if (_cursor.isNull(_cursorIndexOfContactAllowed)) {
                  _tmpContactAllowed = null;
                } else {
                  _tmpContactAllowed = _cursor.getInt(_cursorIndexOfContactAllowed);
                }
                final Boolean _tmpIsReciprocalFree;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsReciprocalFree)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfIsReciprocalFree);
                }
                // Reverses the flag mapping: NULL becomes null, 0 becomes false, and any other
                // integer becomes true. A stored 1 reads as true, and so would a stored 5.
                _tmpIsReciprocalFree = _tmp_2 == null ? null : _tmp_2 != 0;
                final Integer _tmpGuestpoint;
                if (_cursor.isNull(_cursorIndexOfGuestpoint)) {
                  _tmpGuestpoint = null;
                } else {
                  _tmpGuestpoint = _cursor.getInt(_cursorIndexOfGuestpoint);
                }
                final Integer _tmpMaxGPNight;
                if (_cursor.isNull(_cursorIndexOfMaxGPNight)) {
                  _tmpMaxGPNight = null;
                } else {
                  _tmpMaxGPNight = _cursor.getInt(_cursorIndexOfMaxGPNight);
                }
                final Integer _tmpEstimatedValue;
                if (_cursor.isNull(_cursorIndexOfEstimatedValue)) {
                  _tmpEstimatedValue = null;
                } else {
                  _tmpEstimatedValue = _cursor.getInt(_cursorIndexOfEstimatedValue);
                }
                final Float _tmpGlobalRating;
                if (_cursor.isNull(_cursorIndexOfGlobalRating)) {
                  _tmpGlobalRating = null;
                } else {
                  // Read as a float even though it was written with bindDouble; a stored
                  // 4.123456789 comes back rounded to float precision.
                  _tmpGlobalRating = _cursor.getFloat(_cursorIndexOfGlobalRating);
                }
                final Integer _tmpNumberOfFans;
                if (_cursor.isNull(_cursorIndexOfNumberOfFans)) {
                  _tmpNumberOfFans = null;
                } else {
                  _tmpNumberOfFans = _cursor.getInt(_cursorIndexOfNumberOfFans);
                }
                final TextValue _tmpHomeLongitude;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfHomeLongitude)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfHomeLongitude);
                }
                _tmpHomeLongitude = __getCryptographyStringConverter().decrypt(_tmp_3);
                final TextValue _tmpHomeLatitude;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfHomeLatitude)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfHomeLatitude);
                }
                _tmpHomeLatitude = __getCryptographyStringConverter().decrypt(_tmp_4);
                final Boolean _tmpIsHeCollection;
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfIsHeCollection)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getInt(_cursorIndexOfIsHeCollection);
                }
                _tmpIsHeCollection = _tmp_5 == null ? null : _tmp_5 != 0;
                final Boolean _tmpIsSearchHeCollectionOnly;
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfIsSearchHeCollectionOnly)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getInt(_cursorIndexOfIsSearchHeCollectionOnly);
                }
                _tmpIsSearchHeCollectionOnly = _tmp_6 == null ? null : _tmp_6 != 0;
                final List<HomeDescriptionEntry> _tmpHomeDescription;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfHomeDescription)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfHomeDescription);
                }
                // The JSON text, or null, is turned back into the description list by the
                // converter; what it returns for null is what the entity receives.
                _tmpHomeDescription = __descriptionListConverter.fromJson(_tmp_7);
                final List<ImageEntry> _tmpImages;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfImages)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getString(_cursorIndexOfImages);
                }
                _tmpImages = __imageListConverter.fromJson(_tmp_8);
                final HomeFeature _tmpFeature;
                // The feature object is rebuilt only if at least one of its 14 columns is
                // non-NULL. A HomeFeature that was saved with every field null therefore comes
                // back as a null feature, not an empty object.
                if (_cursor.isNull(_cursorIndexOfPersonal) && _cursor.isNull(_cursorIndexOfOthers) && _cursor.isNull(_cursorIndexOfMultimedia) && _cursor.isNull(_cursorIndexOfPractical) && _cursor.isNull(_cursorIndexOfOutdoor) && _cursor.isNull(_cursorIndexOfRule) && _cursor.isNull(_cursorIndexOfFavor) && _cursor.isNull(_cursorIndexOfVarious) && _cursor.isNull(_cursorIndexOfTransportation) && _cursor.isNull(_cursorIndexOfEco) && _cursor.isNull(_cursorIndexOfRemote) && _cursor.isNull(_cursorIndexOfKids) && _cursor.isNull(_cursorIndexOfAnimal) && _cursor.isNull(_cursorIndexOfSurrounding)) {
                  _tmpFeature = null;
                } else {
                  final Integer _tmpPersonal;
                  if (_cursor.isNull(_cursorIndexOfPersonal)) {
                    _tmpPersonal = null;
                  } else {
                    _tmpPersonal = _cursor.getInt(_cursorIndexOfPersonal);
                  }
                  final Integer _tmpOthers;
                  if (_cursor.isNull(_cursorIndexOfOthers)) {
                    _tmpOthers = null;
                  } else {
                    _tmpOthers = _cursor.getInt(_cursorIndexOfOthers);
                  }
                  final Integer _tmpMultimedia;
                  if (_cursor.isNull(_cursorIndexOfMultimedia)) {
                    _tmpMultimedia = null;
                  } else {
                    _tmpMultimedia = _cursor.getInt(_cursorIndexOfMultimedia);
                  }
                  final Integer _tmpPractical;
                  if (_cursor.isNull(_cursorIndexOfPractical)) {
                    _tmpPractical = null;
                  } else {
                    _tmpPractical = _cursor.getInt(_cursorIndexOfPractical);
                  }
                  final Integer _tmpOutdoor;
                  if (_cursor.isNull(_cursorIndexOfOutdoor)) {
                    _tmpOutdoor = null;
                  } else {
                    _tmpOutdoor = _cursor.getInt(_cursorIndexOfOutdoor);
                  }
                  final Integer _tmpRule;
                  if (_cursor.isNull(_cursorIndexOfRule)) {
                    _tmpRule = null;
                  } else {
                    _tmpRule = _cursor.getInt(_cursorIndexOfRule);
                  }
                  final Integer _tmpFavor;
                  if (_cursor.isNull(_cursorIndexOfFavor)) {
                    _tmpFavor = null;
                  } else {
                    _tmpFavor = _cursor.getInt(_cursorIndexOfFavor);
                  }
                  final Integer _tmpVarious;
                  if (_cursor.isNull(_cursorIndexOfVarious)) {
                    _tmpVarious = null;
                  } else {
                    _tmpVarious = _cursor.getInt(_cursorIndexOfVarious);
                  }
                  final Integer _tmpTransportation;
                  if (_cursor.isNull(_cursorIndexOfTransportation)) {
                    _tmpTransportation = null;
                  } else {
                    _tmpTransportation = _cursor.getInt(_cursorIndexOfTransportation);
                  }
                  final Integer _tmpEco;
                  if (_cursor.isNull(_cursorIndexOfEco)) {
                    _tmpEco = null;
                  } else {
                    _tmpEco = _cursor.getInt(_cursorIndexOfEco);
                  }
                  final Integer _tmpRemote;
                  if (_cursor.isNull(_cursorIndexOfRemote)) {
                    _tmpRemote = null;
                  } else {
                    _tmpRemote = _cursor.getInt(_cursorIndexOfRemote);
                  }
                  final Integer _tmpKids;
                  if (_cursor.isNull(_cursorIndexOfKids)) {
                    _tmpKids = null;
                  } else {
                    _tmpKids = _cursor.getInt(_cursorIndexOfKids);
                  }
                  final Integer _tmpAnimal;
                  if (_cursor.isNull(_cursorIndexOfAnimal)) {
                    _tmpAnimal = null;
                  } else {
                    _tmpAnimal = _cursor.getInt(_cursorIndexOfAnimal);
                  }
                  final Integer _tmpSurrounding;
                  if (_cursor.isNull(_cursorIndexOfSurrounding)) {
                    _tmpSurrounding = null;
                  } else {
                    _tmpSurrounding = _cursor.getInt(_cursorIndexOfSurrounding);
                  }
                  // Constructor arguments follow the same field order the insert used for
                  // parameters 22 to 35, from personal to surrounding.
                  _tmpFeature = new HomeFeature(_tmpPersonal,_tmpOthers,_tmpMultimedia,_tmpPractical,_tmpOutdoor,_tmpRule,_tmpFavor,_tmpVarious,_tmpTransportation,_tmpEco,_tmpRemote,_tmpKids,_tmpAnimal,_tmpSurrounding);
                }
                final HomeDetail _tmpDetail;
                // Same all-NULL test for the 18 detail columns: if surface, sizeUnit and every
                // other detail column are NULL, the detail is null; one non-NULL column, such as
                // bedroomNb = 2, is enough to build the object.
                if (_cursor.isNull(_cursorIndexOfSurface) && _cursor.isNull(_cursorIndexOfSizeUnit) && _cursor.isNull(_cursorIndexOfLocalizedSurface) && _cursor.isNull(_cursorIndexOfChildrenBedUp) && _cursor.isNull(_cursorIndexOfDoubleBedUp) && _cursor.isNull(_cursorIndexOfChildrenBed) && _cursor.isNull(_cursorIndexOfBathroomNb) && _cursor.isNull(_cursorIndexOfBabyBed) && _cursor.isNull(_cursorIndexOfBabyBedUp) && _cursor.isNull(_cursorIndexOfSingleBedUp) && _cursor.isNull(_cursorIndexOfBigDoubleBed) && _cursor.isNull(_cursorIndexOfDoubleBed) && _cursor.isNull(_cursorIndexOfSingleBed) && _cursor.isNull(_cursorIndexOfIsUsBedType) && _cursor.isNull(_cursorIndexOfBedroomNb) && _cursor.isNull(_cursorIndexOfLocationType) && _cursor.isNull(_cursorIndexOfDescriptionType) && _cursor.isNull(_cursorIndexOfResidenceType)) {
                  _tmpDetail = null;
                } else {
                  final Double _tmpSurface;
                  if (_cursor.isNull(_cursorIndexOfSurface)) {
                    _tmpSurface = null;
                  } else {
                    _tmpSurface = _cursor.getDouble(_cursorIndexOfSurface);
                  }
                  final String _tmpSizeUnit;
                  if (_cursor.isNull(_cursorIndexOfSizeUnit)) {
                    _tmpSizeUnit = null;
                  } else {
                    _tmpSizeUnit = _cursor.getString(_cursorIndexOfSizeUnit);
                  }
                  final Double _tmpLocalizedSurface;
                  if (_cursor.isNull(_cursorIndexOfLocalizedSurface)) {
                    _tmpLocalizedSurface = null;
                  } else {
                    _tmpLocalizedSurface = _cursor.getDouble(_cursorIndexOfLocalizedSurface);
                  }
                  final Integer _tmpChildrenBedUp;
                  if (_cursor.isNull(_cursorIndexOfChildrenBedUp)) {
                    _tmpChildrenBedUp = null;
                  } else {
                    _tmpChildrenBedUp = _cursor.getInt(_cursorIndexOfChildrenBedUp);
                  }
                  final Integer _tmpDoubleBedUp;
                  if (_cursor.isNull(_cursorIndexOfDoubleBedUp)) {
                    _tmpDoubleBedUp = null;
                  } else {
                    _tmpDoubleBedUp = _cursor.getInt(_cursorIndexOfDoubleBedUp);
                  }
                  final Integer _tmpChildrenBed;
                  if (_cursor.isNull(_cursorIndexOfChildrenBed)) {
                    _tmpChildrenBed = null;
                  } else {
                    _tmpChildrenBed = _cursor.getInt(_cursorIndexOfChildrenBed);
                  }
                  final Integer _tmpBathroomNb;
                  if (_cursor.isNull(_cursorIndexOfBathroomNb)) {
                    _tmpBathroomNb = null;
                  } else {
                    _tmpBathroomNb = _cursor.getInt(_cursorIndexOfBathroomNb);
                  }
                  final Integer _tmpBabyBed;
                  if (_cursor.isNull(_cursorIndexOfBabyBed)) {
                    _tmpBabyBed = null;
                  } else {
                    _tmpBabyBed = _cursor.getInt(_cursorIndexOfBabyBed);
                  }
                  final Integer _tmpBabyBedUp;
                  if (_cursor.isNull(_cursorIndexOfBabyBedUp)) {
                    _tmpBabyBedUp = null;
                  } else {
                    _tmpBabyBedUp = _cursor.getInt(_cursorIndexOfBabyBedUp);
                  }
                  final Integer _tmpSingleBedUp;
                  if (_cursor.isNull(_cursorIndexOfSingleBedUp)) {
                    _tmpSingleBedUp = null;
                  } else {
                    _tmpSingleBedUp = _cursor.getInt(_cursorIndexOfSingleBedUp);
                  }
                  final Integer _tmpBigDoubleBed;
                  if (_cursor.isNull(_cursorIndexOfBigDoubleBed)) {
                    _tmpBigDoubleBed = null;
                  } else {
                    _tmpBigDoubleBed = _cursor.getInt(_cursorIndexOfBigDoubleBed);
                  }
                  final Integer _tmpDoubleBed;
                  if (_cursor.isNull(_cursorIndexOfDoubleBed)) {
                    _tmpDoubleBed = null;
                  } else {
                    _tmpDoubleBed = _cursor.getInt(_cursorIndexOfDoubleBed);
                  }
                  final Integer _tmpSingleBed;
                  if (_cursor.isNull(_cursorIndexOfSingleBed)) {
                    _tmpSingleBed = null;
                  } else {
                    _tmpSingleBed = _cursor.getInt(_cursorIndexOfSingleBed);
                  }
                  final Boolean _tmpIsUsBedType;
                  final Integer _tmp_9;
                  if (_cursor.isNull(_cursorIndexOfIsUsBedType)) {
                    _tmp_9 = null;
                  } else {
                    _tmp_9 = _cursor.getInt(_cursorIndexOfIsUsBedType);
                  }
                  // Decodes the US bed type flag with the same rule: NULL gives null, 0 gives
                  // false and any other integer gives true.
                  _tmpIsUsBedType = _tmp_9 == null ? null : _tmp_9 != 0;
                  final Integer _tmpBedroomNb;
                  if (_cursor.isNull(_cursorIndexOfBedroomNb)) {
                    _tmpBedroomNb = null;
                  } else {
                    _tmpBedroomNb = _cursor.getInt(_cursorIndexOfBedroomNb);
                  }
                  final Integer _tmpLocationType;
                  if (_cursor.isNull(_cursorIndexOfLocationType)) {
                    _tmpLocationType = null;
                  } else {
                    _tmpLocationType = _cursor.getInt(_cursorIndexOfLocationType);
                  }
                  final Integer _tmpDescriptionType;
                  if (_cursor.isNull(_cursorIndexOfDescriptionType)) {
                    _tmpDescriptionType = null;
                  } else {
                    _tmpDescriptionType = _cursor.getInt(_cursorIndexOfDescriptionType);
                  }
                  final Integer _tmpResidenceType;
                  if (_cursor.isNull(_cursorIndexOfResidenceType)) {
                    _tmpResidenceType = null;
                  } else {
                    _tmpResidenceType = _cursor.getInt(_cursorIndexOfResidenceType);
                  }
                  // Argument order matches parameters 36 to 53 of the insert, from surface through
                  // residenceType.
                  _tmpDetail = new HomeDetail(_tmpSurface,_tmpSizeUnit,_tmpLocalizedSurface,_tmpChildrenBedUp,_tmpDoubleBedUp,_tmpChildrenBed,_tmpBathroomNb,_tmpBabyBed,_tmpBabyBedUp,_tmpSingleBedUp,_tmpBigDoubleBed,_tmpDoubleBed,_tmpSingleBed,_tmpIsUsBedType,_tmpBedroomNb,_tmpLocationType,_tmpDescriptionType,_tmpResidenceType);
                }
                final TranslatedAdmins _tmpTranslatedAdmins;
                // TranslatedAdmins is null only when country and all three admin columns are NULL;
                // otherwise each missing name stays null inside the object.
                if (_cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfAdmin1) && _cursor.isNull(_cursorIndexOfAdmin2) && _cursor.isNull(_cursorIndexOfAdmin3)) {
                  _tmpTranslatedAdmins = null;
                } else {
                  final String _tmpCountry;
                  if (_cursor.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null;
                  } else {
                    _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                  }
                  final String _tmpAdmin1;
                  if (_cursor.isNull(_cursorIndexOfAdmin1)) {
                    _tmpAdmin1 = null;
                  } else {
                    _tmpAdmin1 = _cursor.getString(_cursorIndexOfAdmin1);
                  }
                  final String _tmpAdmin2;
                  if (_cursor.isNull(_cursorIndexOfAdmin2)) {
                    _tmpAdmin2 = null;
                  } else {
                    _tmpAdmin2 = _cursor.getString(_cursorIndexOfAdmin2);
                  }
                  final String _tmpAdmin3;
                  if (_cursor.isNull(_cursorIndexOfAdmin3)) {
                    _tmpAdmin3 = null;
                  } else {
                    _tmpAdmin3 = _cursor.getString(_cursorIndexOfAdmin3);
                  }
                  _tmpTranslatedAdmins = new TranslatedAdmins(_tmpCountry,_tmpAdmin1,_tmpAdmin2,_tmpAdmin3);
                }
                // The constructor takes the three nested objects before the description and image
                // lists, which is not the column order, so a change to the constructor's signature
                // has to be mirrored here.
                _item = new HomeEntity(_tmpHomeId,_tmpUserId,_tmpAddress,_tmpType,_tmpCapacity,_tmpCompletionRate,_tmpIsVerified,_tmpStatus,_tmpContactAllowed,_tmpIsReciprocalFree,_tmpGuestpoint,_tmpMaxGPNight,_tmpEstimatedValue,_tmpGlobalRating,_tmpNumberOfFans,_tmpHomeLongitude,_tmpHomeLatitude,_tmpIsHeCollection,_tmpIsSearchHeCollectionOnly,_tmpFeature,_tmpDetail,_tmpTranslatedAdmins,_tmpHomeDescription,_tmpImages);
                _result.add(_item);
              }
              return _result;
            } finally {
              // Closing the cursor and then releasing the pooled query returns both resources even
              // if reading a row throws, for example from a converter.
              _cursor.close();
              _statement.release();
            }
          }
        }, $completion);
  }

  // The provided converter is fetched from the database on first use.
  private synchronized CryptographyStringConverter __getCryptographyStringConverter() {
    // Only the first call asks the database; after that the cached instance is reused. The method
    // is synchronized, so concurrent first calls from different threads see a single fetch.
    if (__cryptographyStringConverter == null) {
      // Room returns the instance supplied to the database builder for this class; the encrypt and
      // decrypt calls above depend on that instance being registered.
      __cryptographyStringConverter = __db.getTypeConverter(CryptographyStringConverter.class);
    }
    return __cryptographyStringConverter;
  }

  /**
   * Lists the converter classes this DAO expects the database to be given at build time, so that a
   * missing one can be detected.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Only the encryption converter appears in the list; the description and image converters are
    // constructed directly in the fields and need no registration.
    return Arrays.<Class<?>>asList(CryptographyStringConverter.class);
  }
}
