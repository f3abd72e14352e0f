/*
 * Implements AppDatabase on Room: it declares the SQLite schema of ten entity tables plus
 * room_master_table, hands out one lazily built DAO per data area, and supplies the callbacks Room
 * runs when the file is created, migrated, validated and opened. Control starts in
 * createOpenHelper, whose RoomOpenHelper calls createAllTables or the migration path, checks every
 * table with onValidateSchema, and on open stores mDatabase and prepares the invalidation tracker,
 * whose table list comes from createInvalidationTracker. The five DAO accessors share this
 * object's monitor and pass it to each DAO. The same ten table names must stay in step across
 * createAllTables, dropAllTables, clearAllTables, createInvalidationTracker and onValidateSchema.
 */
package com.gardevel.core.data.common.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The concrete database class. Each public accessor returns a DAO built against this instance, and
 * each protected override gives Room one piece of the schema: the tracked table names, the open
 * helper with its create, migrate and validate callbacks, the empty auto-migration setup and the
 * converters each DAO needs. The file itself is opened lazily through getOpenHelper(), which is
 * built from createOpenHelper; clearAllTables is the only method here that asks for a connection
 * directly.
 */
@SuppressWarnings({"unchecked"})
public final class AppDatabase_Impl extends AppDatabase {


    // Cached ExchangeDao, null until exchangeDao() first runs and never cleared afterwards.
    // volatile makes a fully built instance visible to threads that read it outside the lock,
    // which the unlocked fast path in exchangeDao() depends on.
    private volatile app.exchange2.ExchangeDao _exchangeDao;

    // Cached FavoriteDao returned by pageCache(); it follows the same null-until-first-use rule
    // and volatile publication as the other four DAO fields.
    private volatile app.favorites.dao.FavoriteDao _pageCache;

    // Cached home.HomeExchangeDao. The object stored in it is an app.home.dao.HomeDaoImpl, so the
    // declared type and the built class come from different packages.
    private volatile home.HomeExchangeDao _homeExchangeDao;

    // Cached PaymentDao, built once by paymentDao() and read without locking from then on.
    private volatile payment.PaymentDao _paymentDao;

    // Cached UserDao, built once by userDao(); like the other DAO fields it lives as long as this
    // database object.
    private volatile user.db.UserDao _userDao;

    // Returns the single ExchangeDao of this database, built on first use with double-checked
    // locking. Example with two threads calling at the same moment: both see null on the unlocked
    // read, one takes the lock, finds null and builds the DAO; the other then takes the lock,
    // finds the field set and returns that same object, so only one ExchangeDaoImpl is ever
    // constructed for this database.
    @Override
    public app.exchange2.ExchangeDao exchangeDao() {
        // Fast path: once the field is set, callers return without taking the lock at all. This
        // unlocked read is only correct because the field is volatile.
        if (_exchangeDao != null) {
            // Most calls end here, after the first one has built the DAO.
            return _exchangeDao;
        } else {
            // The lock is this database object, which all five accessors share, so the first-time
            // creation of one DAO can briefly wait on another's; after creation no accessor locks
            // again.
            synchronized(this) {
                // Second check inside the lock: another thread may have built the DAO between the
                // unlocked read and entering the monitor, and building again here would replace an
                // instance that thread has already handed out.
                if(_exchangeDao == null) {
                    // The DAO receives this database, so its queries and transactions go through
                    // the same open helper and invalidation tracker as every other DAO.
                    _exchangeDao = new app.exchange2.ExchangeDaoImpl(this);
                }
                // Returning the field from inside the block means a caller always gets the
                // instance that is actually stored, whichever thread built it.
                return _exchangeDao;
            }
        }
    }

    // Same lazy pattern. The returned object is a FavoriteDao_Impl exposed through the FavoriteDao
    // type, and only one instance is ever created per database.
    @Override
    public app.favorites.dao.FavoriteDao pageCache() {
        if (_pageCache != null) {
            return _pageCache;
        } else {
            synchronized(this) {
                // Re-checked under the shared monitor for the same reason as in exchangeDao(); the
                // field keeps its odd name while holding the favorites DAO.
                if(_pageCache == null) {
                    // FavoriteDao_Impl gets this database as its only constructor argument, like
                    // the other DAO implementations.
                    _pageCache = new app.favorites.dao.FavoriteDao_Impl(this);
                }
                return _pageCache;
            }
        }
    }

    // Returns the single home.HomeExchangeDao, built lazily as an app.home.dao.HomeDaoImpl. Its
    // converter list is registered in getRequiredTypeConverters under home.HomeExchangeDao, the
    // same type this method returns, so the build-time converter check covers the type callers
    // actually see.
    @Override
    public home.HomeExchangeDao homeExchangeDao() {
        // Unlocked read; safe only because the field is volatile.
        if (_homeExchangeDao != null) {
            return _homeExchangeDao;
        } else {
            synchronized(this) {
                // Re-check after entering the monitor so a DAO built meanwhile by another thread
                // is reused, not replaced.
                if(_homeExchangeDao == null) {
                    _homeExchangeDao = new app.home.dao.HomeDaoImpl(this);
                }
                return _homeExchangeDao;
            }
        }
    }

    // Returns the single PaymentDao, built lazily as a payment.PaymentDaoImpl under the monitor
    // shared with the other accessors. The converters that implementation needs are declared under
    // PaymentDao in getRequiredTypeConverters.
    @Override
    public payment.PaymentDao paymentDao() {
        if (_paymentDao != null) {
            return _paymentDao;
        } else {
            synchronized(this) {
                // Same second check as in exchangeDao(): only the first thread through the lock
                // constructs the implementation.
                if(_paymentDao == null) {
                    _paymentDao = new payment.PaymentDaoImpl(this);
                }
                return _paymentDao;
            }
        }
    }

    // Returns the single UserDao, built lazily as a user.db.UserDaoImpl. Unlike the other four
    // entries, the list registered for it in getRequiredTypeConverters comes from
    // getRequiredDependencies() instead of getRequiredConverters().
    @Override
    public user.db.UserDao userDao() {
        if (_userDao != null) {
            return _userDao;
        } else {
            synchronized(this) {
                // Checked again under the lock, so concurrent first calls still end with one
                // UserDaoImpl.
                if(_userDao == null) {
                    _userDao = new user.db.UserDaoImpl(this);
                }
                return _userDao;
            }
        }
    }

    // Empties every table in one transaction. Foreign keys are off during it when the schema
    // declares any; none are declared here, so the flag stays false.
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the database was built to allow main-thread
        // queries, because the deletes, the checkpoint and VACUUM below can all take noticeable
        // time.
        super.assertNotMainThread();
        // Asking for the writable database opens the file if it is not open yet, which can run the
        // create or migrate callbacks of createOpenHelper before any delete runs.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction is opened through RoomDatabase rather than directly on _db, so the
            // invalidation tracker takes part in it; all ten deletes then commit or roll back
            // together.
            super.beginTransaction();
            // A DELETE without WHERE removes every row but keeps the table and its columns. The
            // ten names here match the list in createInvalidationTracker and dropAllTables;
            // room_master_table is not among them, so the stored identity hash survives a clear.
            _db.execSQL("DELETE FROM `UserEntity`");
            _db.execSQL("DELETE FROM `HomeEntity`");
            _db.execSQL("DELETE FROM `cards_payment_methods`");
            _db.execSQL("DELETE FROM `braintree_payment_methods`");
            _db.execSQL("DELETE FROM `exchanges`");
            _db.execSQL("DELETE FROM `exchanges_count`");
            _db.execSQL("DELETE FROM `favorites`");
            _db.execSQL("DELETE FROM `favorites_total`");
            _db.execSQL("DELETE FROM `sponsorship_keys`");
            _db.execSQL("DELETE FROM `guest_points_values`");
            // Marks the work as committed. If any DELETE throws first, this line is skipped and
            // endTransaction in the finally block rolls back all the deletes that had already run.
            super.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure. When this call closes the outermost transaction the
            // deletes become permanent, and RoomDatabase then lets the invalidation tracker notify
            // observers of the cleared tables.
            super.endTransaction();
            // In write-ahead-log mode this copies the log back into the main database file. The
            // statement is issued as a query, so it returns a cursor, which is closed at once
            // because only the side effect is wanted. It also runs after a rollback.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside an open transaction. This matters when the caller
            // already held a transaction: endTransaction then only closed the nested level, the
            // outer transaction is still open, and VACUUM is skipped.
            if (!_db.inTransaction()) {
                // VACUUM rebuilds the database file, returning the pages freed by the deletes so
                // the file shrinks on disk.
                _db.execSQL("VACUUM");
            }
        }
    }

    // Names the tables the invalidation tracker watches; the tracker only knows the tables listed
    // here. Both maps are empty because this schema has no full-text-search tables with shadow
    // tables and no views, and capacity 0 reflects that nothing is put into them.
    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The ten names must match the tables created in createAllTables, since the tracker
        // installs its change triggers by table name; a table added to the schema but left out
        // here would change without its observers being told.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserEntity","HomeEntity","cards_payment_methods","braintree_payment_methods","exchanges","exchanges_count","favorites","favorites_total","sponsorship_keys","guest_points_values");
    }

    // Builds the SupportSQLiteOpenHelper behind every connection. The RoomOpenHelper callback
    // wraps the delegate below: on a new file it runs createAllTables and then onCreate; on a
    // version change with migrations it runs onPreMigrate, the migrations, onValidateSchema and
    // onPostMigrate; with destructive fallback it runs dropAllTables and then createAllTables; and
    // on every open it checks the stored identity hash before calling onOpen.
    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
        // 47 is the schema version given to the delegate, which Room compares with the version
        // stored in the file to choose between create, migrate and a plain open. The first string
        // passed after the delegate is the identity hash and must equal the value inserted into
        // room_master_table in createAllTables; the second is accepted as an alternative when an
        // existing file is checked.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(47) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // 48 columns with id as the INTEGER primary key, so SQLite uses id as the rowid.
                // Only five columns are NOT NULL: id, verification_status, is_subscribed,
                // had_home_completed and had_profile_completed. The prefixed groups (profile_,
                // info_, verif_, sub) reappear in exchanges with an interlocutor_ prefix in front.
                db.execSQL("CREATE TABLE IF NOT EXISTS `UserEntity` (`id` INTEGER NOT NULL, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `phone` TEXT, `locale` TEXT, `currency` TEXT, `response_rate` INTEGER, `status` INTEGER, `verification_status` INTEGER NOT NULL, `is_subscribed` INTEGER NOT NULL, `guestpoints` INTEGER, `created_at` TEXT, `generate_rate` REAL, `exchange_nb` INTEGER, `had_home_completed` INTEGER NOT NULL, `had_profile_completed` INTEGER NOT NULL, `verified_only` INTEGER, `gas_godfather` INTEGER, `is_collection` INTEGER, `has_started_conversation` INTEGER, `collection_version` INTEGER, `can_collection_member_contact` INTEGER, `images` TEXT, `descriptions` TEXT, `tours` TEXT, `platforms` TEXT, `profile_id` INTEGER, `profile_birthDate` TEXT, `profile_planning` INTEGER, `profile_metric` INTEGER, `profile_tidiness` INTEGER, `profile_civility` INTEGER, `profile_language` INTEGER, `profile_fillingWrite` INTEGER, `profile_responseTime` INTEGER, `profile_lastConnexionAt` TEXT, `profile_partnerEmail` TEXT, `info_sponsorshipKey` TEXT, `info_nbConnexion` INTEGER, `info_imageStatus` INTEGER, `info_countryHome` TEXT, `verif_isPhoneVerified` INTEGER, `verif_isEmailVerified` INTEGER, `subcreatedAt` TEXT, `substartOn` TEXT, `subendOn` TEXT, `subautoRenew` INTEGER, PRIMARY KEY(`id`))");
                // 57 columns keyed by homeId, the only NOT NULL column. homeLongitude and
                // homeLatitude are declared TEXT rather than REAL, so SQL comparisons or ordering
                // on them work on text, not numbers.
                db.execSQL("CREATE TABLE IF NOT EXISTS `HomeEntity` (`homeId` INTEGER NOT NULL, `userId` INTEGER, `address` TEXT, `type` INTEGER, `capacity` INTEGER, `completionRate` INTEGER, `isVerified` INTEGER, `status` INTEGER, `contactAllowed` INTEGER, `isReciprocalFree` INTEGER, `guestpoint` INTEGER, `maxGPNight` INTEGER, `estimatedValue` INTEGER, `globalRating` REAL, `numberOfFans` INTEGER, `homeLongitude` TEXT, `homeLatitude` TEXT, `isHeCollection` INTEGER, `isSearchHeCollectionOnly` INTEGER, `homeDescription` TEXT, `images` TEXT, `personal` INTEGER, `others` INTEGER, `multimedia` INTEGER, `practical` INTEGER, `outdoor` INTEGER, `rule` INTEGER, `favor` INTEGER, `various` INTEGER, `transportation` INTEGER, `eco` INTEGER, `remote` INTEGER, `kids` INTEGER, `animal` INTEGER, `surrounding` INTEGER, `surface` REAL, `sizeUnit` TEXT, `localizedSurface` REAL, `childrenBedUp` INTEGER, `doubleBedUp` INTEGER, `childrenBed` INTEGER, `bathroomNb` INTEGER, `babyBed` INTEGER, `babyBedUp` INTEGER, `singleBedUp` INTEGER, `bigDoubleBed` INTEGER, `doubleBed` INTEGER, `singleBed` INTEGER, `isUsBedType` INTEGER, `bedroomNb` INTEGER, `locationType` INTEGER, `descriptionType` INTEGER, `residenceType` INTEGER, `country` TEXT, `admin1` TEXT, `admin2` TEXT, `admin3` TEXT, PRIMARY KEY(`homeId`))");
                // All eight columns are NOT NULL. The primary key id is TEXT, so it is an ordinary
                // unique key rather than a rowid alias; expiry month and year are stored as two
                // separate integers.
                db.execSQL("CREATE TABLE IF NOT EXISTS `cards_payment_methods` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `brand` TEXT NOT NULL, `month_expiration` INTEGER NOT NULL, `year_expiration` INTEGER NOT NULL, `last_four_digits` TEXT NOT NULL, `is_expired` INTEGER NOT NULL, `is_default` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Second payment-method table, four columns, all NOT NULL, also keyed by a TEXT id
                // and carrying an email instead of card fields.
                db.execSQL("CREATE TABLE IF NOT EXISTS `braintree_payment_methods` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `email` TEXT NOT NULL, `is_default` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // 117 columns: 12 of the exchange itself, then 48 with an interlocutor_ prefix
                // that repeat the UserEntity columns and 57 with a home_ prefix that repeat the
                // HomeEntity columns (12 + 48 + 57 = 117). Only id is NOT NULL, so columns such as
                // interlocutor_verification_status accept NULL here although the matching
                // UserEntity column does not. start_on and end_on are INTEGER while the date-like
                // UserEntity columns are TEXT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `exchanges` (`id` INTEGER NOT NULL, `user_id` INTEGER, `conversation_id` INTEGER, `type` TEXT, `start_on` INTEGER, `end_on` INTEGER, `guest_nb` INTEGER, `night_nb` INTEGER, `gp_amount` INTEGER, `is_reciprocal` INTEGER, `can_rate` INTEGER, `can_cancel` INTEGER, `interlocutor_id` INTEGER, `interlocutor_first_name` TEXT, `interlocutor_last_name` TEXT, `interlocutor_email` TEXT, `interlocutor_phone` TEXT, `interlocutor_locale` TEXT, `interlocutor_currency` TEXT, `interlocutor_response_rate` INTEGER, `interlocutor_status` INTEGER, `interlocutor_verification_status` INTEGER, `interlocutor_is_subscribed` INTEGER, `interlocutor_guestpoints` INTEGER, `interlocutor_created_at` TEXT, `interlocutor_generate_rate` REAL, `interlocutor_exchange_nb` INTEGER, `interlocutor_had_home_completed` INTEGER, `interlocutor_had_profile_completed` INTEGER, `interlocutor_verified_only` INTEGER, `interlocutor_gas_godfather` INTEGER, `interlocutor_is_collection` INTEGER, `interlocutor_has_started_conversation` INTEGER, `interlocutor_collection_version` INTEGER, `interlocutor_can_collection_member_contact` INTEGER, `interlocutor_images` TEXT, `interlocutor_descriptions` TEXT, `interlocutor_tours` TEXT, `interlocutor_platforms` TEXT, `interlocutor_profile_id` INTEGER, `interlocutor_profile_birthDate` TEXT, `interlocutor_profile_planning` INTEGER, `interlocutor_profile_metric` INTEGER, `interlocutor_profile_tidiness` INTEGER, `interlocutor_profile_civility` INTEGER, `interlocutor_profile_language` INTEGER, `interlocutor_profile_fillingWrite` INTEGER, `interlocutor_profile_responseTime` INTEGER, `interlocutor_profile_lastConnexionAt` TEXT, `interlocutor_profile_partnerEmail` TEXT, `interlocutor_info_sponsorshipKey` TEXT, `interlocutor_info_nbConnexion` INTEGER, `interlocutor_info_imageStatus` INTEGER, `interlocutor_info_countryHome` TEXT, `interlocutor_verif_isPhoneVerified` INTEGER, `interlocutor_verif_isEmailVerified` INTEGER, `interlocutor_subcreatedAt` TEXT, `interlocutor_substartOn` TEXT, `interlocutor_subendOn` TEXT, `interlocutor_subautoRenew` INTEGER, `home_homeId` INTEGER, `home_userId` INTEGER, `home_address` TEXT, `home_type` INTEGER, `home_capacity` INTEGER, `home_completionRate` INTEGER, `home_isVerified` INTEGER, `home_status` INTEGER, `home_contactAllowed` INTEGER, `home_isReciprocalFree` INTEGER, `home_guestpoint` INTEGER, `home_maxGPNight` INTEGER, `home_estimatedValue` INTEGER, `home_globalRating` REAL, `home_numberOfFans` INTEGER, `home_homeLongitude` TEXT, `home_homeLatitude` TEXT, `home_isHeCollection` INTEGER, `home_isSearchHeCollectionOnly` INTEGER, `home_homeDescription` TEXT, `home_images` TEXT, `home_personal` INTEGER, `home_others` INTEGER, `home_multimedia` INTEGER, `home_practical` INTEGER, `home_outdoor` INTEGER, `home_rule` INTEGER, `home_favor` INTEGER, `home_various` INTEGER, `home_transportation` INTEGER, `home_eco` INTEGER, `home_remote` INTEGER, `home_kids` INTEGER, `home_animal` INTEGER, `home_surrounding` INTEGER, `home_surface` REAL, `home_sizeUnit` TEXT, `home_localizedSurface` REAL, `home_childrenBedUp` INTEGER, `home_doubleBedUp` INTEGER, `home_childrenBed` INTEGER, `home_bathroomNb` INTEGER, `home_babyBed` INTEGER, `home_babyBedUp` INTEGER, `home_singleBedUp` INTEGER, `home_bigDoubleBed` INTEGER, `home_doubleBed` INTEGER, `home_singleBed` INTEGER, `home_isUsBedType` INTEGER, `home_bedroomNb` INTEGER, `home_locationType` INTEGER, `home_descriptionType` INTEGER, `home_residenceType` INTEGER, `home_country` TEXT, `home_admin1` TEXT, `home_admin2` TEXT, `home_admin3` TEXT, PRIMARY KEY(`id`))");
                // One row per my_exchanges_tab value, the TEXT primary key; a second row with the
                // same tab value conflicts with the first. All three columns are NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `exchanges_count` (`my_exchanges_tab` TEXT NOT NULL, `total` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`my_exchanges_tab`))");
                // home_id is the primary key but is not declared NOT NULL. Because its type is
                // INTEGER it is the rowid alias, so inserting NULL makes SQLite assign a fresh id
                // instead of failing. creation_order is the only NOT NULL column of the 21.
                db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`home_id` INTEGER, `creation_order` INTEGER NOT NULL, `descriptions` TEXT, `rating` REAL, `guest_points` INTEGER, `verification_status` INTEGER, `pictures` TEXT, `capacity` INTEGER, `is_collection` INTEGER, `type` INTEGER, `admins_country` TEXT, `admins_admin1` TEXT, `admins_admin2` TEXT, `admins_admin3` TEXT, `user_id` INTEGER, `user_response_rate` INTEGER, `user_exchange_nb` INTEGER, `user_first_name` TEXT, `user_general_rate` REAL, `user_loyalty` INTEGER, `user_profile_pictures` TEXT, PRIMARY KEY(`home_id`))");
                // The only table declared with AUTOINCREMENT, so SQLite records its highest id in
                // sqlite_sequence and never reuses an id, even after clearAllTables has deleted
                // every row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `favorites_total` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `total` INTEGER NOT NULL)");
                // One row per userId; sponsorship_key may be NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `sponsorship_keys` (`userId` INTEGER NOT NULL, `sponsorship_key` TEXT, PRIMARY KEY(`userId`))");
                // One value per TEXT type key; both columns are NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `guest_points_values` (`type` TEXT NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`type`))");
                // room_master_table holds only the identity hash. It is not an entity table, so
                // clearAllTables, dropAllTables and the invalidation tracker all leave it out.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with a fixed id keeps exactly one row: running this again
                // after dropAllTables overwrites the stored hash instead of adding a second row.
                // The hash written here must equal the identity hash passed to RoomOpenHelper, or
                // the check on open fails.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b746e60998d6b95d4f977e7bafc0ee2a')");
            }

            // Used by destructive fallback: drops every entity table and all its rows, after which
            // RoomOpenHelper calls createAllTables to rebuild them empty. IF EXISTS keeps it from
            // failing on a file that lacks some of the tables.
            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `UserEntity`");
                db.execSQL("DROP TABLE IF EXISTS `HomeEntity`");
                db.execSQL("DROP TABLE IF EXISTS `cards_payment_methods`");
                db.execSQL("DROP TABLE IF EXISTS `braintree_payment_methods`");
                db.execSQL("DROP TABLE IF EXISTS `exchanges`");
                db.execSQL("DROP TABLE IF EXISTS `exchanges_count`");
                db.execSQL("DROP TABLE IF EXISTS `favorites`");
                db.execSQL("DROP TABLE IF EXISTS `favorites_total`");
                db.execSQL("DROP TABLE IF EXISTS `sponsorship_keys`");
                db.execSQL("DROP TABLE IF EXISTS `guest_points_values`");
                // mCallbacks is null when no RoomDatabase.Callback was registered, hence the
                // check.
                if (mCallbacks != null) {
                    // Callbacks are told only after all ten drops, so each one sees the tables
                    // already gone.
                    for (RoomDatabase.Callback callback  : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            // Runs once on a new file, after createAllTables, and only forwards to the registered
            // callbacks; a callback that seeds data therefore finds every table already created.
            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback  : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            // Runs on each open, after RoomOpenHelper has checked the stored identity hash.
            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // mDatabase is set first so that the tracker setup and the callbacks below find
                // the connection already recorded on this database.
                mDatabase = db;
                // Prepares the invalidation tracker on this connection. It runs before the
                // callbacks, so the tracker is ready by the time any of them uses the database.
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback  : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            // Empty: nothing has to happen before migrations run.
            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            // Runs after the migrations and a passing onValidateSchema. It drops the triggers Room
            // uses to keep full-text-search tables in sync; this schema declares no such tables,
            // so it only removes any that a migration left behind.
            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares each table the entities expect with what the file holds, in the same order
            // as createAllTables, and returns an invalid result at the first mismatch, so later
            // tables are not examined. RoomOpenHelper calls it after migrations and when a new
            // file already held tables; an invalid result makes Room throw with the message built
            // here.
            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Each Column gives the name, declared type, whether it is NOT NULL, its position
                // in the primary key (1 for the key column, 0 for the rest), its default (null
                // means no DEFAULT is expected) and where the expectation came from. The HashMap
                // argument is only an initial size; 48 equals the column count, but another number
                // would not change the result.
                final HashMap<String, TableInfo.Column> _columnsUserEntity = new HashMap<String, TableInfo.Column>(48);
                // notNull true and primary-key position 1 mirror INTEGER NOT NULL and PRIMARY
                // KEY(id) in createAllTables.
                _columnsUserEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("response_rate", new TableInfo.Column("response_rate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // One of the five UserEntity columns expected NOT NULL; a file in which it accepts
                // NULL fails the check even if every other column matches.
                _columnsUserEntity.put("verification_status", new TableInfo.Column("verification_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("is_subscribed", new TableInfo.Column("is_subscribed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("guestpoints", new TableInfo.Column("guestpoints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Declared REAL, the only floating-point column of UserEntity.
                _columnsUserEntity.put("generate_rate", new TableInfo.Column("generate_rate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("exchange_nb", new TableInfo.Column("exchange_nb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("had_home_completed", new TableInfo.Column("had_home_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("had_profile_completed", new TableInfo.Column("had_profile_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("verified_only", new TableInfo.Column("verified_only", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("gas_godfather", new TableInfo.Column("gas_godfather", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("is_collection", new TableInfo.Column("is_collection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("has_started_conversation", new TableInfo.Column("has_started_conversation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("collection_version", new TableInfo.Column("collection_version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("can_collection_member_contact", new TableInfo.Column("can_collection_member_contact", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("descriptions", new TableInfo.Column("descriptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("tours", new TableInfo.Column("tours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("platforms", new TableInfo.Column("platforms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("profile_id", new TableInfo.Column("profile_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("profile_birthDate", new TableInfo.Column("profile_birthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("profile_planning", new TableInfo.Column("profile_planning", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("profile_metric", new TableInfo.Column("profile_metric", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("profile_tidiness", new TableInfo.Column("profile_tidiness", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("profile_civility", new TableInfo.Column("profile_civility", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("profile_language", new TableInfo.Column("profile_language", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("profile_fillingWrite", new TableInfo.Column("profile_fillingWrite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("profile_responseTime", new TableInfo.Column("profile_responseTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("profile_lastConnexionAt", new TableInfo.Column("profile_lastConnexionAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("profile_partnerEmail", new TableInfo.Column("profile_partnerEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("info_sponsorshipKey", new TableInfo.Column("info_sponsorshipKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("info_nbConnexion", new TableInfo.Column("info_nbConnexion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("info_imageStatus", new TableInfo.Column("info_imageStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("info_countryHome", new TableInfo.Column("info_countryHome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("verif_isPhoneVerified", new TableInfo.Column("verif_isPhoneVerified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("verif_isEmailVerified", new TableInfo.Column("verif_isEmailVerified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("subcreatedAt", new TableInfo.Column("subcreatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("substartOn", new TableInfo.Column("substartOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("subendOn", new TableInfo.Column("subendOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserEntity.put("subautoRenew", new TableInfo.Column("subautoRenew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty sets mean the table must have no foreign keys and no indices; an index
                // added to the file with CREATE INDEX by a migration, without being listed here,
                // also fails the comparison.
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserEntity = new TableInfo("UserEntity", _columnsUserEntity, _foreignKeysUserEntity, _indicesUserEntity);
                final TableInfo _existingUserEntity = TableInfo.read(db, "UserEntity");
                // equals compares the columns by name, type affinity, nullability, primary-key
                // position and default, plus foreign keys and indices; the order of entries in the
                // map does not matter.
                if (! _infoUserEntity.equals(_existingUserEntity)) {
                    // The message names the table and its entity class and prints both
                    // descriptions, so the differing column can be found by comparing the Expected
                    // and Found parts.
                    return new RoomOpenHelper.ValidationResult(false, "UserEntity(com.gardevel.core.data.user.datasources.database.entities.UserEntity).\n"
                            + " Expected:\n" + _infoUserEntity + "\n"
                            + " Found:\n" + _existingUserEntity);
                }
                // 57 expected columns, matching HomeEntity in createAllTables.
                final HashMap<String, TableInfo.Column> _columnsHomeEntity = new HashMap<String, TableInfo.Column>(57);
                // homeId is the only column expected NOT NULL and the only primary-key column.
                _columnsHomeEntity.put("homeId", new TableInfo.Column("homeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("capacity", new TableInfo.Column("capacity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("completionRate", new TableInfo.Column("completionRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("isVerified", new TableInfo.Column("isVerified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("contactAllowed", new TableInfo.Column("contactAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("isReciprocalFree", new TableInfo.Column("isReciprocalFree", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("guestpoint", new TableInfo.Column("guestpoint", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("maxGPNight", new TableInfo.Column("maxGPNight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("estimatedValue", new TableInfo.Column("estimatedValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("globalRating", new TableInfo.Column("globalRating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("numberOfFans", new TableInfo.Column("numberOfFans", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Expected as TEXT; declaring the coordinates REAL in a migration would change the
                // affinity and fail validation.
                _columnsHomeEntity.put("homeLongitude", new TableInfo.Column("homeLongitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("homeLatitude", new TableInfo.Column("homeLatitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("isHeCollection", new TableInfo.Column("isHeCollection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("isSearchHeCollectionOnly", new TableInfo.Column("isSearchHeCollectionOnly", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("homeDescription", new TableInfo.Column("homeDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("personal", new TableInfo.Column("personal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("others", new TableInfo.Column("others", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("multimedia", new TableInfo.Column("multimedia", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("practical", new TableInfo.Column("practical", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("outdoor", new TableInfo.Column("outdoor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("rule", new TableInfo.Column("rule", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("favor", new TableInfo.Column("favor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("various", new TableInfo.Column("various", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("transportation", new TableInfo.Column("transportation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("eco", new TableInfo.Column("eco", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("remote", new TableInfo.Column("remote", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("kids", new TableInfo.Column("kids", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("animal", new TableInfo.Column("animal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("surrounding", new TableInfo.Column("surrounding", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("surface", new TableInfo.Column("surface", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("sizeUnit", new TableInfo.Column("sizeUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("localizedSurface", new TableInfo.Column("localizedSurface", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("childrenBedUp", new TableInfo.Column("childrenBedUp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("doubleBedUp", new TableInfo.Column("doubleBedUp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("childrenBed", new TableInfo.Column("childrenBed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("bathroomNb", new TableInfo.Column("bathroomNb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("babyBed", new TableInfo.Column("babyBed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("babyBedUp", new TableInfo.Column("babyBedUp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("singleBedUp", new TableInfo.Column("singleBedUp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("bigDoubleBed", new TableInfo.Column("bigDoubleBed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("doubleBed", new TableInfo.Column("doubleBed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("singleBed", new TableInfo.Column("singleBed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("isUsBedType", new TableInfo.Column("isUsBedType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("bedroomNb", new TableInfo.Column("bedroomNb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("locationType", new TableInfo.Column("locationType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("descriptionType", new TableInfo.Column("descriptionType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("residenceType", new TableInfo.Column("residenceType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("admin1", new TableInfo.Column("admin1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("admin2", new TableInfo.Column("admin2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeEntity.put("admin3", new TableInfo.Column("admin3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHomeEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHomeEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHomeEntity = new TableInfo("HomeEntity", _columnsHomeEntity, _foreignKeysHomeEntity, _indicesHomeEntity);
                final TableInfo _existingHomeEntity = TableInfo.read(db, "HomeEntity");
                if (! _infoHomeEntity.equals(_existingHomeEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "HomeEntity(com.gardevel.core.data.home.datasources.database.entities.HomeEntity).\n"
                            + " Expected:\n" + _infoHomeEntity + "\n"
                            + " Found:\n" + _existingHomeEntity);
                }
                // Eight columns, all expected NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsCardsPaymentMethods = new HashMap<String, TableInfo.Column>(8);
                // TEXT primary key at position 1; the remaining seven columns have position 0.
                _columnsCardsPaymentMethods.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsPaymentMethods.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsPaymentMethods.put("brand", new TableInfo.Column("brand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsPaymentMethods.put("month_expiration", new TableInfo.Column("month_expiration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsPaymentMethods.put("year_expiration", new TableInfo.Column("year_expiration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsPaymentMethods.put("last_four_digits", new TableInfo.Column("last_four_digits", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsPaymentMethods.put("is_expired", new TableInfo.Column("is_expired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardsPaymentMethods.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCardsPaymentMethods = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCardsPaymentMethods = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCardsPaymentMethods = new TableInfo("cards_payment_methods", _columnsCardsPaymentMethods, _foreignKeysCardsPaymentMethods, _indicesCardsPaymentMethods);
                final TableInfo _existingCardsPaymentMethods = TableInfo.read(db, "cards_payment_methods");
                if (! _infoCardsPaymentMethods.equals(_existingCardsPaymentMethods)) {
                    return new RoomOpenHelper.ValidationResult(false, "cards_payment_methods(com.gardevel.core.data.payment.datasources.database.entity.PaymentCardPersistent).\n"
                            + " Expected:\n" + _infoCardsPaymentMethods + "\n"
                            + " Found:\n" + _existingCardsPaymentMethods);
                }
                // Four columns, all expected NOT NULL, keyed by the TEXT id.
                final HashMap<String, TableInfo.Column> _columnsBraintreePaymentMethods = new HashMap<String, TableInfo.Column>(4);
                _columnsBraintreePaymentMethods.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBraintreePaymentMethods.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBraintreePaymentMethods.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBraintreePaymentMethods.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBraintreePaymentMethods = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBraintreePaymentMethods = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBraintreePaymentMethods = new TableInfo("braintree_payment_methods", _columnsBraintreePaymentMethods, _foreignKeysBraintreePaymentMethods, _indicesBraintreePaymentMethods);
                final TableInfo _existingBraintreePaymentMethods = TableInfo.read(db, "braintree_payment_methods");
                if (! _infoBraintreePaymentMethods.equals(_existingBraintreePaymentMethods)) {
                    return new RoomOpenHelper.ValidationResult(false, "braintree_payment_methods(com.gardevel.core.data.payment.datasources.database.entity.PaymentBraintreePersistent).\n"
                            + " Expected:\n" + _infoBraintreePaymentMethods + "\n"
                            + " Found:\n" + _existingBraintreePaymentMethods);
                }
                // 117 = 12 exchange columns + 48 interlocutor_ columns + 57 home_ columns,
                // matching the CREATE TABLE statement.
                final HashMap<String, TableInfo.Column> _columnsExchanges = new HashMap<String, TableInfo.Column>(117);
                // id is the only column of this table expected NOT NULL.
                _columnsExchanges.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("conversation_id", new TableInfo.Column("conversation_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("start_on", new TableInfo.Column("start_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("end_on", new TableInfo.Column("end_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("guest_nb", new TableInfo.Column("guest_nb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("night_nb", new TableInfo.Column("night_nb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("gp_amount", new TableInfo.Column("gp_amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("is_reciprocal", new TableInfo.Column("is_reciprocal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("can_rate", new TableInfo.Column("can_rate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("can_cancel", new TableInfo.Column("can_cancel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_id", new TableInfo.Column("interlocutor_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_first_name", new TableInfo.Column("interlocutor_first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_last_name", new TableInfo.Column("interlocutor_last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_email", new TableInfo.Column("interlocutor_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_phone", new TableInfo.Column("interlocutor_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_locale", new TableInfo.Column("interlocutor_locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_currency", new TableInfo.Column("interlocutor_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_response_rate", new TableInfo.Column("interlocutor_response_rate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_status", new TableInfo.Column("interlocutor_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Expected nullable here, although UserEntity expects its verification_status NOT
                // NULL; a migration that copied UserEntity's constraint onto this column would
                // fail validation.
                _columnsExchanges.put("interlocutor_verification_status", new TableInfo.Column("interlocutor_verification_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_is_subscribed", new TableInfo.Column("interlocutor_is_subscribed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_guestpoints", new TableInfo.Column("interlocutor_guestpoints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_created_at", new TableInfo.Column("interlocutor_created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_generate_rate", new TableInfo.Column("interlocutor_generate_rate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_exchange_nb", new TableInfo.Column("interlocutor_exchange_nb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_had_home_completed", new TableInfo.Column("interlocutor_had_home_completed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_had_profile_completed", new TableInfo.Column("interlocutor_had_profile_completed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_verified_only", new TableInfo.Column("interlocutor_verified_only", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_gas_godfather", new TableInfo.Column("interlocutor_gas_godfather", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_is_collection", new TableInfo.Column("interlocutor_is_collection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_has_started_conversation", new TableInfo.Column("interlocutor_has_started_conversation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_collection_version", new TableInfo.Column("interlocutor_collection_version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_can_collection_member_contact", new TableInfo.Column("interlocutor_can_collection_member_contact", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_images", new TableInfo.Column("interlocutor_images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_descriptions", new TableInfo.Column("interlocutor_descriptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_tours", new TableInfo.Column("interlocutor_tours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_platforms", new TableInfo.Column("interlocutor_platforms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_profile_id", new TableInfo.Column("interlocutor_profile_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_profile_birthDate", new TableInfo.Column("interlocutor_profile_birthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_profile_planning", new TableInfo.Column("interlocutor_profile_planning", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_profile_metric", new TableInfo.Column("interlocutor_profile_metric", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_profile_tidiness", new TableInfo.Column("interlocutor_profile_tidiness", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_profile_civility", new TableInfo.Column("interlocutor_profile_civility", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_profile_language", new TableInfo.Column("interlocutor_profile_language", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_profile_fillingWrite", new TableInfo.Column("interlocutor_profile_fillingWrite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_profile_responseTime", new TableInfo.Column("interlocutor_profile_responseTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_profile_lastConnexionAt", new TableInfo.Column("interlocutor_profile_lastConnexionAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_profile_partnerEmail", new TableInfo.Column("interlocutor_profile_partnerEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_info_sponsorshipKey", new TableInfo.Column("interlocutor_info_sponsorshipKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_info_nbConnexion", new TableInfo.Column("interlocutor_info_nbConnexion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_info_imageStatus", new TableInfo.Column("interlocutor_info_imageStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_info_countryHome", new TableInfo.Column("interlocutor_info_countryHome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_verif_isPhoneVerified", new TableInfo.Column("interlocutor_verif_isPhoneVerified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_verif_isEmailVerified", new TableInfo.Column("interlocutor_verif_isEmailVerified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_subcreatedAt", new TableInfo.Column("interlocutor_subcreatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_substartOn", new TableInfo.Column("interlocutor_substartOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_subendOn", new TableInfo.Column("interlocutor_subendOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("interlocutor_subautoRenew", new TableInfo.Column("interlocutor_subautoRenew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The embedded home key is expected nullable, unlike homeId in HomeEntity, so an
                // exchange row may have no home data.
                _columnsExchanges.put("home_homeId", new TableInfo.Column("home_homeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_userId", new TableInfo.Column("home_userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_address", new TableInfo.Column("home_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_type", new TableInfo.Column("home_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_capacity", new TableInfo.Column("home_capacity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_completionRate", new TableInfo.Column("home_completionRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_isVerified", new TableInfo.Column("home_isVerified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_status", new TableInfo.Column("home_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_contactAllowed", new TableInfo.Column("home_contactAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_isReciprocalFree", new TableInfo.Column("home_isReciprocalFree", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_guestpoint", new TableInfo.Column("home_guestpoint", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_maxGPNight", new TableInfo.Column("home_maxGPNight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_estimatedValue", new TableInfo.Column("home_estimatedValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_globalRating", new TableInfo.Column("home_globalRating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_numberOfFans", new TableInfo.Column("home_numberOfFans", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_homeLongitude", new TableInfo.Column("home_homeLongitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_homeLatitude", new TableInfo.Column("home_homeLatitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_isHeCollection", new TableInfo.Column("home_isHeCollection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_isSearchHeCollectionOnly", new TableInfo.Column("home_isSearchHeCollectionOnly", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_homeDescription", new TableInfo.Column("home_homeDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_images", new TableInfo.Column("home_images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_personal", new TableInfo.Column("home_personal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_others", new TableInfo.Column("home_others", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_multimedia", new TableInfo.Column("home_multimedia", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_practical", new TableInfo.Column("home_practical", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_outdoor", new TableInfo.Column("home_outdoor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_rule", new TableInfo.Column("home_rule", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_favor", new TableInfo.Column("home_favor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_various", new TableInfo.Column("home_various", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_transportation", new TableInfo.Column("home_transportation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_eco", new TableInfo.Column("home_eco", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_remote", new TableInfo.Column("home_remote", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_kids", new TableInfo.Column("home_kids", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_animal", new TableInfo.Column("home_animal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_surrounding", new TableInfo.Column("home_surrounding", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_surface", new TableInfo.Column("home_surface", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_sizeUnit", new TableInfo.Column("home_sizeUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_localizedSurface", new TableInfo.Column("home_localizedSurface", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_childrenBedUp", new TableInfo.Column("home_childrenBedUp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_doubleBedUp", new TableInfo.Column("home_doubleBedUp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_childrenBed", new TableInfo.Column("home_childrenBed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_bathroomNb", new TableInfo.Column("home_bathroomNb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_babyBed", new TableInfo.Column("home_babyBed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_babyBedUp", new TableInfo.Column("home_babyBedUp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_singleBedUp", new TableInfo.Column("home_singleBedUp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_bigDoubleBed", new TableInfo.Column("home_bigDoubleBed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_doubleBed", new TableInfo.Column("home_doubleBed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_singleBed", new TableInfo.Column("home_singleBed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_isUsBedType", new TableInfo.Column("home_isUsBedType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_bedroomNb", new TableInfo.Column("home_bedroomNb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_locationType", new TableInfo.Column("home_locationType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_descriptionType", new TableInfo.Column("home_descriptionType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_residenceType", new TableInfo.Column("home_residenceType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_country", new TableInfo.Column("home_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_admin1", new TableInfo.Column("home_admin1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_admin2", new TableInfo.Column("home_admin2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchanges.put("home_admin3", new TableInfo.Column("home_admin3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysExchanges = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesExchanges = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExchanges = new TableInfo("exchanges", _columnsExchanges, _foreignKeysExchanges, _indicesExchanges);
                final TableInfo _existingExchanges = TableInfo.read(db, "exchanges");
                if (! _infoExchanges.equals(_existingExchanges)) {
                    return new RoomOpenHelper.ValidationResult(false, "exchanges(com.gardevel.core.data.exchange.datasources.database.entity.ExchangeEntity).\n"
                            + " Expected:\n" + _infoExchanges + "\n"
                            + " Found:\n" + _existingExchanges);
                }
                // Three columns, all expected NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsExchangesCount = new HashMap<String, TableInfo.Column>(3);
                // The TEXT tab value is the whole primary key.
                _columnsExchangesCount.put("my_exchanges_tab", new TableInfo.Column("my_exchanges_tab", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchangesCount.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExchangesCount.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysExchangesCount = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesExchangesCount = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExchangesCount = new TableInfo("exchanges_count", _columnsExchangesCount, _foreignKeysExchangesCount, _indicesExchangesCount);
                final TableInfo _existingExchangesCount = TableInfo.read(db, "exchanges_count");
                if (! _infoExchangesCount.equals(_existingExchangesCount)) {
                    return new RoomOpenHelper.ValidationResult(false, "exchanges_count(com.gardevel.core.data.exchange.datasources.database.entity.MyExchangesCount).\n"
                            + " Expected:\n" + _infoExchangesCount + "\n"
                            + " Found:\n" + _existingExchangesCount);
                }
                // 21 expected columns, matching the favorites table.
                final HashMap<String, TableInfo.Column> _columnsFavorites = new HashMap<String, TableInfo.Column>(21);
                // Primary key at position 1 yet notNull false, matching its declaration without
                // NOT NULL; changing either side alone fails validation.
                _columnsFavorites.put("home_id", new TableInfo.Column("home_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // The only favorites column expected NOT NULL.
                _columnsFavorites.put("creation_order", new TableInfo.Column("creation_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("descriptions", new TableInfo.Column("descriptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("rating", new TableInfo.Column("rating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("guest_points", new TableInfo.Column("guest_points", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("verification_status", new TableInfo.Column("verification_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("pictures", new TableInfo.Column("pictures", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("capacity", new TableInfo.Column("capacity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("is_collection", new TableInfo.Column("is_collection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("admins_country", new TableInfo.Column("admins_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("admins_admin1", new TableInfo.Column("admins_admin1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("admins_admin2", new TableInfo.Column("admins_admin2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("admins_admin3", new TableInfo.Column("admins_admin3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("user_response_rate", new TableInfo.Column("user_response_rate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("user_exchange_nb", new TableInfo.Column("user_exchange_nb", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("user_first_name", new TableInfo.Column("user_first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("user_general_rate", new TableInfo.Column("user_general_rate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("user_loyalty", new TableInfo.Column("user_loyalty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("user_profile_pictures", new TableInfo.Column("user_profile_pictures", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFavorites = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFavorites = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFavorites = new TableInfo("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
                final TableInfo _existingFavorites = TableInfo.read(db, "favorites");
                if (! _infoFavorites.equals(_existingFavorites)) {
                    return new RoomOpenHelper.ValidationResult(false, "favorites(com.gardevel.core.data.favorites.datasources.database.entites.FavoriteHomePersistent).\n"
                            + " Expected:\n" + _infoFavorites + "\n"
                            + " Found:\n" + _existingFavorites);
                }
                // TableInfo holds no AUTOINCREMENT flag, so only the two NOT NULL INTEGER columns
                // and the key position of id are compared here.
                final HashMap<String, TableInfo.Column> _columnsFavoritesTotal = new HashMap<String, TableInfo.Column>(2);
                _columnsFavoritesTotal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavoritesTotal.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFavoritesTotal = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFavoritesTotal = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFavoritesTotal = new TableInfo("favorites_total", _columnsFavoritesTotal, _foreignKeysFavoritesTotal, _indicesFavoritesTotal);
                final TableInfo _existingFavoritesTotal = TableInfo.read(db, "favorites_total");
                if (! _infoFavoritesTotal.equals(_existingFavoritesTotal)) {
                    return new RoomOpenHelper.ValidationResult(false, "favorites_total(com.gardevel.core.data.favorites.datasources.database.entites.FavoritesTotal).\n"
                            + " Expected:\n" + _infoFavoritesTotal + "\n"
                            + " Found:\n" + _existingFavoritesTotal);
                }
                // Two columns; only the userId key is expected NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsSponsorshipKeys = new HashMap<String, TableInfo.Column>(2);
                _columnsSponsorshipKeys.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSponsorshipKeys.put("sponsorship_key", new TableInfo.Column("sponsorship_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSponsorshipKeys = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSponsorshipKeys = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSponsorshipKeys = new TableInfo("sponsorship_keys", _columnsSponsorshipKeys, _foreignKeysSponsorshipKeys, _indicesSponsorshipKeys);
                final TableInfo _existingSponsorshipKeys = TableInfo.read(db, "sponsorship_keys");
                if (! _infoSponsorshipKeys.equals(_existingSponsorshipKeys)) {
                    return new RoomOpenHelper.ValidationResult(false, "sponsorship_keys(com.gardevel.core.data.user.datasources.database.entities.SponsorshipKeyEntity).\n"
                            + " Expected:\n" + _infoSponsorshipKeys + "\n"
                            + " Found:\n" + _existingSponsorshipKeys);
                }
                // Two columns, both expected NOT NULL, keyed by the TEXT type.
                final HashMap<String, TableInfo.Column> _columnsGuestPointsValues = new HashMap<String, TableInfo.Column>(2);
                _columnsGuestPointsValues.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGuestPointsValues.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGuestPointsValues = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGuestPointsValues = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGuestPointsValues = new TableInfo("guest_points_values", _columnsGuestPointsValues, _foreignKeysGuestPointsValues, _indicesGuestPointsValues);
                final TableInfo _existingGuestPointsValues = TableInfo.read(db, "guest_points_values");
                if (! _infoGuestPointsValues.equals(_existingGuestPointsValues)) {
                    return new RoomOpenHelper.ValidationResult(false, "guest_points_values(com.gardevel.core.data.user.datasources.database.entities.GuestPointValueEntity).\n"
                            + " Expected:\n" + _infoGuestPointsValues + "\n"
                            + " Found:\n" + _existingGuestPointsValues);
                }
                // Reached only when all ten tables matched; the message is null because a valid
                // result carries none.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b746e60998d6b95d4f977e7bafc0ee2a", "e46a51a39c973455283cdea8d1092f17");
        // Only the context, the file name and the callback are set. A null name in the
        // configuration gives an in-memory database, which these callbacks create from scratch
        // each time the helper is built.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The factory chosen on the builder decides which SQLite helper implementation is used;
        // this method only hands it the configuration.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // No auto migrations are declared, so the list is empty and the spec map is never read;
    // version changes rely on migrations registered on the builder or on destructive fallback.
    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return new ArrayList<>();
    }

    // Empty because no auto migration needs a spec class, so none has to be supplied when the
    // database is built.
    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    // Maps each DAO type to the converter classes its implementation needs; Room checks when the
    // database is built that every listed class was supplied. The lists come from static methods
    // on the implementation classes, so they follow whatever those classes declare.
    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Default capacity; five entries follow, one per DAO accessor.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Keyed by UserDao, the type userDao() returns, with the list taken from
        // UserDaoImpl.getRequiredDependencies().
        _typeConvertersMap.put(user.db.UserDao.class, user.db.UserDaoImpl.getRequiredDependencies());
        // The key is home.HomeExchangeDao while the list comes from app.home.dao.HomeDaoImpl, the
        // class homeExchangeDao() builds.
        _typeConvertersMap.put(home.HomeExchangeDao.class, app.home.dao.HomeDaoImpl.getRequiredConverters());
        // Keyed by PaymentDao, paired with the PaymentDaoImpl that paymentDao() builds.
        _typeConvertersMap.put(payment.PaymentDao.class, payment.PaymentDaoImpl.getRequiredConverters());
        // Keyed by ExchangeDao, paired with the ExchangeDaoImpl that exchangeDao() builds.
        _typeConvertersMap.put(app.exchange2.ExchangeDao.class, app.exchange2.ExchangeDaoImpl.getRequiredConverters());
        // Keyed by FavoriteDao, the type pageCache() returns, so the converter check applies to the
        // same type callers use.
        _typeConvertersMap.put(app.favorites.dao.FavoriteDao.class, app.favorites.dao.FavoriteDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
