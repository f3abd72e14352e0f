/*
 * Stores and loads one user record plus its sponsorship keys and guest point values in a Room
 * SQLite database, with each public operation written as a Kotlin suspend function that takes a
 * Continuation and returns Object. Writes go through insertion adapters whose bind methods map
 * entity fields onto positional SQL placeholders, and reads map cursor columns back into entities
 * by name. Last name, email and phone pass through a CryptographyStringConverter taken from the
 * database on first use, so those three columns hold converter output, not the raw values. Nested
 * profile, information, verification and subscription objects are flattened into prefixed columns
 * of the UserEntity table and rebuilt on read. Each write runs inside a database transaction, and
 * each read acquires a pooled query that it releases after closing its cursor.
 */
package user.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.GuestPointValueEntity;
import app.entity.SponsorshipKeyEntity;
import app.entity.UserEntity;
import app.home2.ImageEntry;
import app.user.Description;
import app.user.Profile;
import app.user.UserInformation;
import app.user.UserPlatform;
import app.user.UserSubscription;
import app.user.UserTour;
import app.user.UserVerification;

import converter.ImageListConverter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import crypto.CryptographyStringConverter;
import app.common.TextValue;
import app.converters.UserTourListJsonConverter;
import app.converters.DescriptionListJsonConverter;
import app.converters.UserPlatformListJsonConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the UserDao operations against the one RoomDatabase passed to the constructor; every
 * adapter, shared statement and query below runs on that same database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDaoImpl implements UserDao {
  // Shared by all adapters, the delete statement, the queries and the transaction calls, and also
  // the source of the cached cryptography converter.
  private final RoomDatabase database;

  // Writes a full UserEntity row; the 48 placeholders in its SQL are filled by its bind method,
  // and their order must match the column list.
  private final EntityInsertionAdapter<UserEntity> userEntityInsertionAdapter;

  // Writes one row of the sponsorship_keys table, which getSponsorshipKey reads back by userId.
  private final EntityInsertionAdapter<SponsorshipKeyEntity> sponsorshipKeyInsertionAdapter;

  // Writes rows of the guest_points_values table, one per list element passed to
  // insertGuestPointValues.
  private final EntityInsertionAdapter<GuestPointValueEntity> guestPointValueInsertionAdapter;

  // Turns the descriptions list into JSON text for column 25 on insert and back into a List of
  // Description in getUser.
  private final DescriptionListJsonConverter stringListConverter = new DescriptionListJsonConverter();

  // Handles the tours list: column 26 on insert and the tours column in getUser.
  private final UserTourListJsonConverter descriptionConverter = new UserTourListJsonConverter();

  // Handles the platforms list: column 27 on insert and the platforms column in getUser.
  private final UserPlatformListJsonConverter tourConverter = new UserPlatformListJsonConverter();

  // Handles the images list: column 24 on insert and the images column in getUser.
  private final ImageListConverter jsonConverter = new ImageListConverter();

  // Holds the DELETE used by deleteAllUsers; acquire and release let repeated calls reuse one
  // statement.
  private final SharedSQLiteStatement deleteAllUsersStatement;

  // Only builds the adapter and statement objects, each holding its SQL text; nothing runs against
  // the database until a DAO method is called.
  public UserDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.userEntityInsertionAdapter = new EntityInsertionAdapter<UserEntity>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        // Uses SQLite's INSERT OR REPLACE, so an incoming row that conflicts with an existing key
        // replaces the stored row instead of failing. Placeholder n receives column n of the list,
        // for example the fourth ? is email, which bind fills at index 4.
        return "INSERT OR REPLACE INTO `UserEntity` (`id`,`first_name`,`last_name`,`email`,`phone`,`locale`,`currency`,`response_rate`,`status`,`verification_status`,`is_subscribed`,`guestpoints`,`created_at`,`generate_rate`,`exchange_nb`,`had_home_completed`,`had_profile_completed`,`verified_only`,`gas_godfather`,`is_collection`,`has_started_conversation`,`collection_version`,`can_collection_member_contact`,`images`,`descriptions`,`tours`,`platforms`,`profile_id`,`profile_birthDate`,`profile_planning`,`profile_metric`,`profile_tidiness`,`profile_civility`,`profile_language`,`profile_fillingWrite`,`profile_responseTime`,`profile_lastConnexionAt`,`profile_partnerEmail`,`info_sponsorshipKey`,`info_nbConnexion`,`info_imageStatus`,`info_countryHome`,`verif_isPhoneVerified`,`verif_isEmailVerified`,`subcreatedAt`,`substartOn`,`subendOn`,`subautoRenew`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 48 placeholders in column order: plain fields, then JSON lists at 24 to 27, then
      // flattened profile (28 to 38), information (39 to 42), verification (43 to 44) and
      // subscription (45 to 48).
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserEntity entity) {
        // The id is a primitive int, so it is bound as a long with no null branch.
        statement.bindLong(1, entity.getUid());
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstName());
        }
        // Last name is stored as the converter's encrypt result; if that result is null the column
        // gets NULL. getUser reverses this with decrypt, so changing either side alone breaks the
        // round trip.
        final String _tmpLastName = getService().encrypt(entity.getLastName());
        if (_tmpLastName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmpLastName);
        }
        // Email follows the same encrypt-then-bind path as last name, into column 4.
        final String _tmpEmail = getService().encrypt(entity.getEmail());
        if (_tmpEmail == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpEmail);
        }
        // Phone follows the same path into column 5.
        final String _tmpPhone = getService().encrypt(entity.getPhone());
        if (_tmpPhone == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmpPhone);
        }
        if (entity.getLocale() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLocale());
        }
        if (entity.getCurrencyStr() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCurrencyStr());
        }
        // Nullable Integer fields bind as a long when present and as NULL otherwise, which getUser
        // maps back to null through isNull.
        if (entity.getResponseRate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getResponseRate());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getStatus());
        }
        // Verified status is a primitive value, so it is bound directly without a null check.
        statement.bindLong(10, entity.getVerifiedStatus());
        // A non-null boolean is stored as 1 for true and 0 for false; getUser reads any nonzero
        // value as true.
        final int _tmp = entity.isSubscribed() ? 1 : 0;
        statement.bindLong(11, _tmp);
        // Guest points are bound as a long and read back with getLong, so the full long range
        // survives.
        if (entity.getGuestPoints() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getGuestPoints());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCreatedAt());
        }
        // The rate is bound with bindDouble but read back with getFloat in getUser, so a value
        // such as 4.5 returns as 4.5f at float precision.
        if (entity.getGeneralRate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getGeneralRate());
        }
        if (entity.getExchangeNb() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getExchangeNb());
        }
        final int _tmp_1 = entity.isHadHomeCompleted() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        final int _tmp_2 = entity.isHadProfileCompleted() ? 1 : 0;
        statement.bindLong(17, _tmp_2);
        // Nullable Booleans take three states: null binds NULL, true binds 1, false binds 0.
        // getUser reverses this so that NULL gives null, 0 gives false and, for example, 1 gives
        // true.
        final Integer _tmp_3;
        if (entity.getVerifiedOnly() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getVerifiedOnly() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_3);
        }
        final Integer _tmp_4;
        if (entity.getHasGodfather() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getHasGodfather() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_4);
        }
        final Integer _tmp_5;
        if (entity.isHeCollection() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = entity.isHeCollection() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_5);
        }
        final Integer _tmp_6;
        if (entity.getHasAlreadyStartedConversation() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = entity.getHasAlreadyStartedConversation() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_6);
        }
        if (entity.getHeCollectionVersion() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getHeCollectionVersion());
        }
        final Integer _tmp_7;
        if (entity.getCanCollectionMemberContactOtherMembers() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.getCanCollectionMemberContactOtherMembers() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, _tmp_7);
        }
        // The list fields are stored as JSON text from their converters; a null from toJson binds
        // NULL.
        final String _tmp_8 = jsonConverter.toJson(entity.getImages());
        if (_tmp_8 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_8);
        }
        final String _tmp_9 = stringListConverter.toJson(entity.getDescriptions());
        if (_tmp_9 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_9);
        }
        final String _tmp_10 = descriptionConverter.toJson(entity.getTours());
        if (_tmp_10 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_10);
        }
        final String _tmp_11 = tourConverter.toJson(entity.getPlatforms());
        if (_tmp_11 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_11);
        }
        // Profile fields are flattened into the profile_ columns 28 to 38. A present Profile binds
        // each field on its own, so a Profile whose fields are all null still writes eleven NULLs.
        final Profile _tmpProfile = entity.getProfile();
        if (_tmpProfile != null) {
          if (_tmpProfile.getId() == null) {
            statement.bindNull(28);
          } else {
            statement.bindLong(28, _tmpProfile.getId());
          }
          if (_tmpProfile.getBirthDate() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpProfile.getBirthDate());
          }
          if (_tmpProfile.getPlanning() == null) {
            statement.bindNull(30);
          } else {
            statement.bindLong(30, _tmpProfile.getPlanning());
          }
          if (_tmpProfile.getMetric() == null) {
            statement.bindNull(31);
          } else {
            statement.bindLong(31, _tmpProfile.getMetric());
          }
          if (_tmpProfile.getTidiness() == null) {
            statement.bindNull(32);
          } else {
            statement.bindLong(32, _tmpProfile.getTidiness());
          }
          if (_tmpProfile.getCivility() == null) {
            statement.bindNull(33);
          } else {
            statement.bindLong(33, _tmpProfile.getCivility());
          }
          if (_tmpProfile.getLanguage() == null) {
            statement.bindNull(34);
          } else {
            statement.bindLong(34, _tmpProfile.getLanguage());
          }
          if (_tmpProfile.getFillingWrite() == null) {
            statement.bindNull(35);
          } else {
            statement.bindLong(35, _tmpProfile.getFillingWrite());
          }
          if (_tmpProfile.getResponseTime() == null) {
            statement.bindNull(36);
          } else {
            statement.bindLong(36, _tmpProfile.getResponseTime());
          }
          if (_tmpProfile.getLastConnexionAt() == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmpProfile.getLastConnexionAt());
          }
          if (_tmpProfile.getPartnerEmail() == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmpProfile.getPartnerEmail());
          }
        } else {
          // With no Profile, all eleven profile columns are bound NULL explicitly, so every
          // placeholder gets a value on every insert, including ones made with a reused statement.
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
        }
        // UserInformation maps onto the info_ columns 39 to 42, and all four become NULL when the
        // object is absent.
        final UserInformation _tmpInfo = entity.getUserInformation();
        if (_tmpInfo != null) {
          if (_tmpInfo.getSponsorshipKey() == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmpInfo.getSponsorshipKey());
          }
          if (_tmpInfo.getNbConnexion() == null) {
            statement.bindNull(40);
          } else {
            statement.bindLong(40, _tmpInfo.getNbConnexion());
          }
          if (_tmpInfo.getImageStatus() == null) {
            statement.bindNull(41);
          } else {
            statement.bindLong(41, _tmpInfo.getImageStatus());
          }
          if (_tmpInfo.getCountryHome() == null) {
            statement.bindNull(42);
          } else {
            statement.bindString(42, _tmpInfo.getCountryHome());
          }
        } else {
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
        }
        // UserVerification maps onto columns 43 and 44 with the same three-state Boolean encoding
        // as the top-level flags.
        final UserVerification _tmpVerification = entity.getVerification();
        if (_tmpVerification != null) {
          final Integer _tmp_12;
          if (_tmpVerification.isPhoneVerified() == null) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _tmpVerification.isPhoneVerified() ? 1 : 0;
          }
          if (_tmp_12 == null) {
            statement.bindNull(43);
          } else {
            statement.bindLong(43, _tmp_12);
          }
          final Integer _tmp_13;
          if (_tmpVerification.isEmailVerified() == null) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _tmpVerification.isEmailVerified() ? 1 : 0;
          }
          if (_tmp_13 == null) {
            statement.bindNull(44);
          } else {
            statement.bindLong(44, _tmp_13);
          }
        } else {
          statement.bindNull(43);
          statement.bindNull(44);
        }
        // UserSubscription maps onto the sub-prefixed columns 45 to 48: three strings followed by
        // the auto-renew flag.
        final UserSubscription _tmpSub = entity.getUserSubscription();
        if (_tmpSub != null) {
          if (_tmpSub.getCreatedAt() == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmpSub.getCreatedAt());
          }
          if (_tmpSub.getStartOn() == null) {
            statement.bindNull(46);
          } else {
            statement.bindString(46, _tmpSub.getStartOn());
          }
          if (_tmpSub.getEndOn() == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpSub.getEndOn());
          }
          final Integer _tmp_14;
          if (_tmpSub.getAutoRenew() == null) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _tmpSub.getAutoRenew() ? 1 : 0;
          }
          if (_tmp_14 == null) {
            statement.bindNull(48);
          } else {
            statement.bindLong(48, _tmp_14);
          }
        } else {
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
        }
      }
    };
    // Uses INSERT OR REPLACE as well, so a second insert that collides on the table's key
    // overwrites the earlier sponsorship key row.
    this.sponsorshipKeyInsertionAdapter = new EntityInsertionAdapter<SponsorshipKeyEntity>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `sponsorship_keys` (`userId`,`sponsorship_key`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SponsorshipKeyEntity entity) {
        // userId is a primitive int, so it is bound without a null branch, while the key itself
        // may be NULL.
        statement.bindLong(1, entity.getUserId());
        if (entity.getSponsorshipKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSponsorshipKey());
        }
      }
    };
    // Writes guest point values keyed by type; a conflicting row is replaced rather than
    // duplicated.
    this.guestPointValueInsertionAdapter = new EntityInsertionAdapter<GuestPointValueEntity>(database) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `guest_points_values` (`type`,`value`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GuestPointValueEntity entity) {
        // Both type and value are bound with no null branch; type goes in as a string and value as
        // a long.
        statement.bindString(1, entity.getType());
        statement.bindLong(2, entity.getValue());
      }
    };
    // Deletes every row of UserEntity, with no WHERE clause; the sponsorship_keys and
    // guest_points_values tables are not touched.
    this.deleteAllUsersStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM UserEntity";
        return _query;
      }
    };
  }

  // Stays null until getService first runs, then holds the converter for the DAO's lifetime.
  private CryptographyStringConverter serviceCache;

  // Lazily fetches the converter instance registered on the database.
  private synchronized CryptographyStringConverter getService() {
    // The method is synchronized, so concurrent first calls from different database threads
    // perform one lookup and share one instance. bind and getUser call it once per encrypted
    // field, and only the first of those calls reaches the database.
    if (serviceCache == null) {
      serviceCache = database.getTypeConverter(CryptographyStringConverter.class);
    }
    return serviceCache;
  }

  // Lists the converter class this DAO fetches from the database, so the database has to be given
  // a CryptographyStringConverter instance before getService can return one.
  @NonNull
  public static List<Class<?>> getRequiredDependencies() {
    return Arrays.<Class<?>>asList(CryptographyStringConverter.class);
  }

  // Passes this DAO and the caller's continuation to the interface's default
  // insertUserInTransaction body; insertUserInTransaction below calls it from inside a Room
  // transaction.
  private Object insertUserDirect(final UserEntity user, final Continuation<? super Unit> continuation) {
    return UserDao.DefaultImpls.insertUserInTransaction(UserDaoImpl.this, user, continuation);
  }

  // Runs the delete on Room's write path, where the true argument marks the work as transactional,
  // and resumes the caller's coroutine with Unit when it finishes.
  @Override
  public Object deleteAllUsers(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // The shared statement is acquired before the transaction begins and released in the outer
        // finally, so it is returned even if execute or the commit throws.
        final SupportSQLiteStatement _stmt = deleteAllUsersStatement.acquire();
        try {
          // setTransactionSuccessful is reached only when execute returns normally, so a failure
          // makes endTransaction roll the delete back.
          database.beginTransaction();
          try {
            _stmt.execute();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteAllUsersStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  // Inserts or replaces one UserEntity inside its own transaction and resumes the caller with Unit
  // once it commits.
  @Override
  public Object insertUser(final UserEntity user, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        database.beginTransaction();
        try {
          // The adapter runs the 48-column bind above; an exception skips
          // setTransactionSuccessful, so endTransaction rolls the write back.
          userEntityInsertionAdapter.insert(user);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Looks up the sponsorship key row for one userId and resumes the caller with that entity, or
  // with null when no row matches.
  @Override
  public Object getSponsorshipKey(final int userId,
      final Continuation<? super SponsorshipKeyEntity> continuation) {
    final String _sql = "SELECT * FROM sponsorship_keys WHERE userId = ?";
    // The pooled query is acquired with one argument slot, matching the single ? in the SQL, and
    // then bound to userId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Passing this signal to the read lets a cancelled coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<SponsorshipKeyEntity>() {
      @Override
      public SponsorshipKeyEntity call() {
        // The false argument leaves the cursor unwrapped, which works here because the result is
        // read from the first row only.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfSponsorshipKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorship_key");
          final SponsorshipKeyEntity _result;
          // With no row the result is null. With several matching rows, only the first one the
          // cursor returns is used.
          if (_cursor.moveToFirst()) {
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpSponsorshipKey;
            // A NULL key is kept as a null String instead of being read with getString.
            if (_cursor.isNull(_cursorIndexOfSponsorshipKey)) {
              _tmpSponsorshipKey = null;
            } else {
              _tmpSponsorshipKey = _cursor.getString(_cursorIndexOfSponsorshipKey);
            }
            _result = new SponsorshipKeyEntity(_tmpUserId,_tmpSponsorshipKey);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query goes back to the pool, and the finally block
          // runs on both success and failure, including when a column lookup throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Loads the first row of UserEntity, or null for an empty table, decrypting the protected fields
  // and rebuilding the nested objects.
  @Override
  public Object getUser(final Continuation<? super UserEntity> continuation) {
    final String _sql = "SELECT * FROM UserEntity LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<UserEntity>() {
      @Override
      public UserEntity call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the row is read, and a missing
          // column raises an exception instead of returning a wrong position.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfCurrencyStr = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfResponseRate = CursorUtil.getColumnIndexOrThrow(_cursor, "response_rate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfVerifiedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "verification_status");
          final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_subscribed");
          final int _cursorIndexOfGuestPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "guestpoints");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfGeneralRate = CursorUtil.getColumnIndexOrThrow(_cursor, "generate_rate");
          final int _cursorIndexOfExchangeNb = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange_nb");
          final int _cursorIndexOfHadHomeCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "had_home_completed");
          final int _cursorIndexOfHadProfileCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "had_profile_completed");
          final int _cursorIndexOfVerifiedOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "verified_only");
          final int _cursorIndexOfHasGodfather = CursorUtil.getColumnIndexOrThrow(_cursor, "gas_godfather");
          final int _cursorIndexOfIsHeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_collection");
          final int _cursorIndexOfHasAlreadyStartedConversation = CursorUtil.getColumnIndexOrThrow(_cursor, "has_started_conversation");
          final int _cursorIndexOfHeCollectionVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_version");
          final int _cursorIndexOfCanCollectionMemberContactOtherMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "can_collection_member_contact");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptions");
          final int _cursorIndexOfTours = CursorUtil.getColumnIndexOrThrow(_cursor, "tours");
          final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "platforms");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_birthDate");
          final int _cursorIndexOfPlanning = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_planning");
          final int _cursorIndexOfMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_metric");
          final int _cursorIndexOfTidiness = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_tidiness");
          final int _cursorIndexOfCivility = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_civility");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_language");
          final int _cursorIndexOfFillingWrite = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_fillingWrite");
          final int _cursorIndexOfResponseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_responseTime");
          final int _cursorIndexOfLastConnexionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_lastConnexionAt");
          final int _cursorIndexOfPartnerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_partnerEmail");
          final int _cursorIndexOfSponsorshipKey = CursorUtil.getColumnIndexOrThrow(_cursor, "info_sponsorshipKey");
          final int _cursorIndexOfNbConnexion = CursorUtil.getColumnIndexOrThrow(_cursor, "info_nbConnexion");
          final int _cursorIndexOfImageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "info_imageStatus");
          final int _cursorIndexOfCountryHome = CursorUtil.getColumnIndexOrThrow(_cursor, "info_countryHome");
          final int _cursorIndexOfPhoneIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verif_isPhoneVerified");
          final int _cursorIndexOfEmailIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verif_isEmailVerified");
          // Subscription creation time has its own index variable, kept apart from the top-level
          // created_at index, because both columns end in createdAt.
          final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "subcreatedAt");
          final int _cursorIndexOfStartOn = CursorUtil.getColumnIndexOrThrow(_cursor, "substartOn");
          final int _cursorIndexOfEndOn = CursorUtil.getColumnIndexOrThrow(_cursor, "subendOn");
          final int _cursorIndexOfAutoRenew = CursorUtil.getColumnIndexOrThrow(_cursor, "subautoRenew");
          final UserEntity _result;
          // An empty table skips the whole mapping and returns null.
          if (_cursor.moveToFirst()) {
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final TextValue _tmpLastName;
            final String _tmp;
            // The stored text is read, or null if the column is NULL, and then passed to decrypt,
            // which yields a TextValue rather than a String. Email and phone follow the same
            // steps.
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLastName);
            }
            _tmpLastName = getService().decrypt(_tmp);
            final TextValue _tmpEmail;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEmail);
            }
            _tmpEmail = getService().decrypt(_tmp_1);
            final TextValue _tmpPhone;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPhone);
            }
            _tmpPhone = getService().decrypt(_tmp_2);
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            final String _tmpCurrencyStr;
            if (_cursor.isNull(_cursorIndexOfCurrencyStr)) {
              _tmpCurrencyStr = null;
            } else {
              _tmpCurrencyStr = _cursor.getString(_cursorIndexOfCurrencyStr);
            }
            final Integer _tmpResponseRate;
            if (_cursor.isNull(_cursorIndexOfResponseRate)) {
              _tmpResponseRate = null;
            } else {
              _tmpResponseRate = _cursor.getInt(_cursorIndexOfResponseRate);
            }
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final int _tmpVerifiedStatus;
            _tmpVerifiedStatus = _cursor.getInt(_cursorIndexOfVerifiedStatus);
            final boolean _tmpIsSubscribed;
            final int _tmp_3;
            // A non-null flag is read as an int and compared with zero, so a stored 2 would also
            // become true.
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSubscribed);
            _tmpIsSubscribed = _tmp_3 != 0;
            final Long _tmpGuestPoints;
            if (_cursor.isNull(_cursorIndexOfGuestPoints)) {
              _tmpGuestPoints = null;
            } else {
              _tmpGuestPoints = _cursor.getLong(_cursorIndexOfGuestPoints);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Float _tmpGeneralRate;
            if (_cursor.isNull(_cursorIndexOfGeneralRate)) {
              _tmpGeneralRate = null;
            } else {
              // Read with getFloat to match the Float field, even though the value was written
              // with bindDouble.
              _tmpGeneralRate = _cursor.getFloat(_cursorIndexOfGeneralRate);
            }
            final Integer _tmpExchangeNb;
            if (_cursor.isNull(_cursorIndexOfExchangeNb)) {
              _tmpExchangeNb = null;
            } else {
              _tmpExchangeNb = _cursor.getInt(_cursorIndexOfExchangeNb);
            }
            final boolean _tmpHadHomeCompleted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHadHomeCompleted);
            _tmpHadHomeCompleted = _tmp_4 != 0;
            final boolean _tmpHadProfileCompleted;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHadProfileCompleted);
            _tmpHadProfileCompleted = _tmp_5 != 0;
            // Tri-state decode: NULL gives null, 0 gives false, any other value gives true. The
            // next four flags and the collection contact flag use the same steps.
            final Boolean _tmpVerifiedOnly;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfVerifiedOnly)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfVerifiedOnly);
            }
            if (_tmp_6 == null) {
              _tmpVerifiedOnly = null;
            } else {
              _tmpVerifiedOnly = _tmp_6 != 0;
            }
            final Boolean _tmpHasGodfather;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfHasGodfather)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfHasGodfather);
            }
            if (_tmp_7 == null) {
              _tmpHasGodfather = null;
            } else {
              _tmpHasGodfather = _tmp_7 != 0;
            }
            final Boolean _tmpIsHeCollection;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsHeCollection)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsHeCollection);
            }
            if (_tmp_8 == null) {
              _tmpIsHeCollection = null;
            } else {
              _tmpIsHeCollection = _tmp_8 != 0;
            }
            final Boolean _tmpHasAlreadyStartedConversation;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfHasAlreadyStartedConversation)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfHasAlreadyStartedConversation);
            }
            if (_tmp_9 == null) {
              _tmpHasAlreadyStartedConversation = null;
            } else {
              _tmpHasAlreadyStartedConversation = _tmp_9 != 0;
            }
            final Integer _tmpHeCollectionVersion;
            if (_cursor.isNull(_cursorIndexOfHeCollectionVersion)) {
              _tmpHeCollectionVersion = null;
            } else {
              _tmpHeCollectionVersion = _cursor.getInt(_cursorIndexOfHeCollectionVersion);
            }
            final Boolean _tmpCanCollectionMemberContactOtherMembers;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCanCollectionMemberContactOtherMembers)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfCanCollectionMemberContactOtherMembers);
            }
            if (_tmp_10 == null) {
              _tmpCanCollectionMemberContactOtherMembers = null;
            } else {
              _tmpCanCollectionMemberContactOtherMembers = _tmp_10 != 0;
            }
            // JSON text, or null for a NULL column, goes to the matching converter's fromJson. The
            // same steps apply to descriptions, tours and platforms.
            final List<ImageEntry> _tmpImages;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = jsonConverter.fromJson(_tmp_11);
            final List<Description> _tmpDescriptions;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfDescriptions)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfDescriptions);
            }
            _tmpDescriptions = stringListConverter.fromJson(_tmp_12);
            final List<UserTour> _tmpTours;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfTours)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfTours);
            }
            _tmpTours = descriptionConverter.fromJson(_tmp_13);
            final List<UserPlatform> _tmpPlatforms;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfPlatforms)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfPlatforms);
            }
            _tmpPlatforms = tourConverter.fromJson(_tmp_14);
            final Profile _tmpProfile;
            // The Profile becomes null only when all eleven profile columns are NULL. If any one
            // is set, for example just birthDate, a Profile is built with the other ten fields
            // null. A Profile saved with every field null therefore reads back as null.
            if (_cursor.isNull(_cursorIndexOfProfileId) && _cursor.isNull(_cursorIndexOfBirthDate) && _cursor.isNull(_cursorIndexOfPlanning) && _cursor.isNull(_cursorIndexOfMetric) && _cursor.isNull(_cursorIndexOfTidiness) && _cursor.isNull(_cursorIndexOfCivility) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfFillingWrite) && _cursor.isNull(_cursorIndexOfResponseTime) && _cursor.isNull(_cursorIndexOfLastConnexionAt) && _cursor.isNull(_cursorIndexOfPartnerEmail)) {
              _tmpProfile = null;
            } else {
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfProfileId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfProfileId);
              }
              final String _tmpBirthDate;
              if (_cursor.isNull(_cursorIndexOfBirthDate)) {
                _tmpBirthDate = null;
              } else {
                _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
              }
              final Integer _tmpPlanning;
              if (_cursor.isNull(_cursorIndexOfPlanning)) {
                _tmpPlanning = null;
              } else {
                _tmpPlanning = _cursor.getInt(_cursorIndexOfPlanning);
              }
              final Integer _tmpMetric;
              if (_cursor.isNull(_cursorIndexOfMetric)) {
                _tmpMetric = null;
              } else {
                _tmpMetric = _cursor.getInt(_cursorIndexOfMetric);
              }
              final Integer _tmpTidiness;
              if (_cursor.isNull(_cursorIndexOfTidiness)) {
                _tmpTidiness = null;
              } else {
                _tmpTidiness = _cursor.getInt(_cursorIndexOfTidiness);
              }
              final Integer _tmpCivility;
              if (_cursor.isNull(_cursorIndexOfCivility)) {
                _tmpCivility = null;
              } else {
                _tmpCivility = _cursor.getInt(_cursorIndexOfCivility);
              }
              final Integer _tmpLanguage;
              if (_cursor.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _cursor.getInt(_cursorIndexOfLanguage);
              }
              final Integer _tmpFillingWrite;
              if (_cursor.isNull(_cursorIndexOfFillingWrite)) {
                _tmpFillingWrite = null;
              } else {
                _tmpFillingWrite = _cursor.getInt(_cursorIndexOfFillingWrite);
              }
              final Integer _tmpResponseTime;
              if (_cursor.isNull(_cursorIndexOfResponseTime)) {
                _tmpResponseTime = null;
              } else {
                _tmpResponseTime = _cursor.getInt(_cursorIndexOfResponseTime);
              }
              final String _tmpLastConnexionAt;
              if (_cursor.isNull(_cursorIndexOfLastConnexionAt)) {
                _tmpLastConnexionAt = null;
              } else {
                _tmpLastConnexionAt = _cursor.getString(_cursorIndexOfLastConnexionAt);
              }
              final String _tmpPartnerEmail;
              if (_cursor.isNull(_cursorIndexOfPartnerEmail)) {
                _tmpPartnerEmail = null;
              } else {
                _tmpPartnerEmail = _cursor.getString(_cursorIndexOfPartnerEmail);
              }
              _tmpProfile = new Profile(_tmpId,_tmpBirthDate,_tmpPlanning,_tmpMetric,_tmpTidiness,_tmpCivility,_tmpLanguage,_tmpFillingWrite,_tmpResponseTime,_tmpLastConnexionAt,_tmpPartnerEmail);
            }
            final UserInformation _tmpUserInformation;
            // UserInformation follows the same rule: it is null only when all four info_ columns
            // are NULL.
            if (_cursor.isNull(_cursorIndexOfSponsorshipKey) && _cursor.isNull(_cursorIndexOfNbConnexion) && _cursor.isNull(_cursorIndexOfImageStatus) && _cursor.isNull(_cursorIndexOfCountryHome)) {
              _tmpUserInformation = null;
            } else {
              final String _tmpSponsorshipKey;
              if (_cursor.isNull(_cursorIndexOfSponsorshipKey)) {
                _tmpSponsorshipKey = null;
              } else {
                _tmpSponsorshipKey = _cursor.getString(_cursorIndexOfSponsorshipKey);
              }
              final Integer _tmpNbConnexion;
              if (_cursor.isNull(_cursorIndexOfNbConnexion)) {
                _tmpNbConnexion = null;
              } else {
                _tmpNbConnexion = _cursor.getInt(_cursorIndexOfNbConnexion);
              }
              final Integer _tmpImageStatus;
              if (_cursor.isNull(_cursorIndexOfImageStatus)) {
                _tmpImageStatus = null;
              } else {
                _tmpImageStatus = _cursor.getInt(_cursorIndexOfImageStatus);
              }
              final String _tmpCountryHome;
              if (_cursor.isNull(_cursorIndexOfCountryHome)) {
                _tmpCountryHome = null;
              } else {
                _tmpCountryHome = _cursor.getString(_cursorIndexOfCountryHome);
              }
              _tmpUserInformation = new UserInformation(_tmpSponsorshipKey,_tmpNbConnexion,_tmpImageStatus,_tmpCountryHome);
            }
            final UserVerification _tmpVerification;
            // UserVerification is null only when both verif_ columns are NULL. Otherwise each flag
            // is decoded in three states.
            if (_cursor.isNull(_cursorIndexOfPhoneIsVerified) && _cursor.isNull(_cursorIndexOfEmailIsVerified)) {
              _tmpVerification = null;
            } else {
              final Boolean _tmpPhoneIsVerified;
              final Integer _tmp_15;
              if (_cursor.isNull(_cursorIndexOfPhoneIsVerified)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getInt(_cursorIndexOfPhoneIsVerified);
              }
              if (_tmp_15 == null) {
                _tmpPhoneIsVerified = null;
              } else {
                _tmpPhoneIsVerified = _tmp_15 != 0;
              }
              final Boolean _tmpEmailIsVerified;
              final Integer _tmp_16;
              if (_cursor.isNull(_cursorIndexOfEmailIsVerified)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getInt(_cursorIndexOfEmailIsVerified);
              }
              if (_tmp_16 == null) {
                _tmpEmailIsVerified = null;
              } else {
                _tmpEmailIsVerified = _tmp_16 != 0;
              }
              _tmpVerification = new UserVerification(_tmpPhoneIsVerified,_tmpEmailIsVerified);
            }
            final UserSubscription _tmpUserSubscription;
            // UserSubscription is null only when all four sub-prefixed columns are NULL.
            if (_cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfStartOn) && _cursor.isNull(_cursorIndexOfEndOn) && _cursor.isNull(_cursorIndexOfAutoRenew)) {
              _tmpUserSubscription = null;
            } else {
              final String _tmpCreatedAt_1;
              if (_cursor.isNull(_cursorIndexOfCreatedAt_1)) {
                _tmpCreatedAt_1 = null;
              } else {
                _tmpCreatedAt_1 = _cursor.getString(_cursorIndexOfCreatedAt_1);
              }
              final String _tmpStartOn;
              if (_cursor.isNull(_cursorIndexOfStartOn)) {
                _tmpStartOn = null;
              } else {
                _tmpStartOn = _cursor.getString(_cursorIndexOfStartOn);
              }
              final String _tmpEndOn;
              if (_cursor.isNull(_cursorIndexOfEndOn)) {
                _tmpEndOn = null;
              } else {
                _tmpEndOn = _cursor.getString(_cursorIndexOfEndOn);
              }
              final Boolean _tmpAutoRenew;
              final Integer _tmp_17;
              if (_cursor.isNull(_cursorIndexOfAutoRenew)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getInt(_cursorIndexOfAutoRenew);
              }
              if (_tmp_17 == null) {
                _tmpAutoRenew = null;
              } else {
                _tmpAutoRenew = _tmp_17 != 0;
              }
              _tmpUserSubscription = new UserSubscription(_tmpCreatedAt_1,_tmpStartOn,_tmpEndOn,_tmpAutoRenew);
            }
            // Argument order here differs from column order: the four nested objects come before
            // the four lists, so any change to UserEntity's constructor has to keep this call in
            // step.
            _result = new UserEntity(_tmpUid,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone,_tmpLocale,_tmpCurrencyStr,_tmpResponseRate,_tmpStatus,_tmpVerifiedStatus,_tmpIsSubscribed,_tmpGuestPoints,_tmpCreatedAt,_tmpGeneralRate,_tmpExchangeNb,_tmpHadHomeCompleted,_tmpHadProfileCompleted,_tmpVerifiedOnly,_tmpHasGodfather,_tmpIsHeCollection,_tmpHasAlreadyStartedConversation,_tmpHeCollectionVersion,_tmpCanCollectionMemberContactOtherMembers,_tmpProfile,_tmpUserInformation,_tmpVerification,_tmpUserSubscription,_tmpImages,_tmpDescriptions,_tmpTours,_tmpPlatforms);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Inserts the whole list in one transaction, so a failure on any element rolls back all of them;
  // an empty list commits with no rows written.
  @Override
  public Object insertGuestPointValues(final List<GuestPointValueEntity> guestPointValues,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        database.beginTransaction();
        try {
          // Each element is bound and executed in turn on one statement held by the adapter, using
          // INSERT OR REPLACE.
          guestPointValueInsertionAdapter.insert(guestPointValues);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Reads every guest point value row. An empty table yields an empty list, not null.
  @Override
  public Object getGuestPointValues(final Continuation<? super List<GuestPointValueEntity>> continuation) {
    final String _sql = "SELECT * FROM guest_points_values";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<GuestPointValueEntity>>() {
      @Override
      @NonNull
      public List<GuestPointValueEntity> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // The list is sized from the cursor's row count, so it does not grow while rows are
          // added.
          final List<GuestPointValueEntity> _result = new ArrayList<GuestPointValueEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row once and runs
          // zero times for an empty result.
          while (_cursor.moveToNext()) {
            final GuestPointValueEntity _item;
            final String _tmpType;
            // type and value are read without isNull checks, matching the bind above, which also
            // writes them without null branches.
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final int _tmpValue;
            _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            _item = new GuestPointValueEntity(_tmpType,_tmpValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Wraps the user insert in Room's suspending withTransaction, so the suspend work started inside
  // runs as one database transaction and the caller resumes when it completes.
  @Override
  public Object insertUserInTransaction(final UserEntity user, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(final Continuation<? super Unit> transactionContinuation) {
        // The transaction's own continuation is passed on, not the outer one, so insertUserDirect
        // runs inside the transaction scope.
        return UserDaoImpl.this.insertUserDirect(user, transactionContinuation);
      }
    }, continuation);
  }

  // Inserts or replaces one sponsorship key row in its own transaction, resuming the caller with
  // Unit after the commit.
  @Override
  public Object insertSponsorshipKey(final SponsorshipKeyEntity sponsorshipKey,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        database.beginTransaction();
        try {
          // An exception from the insert skips setTransactionSuccessful, so endTransaction rolls
          // it back and the exception reaches the caller's coroutine.
          sponsorshipKeyInsertionAdapter.insert(sponsorshipKey);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }
}
