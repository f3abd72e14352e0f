/*
 * Writes and reads exchanges rows of 117 columns: twelve fields of the exchange, then a flattened
 * user block (13 to 60), then a flattened home block (61 to 117). It also keeps exchanges_count,
 * which holds one total per tab and user. Writes go through two INSERT OR REPLACE adapters inside
 * a transaction. Reads bind a RoomSQLiteQuery, run it as a suspending call through CoroutinesRoom
 * and turn each row into an ExchangeEntity with readExchanges, which calls readUser and readHome
 * with their column prefixes. The write and read sides must agree on column order, on the list
 * converters and on how NULLs are coded.
 */
package app.exchange2;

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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.common.TextValue;
import app.converters.DescriptionListJsonConverter;
import app.converters.UserPlatformListJsonConverter;
import app.converters.UserTourListJsonConverter;
import app.entity.UserEntity;
import app.exchange.ExchangeSummary;
import app.home.HomeEntity;
import app.home2.HomeDescriptionEntry;
import app.home2.HomeDetail;
import app.home2.HomeFeature;
import app.home2.ImageEntry;
import app.home2.TranslatedAdmins;
import app.user.Description;
import app.user.Profile;
import app.user.UserInformation;
import app.user.UserPlatform;
import app.user.UserSubscription;
import app.user.UserTour;
import app.user.UserVerification;
import converter.DescriptionListConverter;
import converter.ImageListConverter;
import crypto.CryptographyStringConverter;
import exchange.ExchangeStatus;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room data access for the exchanges of the signed-in user and the per-tab totals. The other
 * member and the home of an exchange are stored flattened in the exchange row, under the
 * "interlocutor_" and "home_" column prefixes, with the same converters as the user and home
 * tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExchangeDaoImpl implements ExchangeDao {
  // The database every statement here runs against. It also supplies the cryptography converter on
  // first use and takes the transaction calls around each write.
  private final RoomDatabase __db;

  // Writes a whole ExchangeEntity, meaning its own fields plus the flattened user and home, into
  // one exchanges row. It is built once in the constructor and reused by every insert call.
  private final EntityInsertionAdapter<ExchangeEntity> __insertionAdapterOfExchangeEntity;

  // Writes one ExchangeSummary as a row of exchanges_count. update is its only caller here.
  private final EntityInsertionAdapter<ExchangeSummary> __insertionAdapterOfExchangeSummary;

  // JSON converter for the descriptions column of the user block, at position 37. readUser parses
  // the same column with it, so both sides use one format.
  private final DescriptionListJsonConverter stringListConverter = new DescriptionListJsonConverter();

  // JSON converter for the tours column of the user block, at position 38. Both bindUser and
  // readUser use it.
  private final UserTourListJsonConverter descriptionConverter = new UserTourListJsonConverter();

  // JSON converter for the platforms column of the user block, at position 39. Both bindUser and
  // readUser use it.
  private final UserPlatformListJsonConverter tourConverter = new UserPlatformListJsonConverter();

  // Image list converter for the images column of the user block, at position 36. The home block's
  // images use this same instance through __imageListConverter.
  private final ImageListConverter jsonConverter = new ImageListConverter();

  // Converter for the home block's description list at position 80, on both the write side and the
  // read side.
  private final DescriptionListConverter __descriptionListConverter = new DescriptionListConverter();

  // Points at the jsonConverter object rather than a new one, so the user images at 36 and the
  // home images at 81 are written and parsed by a single converter.
  private final ImageListConverter __imageListConverter = jsonConverter;

  // Not final and not set in the constructor. It stays null until __getCryptographyStringConverter
  // first asks the database for the provided instance, and every later call reuses that instance.
  private CryptographyStringConverter __cryptographyStringConverter;

  // Only creates the two insertion adapters. They hold SQL and binding code, so the database is
  // not touched until a write runs.
  public ExchangeDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // bind fills positions by number, so the column list, the 117 placeholders and every index
    // offset below must all change together.
    this.__insertionAdapterOfExchangeEntity = new EntityInsertionAdapter<ExchangeEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order sets each value's position: twelve exchange fields, then 48
        // interlocutor_ columns, then 57 home_ columns, 117 in all. INSERT OR REPLACE removes any
        // row that clashes on a unique key before it inserts. Re-saving an exchange therefore
        // overwrites every column, and a user or home that is now null turns its whole block to
        // NULL.
        return "INSERT OR REPLACE INTO `exchanges` (`id`,`user_id`,`conversation_id`,`type`,`start_on`,`end_on`,`guest_nb`,`night_nb`,`gp_amount`,`is_reciprocal`,`can_rate`,`can_cancel`,`interlocutor_id`,`interlocutor_first_name`,`interlocutor_last_name`,`interlocutor_email`,`interlocutor_phone`,`interlocutor_locale`,`interlocutor_currency`,`interlocutor_response_rate`,`interlocutor_status`,`interlocutor_verification_status`,`interlocutor_is_subscribed`,`interlocutor_guestpoints`,`interlocutor_created_at`,`interlocutor_generate_rate`,`interlocutor_exchange_nb`,`interlocutor_had_home_completed`,`interlocutor_had_profile_completed`,`interlocutor_verified_only`,`interlocutor_gas_godfather`,`interlocutor_is_collection`,`interlocutor_has_started_conversation`,`interlocutor_collection_version`,`interlocutor_can_collection_member_contact`,`interlocutor_images`,`interlocutor_descriptions`,`interlocutor_tours`,`interlocutor_platforms`,`interlocutor_profile_id`,`interlocutor_profile_birthDate`,`interlocutor_profile_planning`,`interlocutor_profile_metric`,`interlocutor_profile_tidiness`,`interlocutor_profile_civility`,`interlocutor_profile_language`,`interlocutor_profile_fillingWrite`,`interlocutor_profile_responseTime`,`interlocutor_profile_lastConnexionAt`,`interlocutor_profile_partnerEmail`,`interlocutor_info_sponsorshipKey`,`interlocutor_info_nbConnexion`,`interlocutor_info_imageStatus`,`interlocutor_info_countryHome`,`interlocutor_verif_isPhoneVerified`,`interlocutor_verif_isEmailVerified`,`interlocutor_subcreatedAt`,`interlocutor_substartOn`,`interlocutor_subendOn`,`interlocutor_subautoRenew`,`home_homeId`,`home_userId`,`home_address`,`home_type`,`home_capacity`,`home_completionRate`,`home_isVerified`,`home_status`,`home_contactAllowed`,`home_isReciprocalFree`,`home_guestpoint`,`home_maxGPNight`,`home_estimatedValue`,`home_globalRating`,`home_numberOfFans`,`home_homeLongitude`,`home_homeLatitude`,`home_isHeCollection`,`home_isSearchHeCollectionOnly`,`home_homeDescription`,`home_images`,`home_personal`,`home_others`,`home_multimedia`,`home_practical`,`home_outdoor`,`home_rule`,`home_favor`,`home_various`,`home_transportation`,`home_eco`,`home_remote`,`home_kids`,`home_animal`,`home_surrounding`,`home_surface`,`home_sizeUnit`,`home_localizedSurface`,`home_childrenBedUp`,`home_doubleBedUp`,`home_childrenBed`,`home_bathroomNb`,`home_babyBed`,`home_babyBedUp`,`home_singleBedUp`,`home_bigDoubleBed`,`home_doubleBed`,`home_singleBed`,`home_isUsBedType`,`home_bedroomNb`,`home_locationType`,`home_descriptionType`,`home_residenceType`,`home_country`,`home_admin1`,`home_admin2`,`home_admin3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExchangeEntity entity) {
        // The id is a primitive int, so position 1 always gets a value. For the same reason
        // readExchanges reads it without a NULL check.
        statement.bindLong(1, entity.getId());
        // user_id and conversation_id, at 2 and 3, may be null. bindNullableLong writes NULL for
        // null and the long value otherwise.
        bindNullableLong(statement, 2, entity.getUserId());
        bindNullableLong(statement, 3, entity.getConversationId());
        // type is free text at position 4 and is written as given.
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        // start_on and end_on, at 5 and 6, are the values the three date queries compare with
        // their date argument. A NULL in either keeps the row out of the comparisons that use it.
        bindNullableLong(statement, 5, entity.getStart());
        bindNullableLong(statement, 6, entity.getEnd());
        // The counts at 7 to 9 are guests, nights and gp_amount, and each may be null.
        bindNullableLong(statement, 7, entity.getGuestNb());
        bindNullableLong(statement, 8, entity.getNbNights());
        bindNullableLong(statement, 9, entity.getGpAmount());
        // The flags at 10 to 12 keep three states through bindNullableBoolean: true is 1, false is
        // 0 and null is NULL.
        bindNullableBoolean(statement, 10, entity.isReciprocal());
        bindNullableBoolean(statement, 11, entity.getCanRate());
        bindNullableBoolean(statement, 12, entity.getCanCancel());
        // The embedded user fills columns 13 to 60 and the embedded home columns 61 to 117; an
        // absent one leaves all of its columns NULL.
        final UserEntity _tmpUser = entity.getUser();
        if (_tmpUser != null) {
          bindUser(statement, _tmpUser);
        } else {
          // Covers exactly the 48 user positions. The interlocutor_id column at 13 ends up NULL,
          // which is the test readUser uses to return no user.
          for (int _i = 13; _i <= 60; _i++) {
            statement.bindNull(_i);
          }
        }
        final HomeEntity _tmpHome = entity.getHome();
        if (_tmpHome != null) {
          bindHome(statement, _tmpHome);
        } else {
          // Covers the 57 home positions, 61 to 117. The NULL in home_homeId at 61 makes readHome
          // return no home.
          for (int _i = 61; _i <= 117; _i++) {
            statement.bindNull(_i);
          }
        }
      }
    };
    // Adapter for the per-tab totals: three columns, with no embedded objects and no converters.
    this.__insertionAdapterOfExchangeSummary = new EntityInsertionAdapter<ExchangeSummary>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE means one call can create a tab's total or overwrite a stored one
        // whenever the new row clashes with a unique key of the table.
        return "INSERT OR REPLACE INTO `exchanges_count` (`my_exchanges_tab`,`total`,`user_id`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ExchangeSummary entity) {
        // The tab is stored by its enum name.
        statement.bindString(1, entity.getStatus().name());
        // count and userId are primitives, so both positions always get a value. A summary with
        // count 3 for user 42 writes the tab name, 3 and 42.
        statement.bindLong(2, entity.getCount());
        statement.bindLong(3, entity.getUserId());
      }
    };
  }

  // Binds any Number as a long, or writes NULL for null. An Integer 7 becomes 7L and a Long passes
  // unchanged, so one helper serves both column types.
  private static void bindNullableLong(final SupportSQLiteStatement statement, final int index,
      final Number value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, value.longValue());
    }
  }

  // Writes a nullable flag as 1, 0 or NULL. readExchanges maps NULL back to null and any non-zero
  // value to true, so all three states survive a round trip.
  private static void bindNullableBoolean(final SupportSQLiteStatement statement, final int index,
      final Boolean value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, value ? 1 : 0);
    }
  }

  // Same bindings as the UserEntity table, shifted to the interlocutor_ columns.
  private void bindUser(@NonNull final SupportSQLiteStatement statement,
      @NonNull final UserEntity entity) {

    // User field n goes to position n + 12. uid, field 1, lands on 13, the first interlocutor_
    // column, and the last field, 48, lands on 60. uid is a primitive and always written, which is
    // what lets readUser treat a NULL id as a missing user.
    statement.bindLong(1 + 12, entity.getUid());
    // The first name is stored as plain text at 14, unlike the three encrypted fields after it.
    if (entity.getFirstName() == null) {
      statement.bindNull(2 + 12);
    } else {
      statement.bindString(2 + 12, entity.getFirstName());
    }
    // Last name, email and phone go through the registered cryptography converter before
    // binding, so the stored text is whatever encrypt returns, not the plain value. If encrypt
    // returns null the column is written as NULL, and getUser passes that NULL back into
    // decrypt.
    final String _tmpLastName = getService().encrypt(entity.getLastName());
    if (_tmpLastName == null) {
      statement.bindNull(3 + 12);
    } else {
      statement.bindString(3 + 12, _tmpLastName);
    }
    // The email at 16 goes through the same converter, and a null result writes NULL.
    final String _tmpEmail = getService().encrypt(entity.getEmail());
    if (_tmpEmail == null) {
      statement.bindNull(4 + 12);
    } else {
      statement.bindString(4 + 12, _tmpEmail);
    }
    // The phone at 17 goes through the same converter. After this, every user text is stored
    // plain.
    final String _tmpPhone = getService().encrypt(entity.getPhone());
    if (_tmpPhone == null) {
      statement.bindNull(5 + 12);
    } else {
      statement.bindString(5 + 12, _tmpPhone);
    }
    // locale at 18 and currency at 19 are stored as plain text.
    if (entity.getLocale() == null) {
      statement.bindNull(6 + 12);
    } else {
      statement.bindString(6 + 12, entity.getLocale());
    }
    if (entity.getCurrencyStr() == null) {
      statement.bindNull(7 + 12);
    } else {
      statement.bindString(7 + 12, entity.getCurrencyStr());
    }
    // responseRate at 20 and status at 21 are nullable integers, and null writes NULL rather than
    // 0.
    if (entity.getResponseRate() == null) {
      statement.bindNull(8 + 12);
    } else {
      statement.bindLong(8 + 12, entity.getResponseRate());
    }
    if (entity.getStatus() == null) {
      statement.bindNull(9 + 12);
    } else {
      statement.bindLong(9 + 12, entity.getStatus());
    }
    // verifiedStatus at 22 is a primitive and always written. toEntity supplies the not-verified
    // code when the server sends none.
    statement.bindLong(10 + 12, entity.getVerifiedStatus());
    // Non-null booleans are stored as integers, true as 1 and false as 0; the read side treats
    // any non-zero value as true.
    final int _tmp = entity.isSubscribed() ? 1 : 0;
    statement.bindLong(11 + 12, _tmp);
    // guestPoints at 24 is bound as a long, and readUser reads it back as a Long.
    if (entity.getGuestPoints() == null) {
      statement.bindNull(12 + 12);
    } else {
      statement.bindLong(12 + 12, entity.getGuestPoints());
    }
    // createdAt at 25 is kept as the text it came with. Nothing here parses it.
    if (entity.getCreatedAt() == null) {
      statement.bindNull(13 + 12);
    } else {
      statement.bindString(13 + 12, entity.getCreatedAt());
    }
    // generalRate at 26 is bound with bindDouble.
    if (entity.getGeneralRate() == null) {
      statement.bindNull(14 + 12);
    } else {
      statement.bindDouble(14 + 12, entity.getGeneralRate());
    }
    // exchangeNb at 27 is a nullable integer.
    if (entity.getExchangeNb() == null) {
      statement.bindNull(15 + 12);
    } else {
      statement.bindLong(15 + 12, entity.getExchangeNb());
    }
    // hadHomeCompleted at 28 and hadProfileCompleted at 29 are non-null flags, always 1 or 0.
    // toEntity turns a missing server value into false before they get here.
    final int _tmp_1 = entity.isHadHomeCompleted() ? 1 : 0;
    statement.bindLong(16 + 12, _tmp_1);
    final int _tmp_2 = entity.isHadProfileCompleted() ? 1 : 0;
    statement.bindLong(17 + 12, _tmp_2);
    // Nullable Booleans keep three states in the column: NULL for null, 1 for true, 0 for
    // false. Collapsing null to 0 here would make "unknown" read back as false.
    final Integer _tmp_3;
    if (entity.getVerifiedOnly() == null) {
      _tmp_3 = null;
    } else {
      _tmp_3 = entity.getVerifiedOnly() ? 1 : 0;
    }
    if (_tmp_3 == null) {
      statement.bindNull(18 + 12);
    } else {
      statement.bindLong(18 + 12, _tmp_3);
    }
    // hasGodfather at 31 uses the same NULL, 1, 0 coding.
    final Integer _tmp_4;
    if (entity.getHasGodfather() == null) {
      _tmp_4 = null;
    } else {
      _tmp_4 = entity.getHasGodfather() ? 1 : 0;
    }
    if (_tmp_4 == null) {
      statement.bindNull(19 + 12);
    } else {
      statement.bindLong(19 + 12, _tmp_4);
    }
    // isHeCollection at 32 uses the three-state coding.
    final Integer _tmp_5;
    if (entity.isHeCollection() == null) {
      _tmp_5 = null;
    } else {
      _tmp_5 = entity.isHeCollection() ? 1 : 0;
    }
    if (_tmp_5 == null) {
      statement.bindNull(20 + 12);
    } else {
      statement.bindLong(20 + 12, _tmp_5);
    }
    // hasAlreadyStartedConversation at 33 uses the three-state coding.
    final Integer _tmp_6;
    if (entity.getHasAlreadyStartedConversation() == null) {
      _tmp_6 = null;
    } else {
      _tmp_6 = entity.getHasAlreadyStartedConversation() ? 1 : 0;
    }
    if (_tmp_6 == null) {
      statement.bindNull(21 + 12);
    } else {
      statement.bindLong(21 + 12, _tmp_6);
    }
    // heCollectionVersion at 34 is a nullable integer, not a flag, so any value is stored as
    // given.
    if (entity.getHeCollectionVersion() == null) {
      statement.bindNull(22 + 12);
    } else {
      statement.bindLong(22 + 12, entity.getHeCollectionVersion());
    }
    // canCollectionMemberContactOtherMembers at 35 uses the three-state coding. It is the last
    // scalar of the user block before the four list columns.
    final Integer _tmp_7;
    if (entity.getCanCollectionMemberContactOtherMembers() == null) {
      _tmp_7 = null;
    } else {
      _tmp_7 = entity.getCanCollectionMemberContactOtherMembers() ? 1 : 0;
    }
    if (_tmp_7 == null) {
      statement.bindNull(23 + 12);
    } else {
      statement.bindLong(23 + 12, _tmp_7);
    }
    // Each list is stored as one JSON text column produced by its converter. The read side
    // must use the same converter instance per column (images, descriptions, tours, platforms)
    // or the text will not parse back into the expected element type.
    final String _tmp_8 = jsonConverter.toJson(entity.getImages());
    // The images go to 36. When the converter returns null the column is NULL, and readUser later
    // passes that null back to the same converter.
    if (_tmp_8 == null) {
      statement.bindNull(24 + 12);
    } else {
      statement.bindString(24 + 12, _tmp_8);
    }
    // Descriptions at 37, tours at 38 and platforms at 39 follow the same rule, each through its
    // own converter field.
    final String _tmp_9 = stringListConverter.toJson(entity.getDescriptions());
    if (_tmp_9 == null) {
      statement.bindNull(25 + 12);
    } else {
      statement.bindString(25 + 12, _tmp_9);
    }
    final String _tmp_10 = descriptionConverter.toJson(entity.getTours());
    if (_tmp_10 == null) {
      statement.bindNull(26 + 12);
    } else {
      statement.bindString(26 + 12, _tmp_10);
    }
    final String _tmp_11 = tourConverter.toJson(entity.getPlatforms());
    if (_tmp_11 == null) {
      statement.bindNull(27 + 12);
    } else {
      statement.bindString(27 + 12, _tmp_11);
    }
    // The embedded profile is flattened into columns 28 to 38. A null profile writes NULL into
    // all eleven columns, and getUser turns an all-NULL set back into a null profile, so a
    // non-null profile whose fields are all null reads back as null.
    final Profile _tmpProfile = entity.getProfile();
    if (_tmpProfile != null) {
      // The profile fields sit at 40 to 50. Unlike the user's uid, the profile id at 40 is
      // nullable, so a present profile is told apart from a missing one only by all eleven columns
      // together.
      if (_tmpProfile.getId() == null) {
        statement.bindNull(28 + 12);
      } else {
        statement.bindLong(28 + 12, _tmpProfile.getId());
      }
      // birthDate at 41, and later lastConnexionAt and partnerEmail, are text. The other profile
      // fields are integers.
      if (_tmpProfile.getBirthDate() == null) {
        statement.bindNull(29 + 12);
      } else {
        statement.bindString(29 + 12, _tmpProfile.getBirthDate());
      }
      if (_tmpProfile.getPlanning() == null) {
        statement.bindNull(30 + 12);
      } else {
        statement.bindLong(30 + 12, _tmpProfile.getPlanning());
      }
      if (_tmpProfile.getMetric() == null) {
        statement.bindNull(31 + 12);
      } else {
        statement.bindLong(31 + 12, _tmpProfile.getMetric());
      }
      if (_tmpProfile.getTidiness() == null) {
        statement.bindNull(32 + 12);
      } else {
        statement.bindLong(32 + 12, _tmpProfile.getTidiness());
      }
      if (_tmpProfile.getCivility() == null) {
        statement.bindNull(33 + 12);
      } else {
        statement.bindLong(33 + 12, _tmpProfile.getCivility());
      }
      if (_tmpProfile.getLanguage() == null) {
        statement.bindNull(34 + 12);
      } else {
        statement.bindLong(34 + 12, _tmpProfile.getLanguage());
      }
      if (_tmpProfile.getFillingWrite() == null) {
        statement.bindNull(35 + 12);
      } else {
        statement.bindLong(35 + 12, _tmpProfile.getFillingWrite());
      }
      if (_tmpProfile.getResponseTime() == null) {
        statement.bindNull(36 + 12);
      } else {
        statement.bindLong(36 + 12, _tmpProfile.getResponseTime());
      }
      if (_tmpProfile.getLastConnexionAt() == null) {
        statement.bindNull(37 + 12);
      } else {
        statement.bindString(37 + 12, _tmpProfile.getLastConnexionAt());
      }
      if (_tmpProfile.getPartnerEmail() == null) {
        statement.bindNull(38 + 12);
      } else {
        statement.bindString(38 + 12, _tmpProfile.getPartnerEmail());
      }
    } else {
      statement.bindNull(28 + 12);
      statement.bindNull(29 + 12);
      statement.bindNull(30 + 12);
      statement.bindNull(31 + 12);
      statement.bindNull(32 + 12);
      statement.bindNull(33 + 12);
      statement.bindNull(34 + 12);
      statement.bindNull(35 + 12);
      statement.bindNull(36 + 12);
      statement.bindNull(37 + 12);
      statement.bindNull(38 + 12);
    }
    // Same flattening for user information in columns 39 to 42; all four NULL reads back as a
    // null object.
    final UserInformation _tmpInfo = entity.getUserInformation();
    // UserInformation sits at 51 to 54: sponsorshipKey and countryHome as text, nbConnexion and
    // imageStatus as integers.
    if (_tmpInfo != null) {
      if (_tmpInfo.getSponsorshipKey() == null) {
        statement.bindNull(39 + 12);
      } else {
        statement.bindString(39 + 12, _tmpInfo.getSponsorshipKey());
      }
      if (_tmpInfo.getNbConnexion() == null) {
        statement.bindNull(40 + 12);
      } else {
        statement.bindLong(40 + 12, _tmpInfo.getNbConnexion());
      }
      if (_tmpInfo.getImageStatus() == null) {
        statement.bindNull(41 + 12);
      } else {
        statement.bindLong(41 + 12, _tmpInfo.getImageStatus());
      }
      if (_tmpInfo.getCountryHome() == null) {
        statement.bindNull(42 + 12);
      } else {
        statement.bindString(42 + 12, _tmpInfo.getCountryHome());
      }
    } else {
      statement.bindNull(39 + 12);
      statement.bindNull(40 + 12);
      statement.bindNull(41 + 12);
      statement.bindNull(42 + 12);
    }
    // Verification flags occupy columns 43 and 44, each as a three-state NULL/1/0 value; a
    // null verification object writes NULL to both.
    final UserVerification _tmpVerification = entity.getVerification();
    // Phone verification goes to 55 and email verification to 56.
    if (_tmpVerification != null) {
      final Integer _tmp_12;
      if (_tmpVerification.isPhoneVerified() == null) {
        _tmp_12 = null;
      } else {
        _tmp_12 = _tmpVerification.isPhoneVerified() ? 1 : 0;
      }
      if (_tmp_12 == null) {
        statement.bindNull(43 + 12);
      } else {
        statement.bindLong(43 + 12, _tmp_12);
      }
      final Integer _tmp_13;
      if (_tmpVerification.isEmailVerified() == null) {
        _tmp_13 = null;
      } else {
        _tmp_13 = _tmpVerification.isEmailVerified() ? 1 : 0;
      }
      if (_tmp_13 == null) {
        statement.bindNull(44 + 12);
      } else {
        statement.bindLong(44 + 12, _tmp_13);
      }
    } else {
      statement.bindNull(43 + 12);
      statement.bindNull(44 + 12);
    }
    // Subscription fields occupy columns 45 to 48; when every one of them is NULL, getUser
    // returns a null subscription rather than an empty one.
    final UserSubscription _tmpSub = entity.getUserSubscription();
    // The subscription sits at 57 to 60: three date texts and the autoRenew flag. Position 60 is
    // the last one of the user block.
    if (_tmpSub != null) {
      if (_tmpSub.getCreatedAt() == null) {
        statement.bindNull(45 + 12);
      } else {
        statement.bindString(45 + 12, _tmpSub.getCreatedAt());
      }
      if (_tmpSub.getStartOn() == null) {
        statement.bindNull(46 + 12);
      } else {
        statement.bindString(46 + 12, _tmpSub.getStartOn());
      }
      if (_tmpSub.getEndOn() == null) {
        statement.bindNull(47 + 12);
      } else {
        statement.bindString(47 + 12, _tmpSub.getEndOn());
      }
      final Integer _tmp_14;
      if (_tmpSub.getAutoRenew() == null) {
        _tmp_14 = null;
      } else {
        _tmp_14 = _tmpSub.getAutoRenew() ? 1 : 0;
      }
      if (_tmp_14 == null) {
        statement.bindNull(48 + 12);
      } else {
        statement.bindLong(48 + 12, _tmp_14);
      }
    } else {
      statement.bindNull(45 + 12);
      statement.bindNull(46 + 12);
      statement.bindNull(47 + 12);
      statement.bindNull(48 + 12);
    }

  }

  // Same bindings as the HomeEntity table, shifted to the home_ columns.
  private void bindHome(@NonNull final SupportSQLiteStatement stmt,
      @NonNull final HomeEntity entity) {
    // homeId is a primitive and always bound; every other column may be NULL.
    stmt.bindLong(1 + 60, entity.getHomeId());
    // Home field n goes to position n + 60, so homeId, field 1, lands on 61 and userId on 62.
    if (entity.getUserId() == null) {
      stmt.bindNull(2 + 60);
    } else {
      stmt.bindLong(2 + 60, entity.getUserId());
    }
    // address, homeLongitude and homeLatitude are not stored as raw values; they go through
    // the provided cryptography converter and are stored as TEXT. The read path must apply the
    // same converter to get them back.
    final String _tmp = __getCryptographyStringConverter().encrypt(entity.getAddress());
    // The encrypted address is bound at 63, or NULL when encrypt returns null.
    if (_tmp == null) {
      stmt.bindNull(3 + 60);
    } else {
      stmt.bindString(3 + 60, _tmp);
    }
    // type, capacity and completionRate at 64 to 66 are nullable integers.
    if (entity.getType() == null) {
      stmt.bindNull(4 + 60);
    } else {
      stmt.bindLong(4 + 60, entity.getType());
    }
    if (entity.getCapacity() == null) {
      stmt.bindNull(5 + 60);
    } else {
      stmt.bindLong(5 + 60, entity.getCapacity());
    }
    if (entity.getCompletionRate() == null) {
      stmt.bindNull(6 + 60);
    } else {
      stmt.bindLong(6 + 60, entity.getCompletionRate());
    }
    // isVerified is an Integer, not a Boolean, so it is stored as given: a 2 stays 2. readHome
    // reads it back as an Integer.
    if (entity.isVerified() == null) {
      stmt.bindNull(7 + 60);
    } else {
      stmt.bindLong(7 + 60, entity.isVerified());
    }
    // status at 68 and contactAllowed at 69 are nullable integers as well.
    if (entity.getStatus() == null) {
      stmt.bindNull(8 + 60);
    } else {
      stmt.bindLong(8 + 60, entity.getStatus());
    }
    if (entity.getContactAllowed() == null) {
      stmt.bindNull(9 + 60);
    } else {
      stmt.bindLong(9 + 60, entity.getContactAllowed());
    }
    // Nullable booleans are stored as INTEGER: true becomes 1, false becomes 0, null stays
    // NULL, so three states survive the round trip.
    final Integer _tmp_1;
    if (entity.isReciprocalFree() == null) {
      _tmp_1 = null;
    } else {
      _tmp_1 = entity.isReciprocalFree() ? 1 : 0;
    }
    if (_tmp_1 == null) {
      stmt.bindNull(10 + 60);
    } else {
      stmt.bindLong(10 + 60, _tmp_1);
    }
    // guestpoint, maxGPNight and estimatedValue at 71 to 73 are nullable integers.
    if (entity.getGuestpoint() == null) {
      stmt.bindNull(11 + 60);
    } else {
      stmt.bindLong(11 + 60, entity.getGuestpoint());
    }
    if (entity.getMaxGPNight() == null) {
      stmt.bindNull(12 + 60);
    } else {
      stmt.bindLong(12 + 60, entity.getMaxGPNight());
    }
    if (entity.getEstimatedValue() == null) {
      stmt.bindNull(13 + 60);
    } else {
      stmt.bindLong(13 + 60, entity.getEstimatedValue());
    }
    if (entity.getGlobalRating() == null) {
      stmt.bindNull(14 + 60);
    } else {
      // The rating is bound as a double but read back with getFloat, so it keeps only float
      // precision after a round trip.
      stmt.bindDouble(14 + 60, entity.getGlobalRating());
    }
    // numberOfFans at 75 is a nullable integer.
    if (entity.getNumberOfFans() == null) {
      stmt.bindNull(15 + 60);
    } else {
      stmt.bindLong(15 + 60, entity.getNumberOfFans());
    }
    // Longitude at 76 and latitude at 77 go through encrypt like the address, so these columns
    // hold the converter's text output rather than numbers.
    final String _tmp_2 = __getCryptographyStringConverter().encrypt(entity.getHomeLongitude());
    if (_tmp_2 == null) {
      stmt.bindNull(16 + 60);
    } else {
      stmt.bindString(16 + 60, _tmp_2);
    }
    final String _tmp_3 = __getCryptographyStringConverter().encrypt(entity.getHomeLatitude());
    if (_tmp_3 == null) {
      stmt.bindNull(17 + 60);
    } else {
      stmt.bindString(17 + 60, _tmp_3);
    }
    // isHeCollection at 78 and isSearchHeCollectionOnly at 79 use the three-state coding.
    final Integer _tmp_4;
    if (entity.isHeCollection() == null) {
      _tmp_4 = null;
    } else {
      _tmp_4 = entity.isHeCollection() ? 1 : 0;
    }
    if (_tmp_4 == null) {
      stmt.bindNull(18 + 60);
    } else {
      stmt.bindLong(18 + 60, _tmp_4);
    }
    final Integer _tmp_5;
    if (entity.isSearchHeCollectionOnly() == null) {
      _tmp_5 = null;
    } else {
      _tmp_5 = entity.isSearchHeCollectionOnly() ? 1 : 0;
    }
    if (_tmp_5 == null) {
      stmt.bindNull(19 + 60);
    } else {
      stmt.bindLong(19 + 60, _tmp_5);
    }
    // The description and image lists are each flattened into one TEXT column by their
    // converters; a null result binds NULL.
    final String _tmp_6 = __descriptionListConverter.toJson(entity.getHomeDescription());
    // The home description JSON goes to 80, written by __descriptionListConverter.
    if (_tmp_6 == null) {
      stmt.bindNull(20 + 60);
    } else {
      stmt.bindString(20 + 60, _tmp_6);
    }
    // The home images JSON goes to 81, through the same converter object as the user images.
    final String _tmp_7 = __imageListConverter.toJson(entity.getImages());
    if (_tmp_7 == null) {
      stmt.bindNull(21 + 60);
    } else {
      stmt.bindString(21 + 60, _tmp_7);
    }
    // HomeFeature is embedded as columns 22 to 35. If the object is null, every one of those
    // columns is bound NULL.
    final HomeFeature _tmpFeature = entity.getFeature();
    if (_tmpFeature != null) {
      // The feature fields at 82 to 95 are all nullable integers, so a missing field writes NULL
      // rather than 0.
      if (_tmpFeature.getPersonal() == null) {
        stmt.bindNull(22 + 60);
      } else {
        stmt.bindLong(22 + 60, _tmpFeature.getPersonal());
      }
      if (_tmpFeature.getOthers() == null) {
        stmt.bindNull(23 + 60);
      } else {
        stmt.bindLong(23 + 60, _tmpFeature.getOthers());
      }
      if (_tmpFeature.getMultimedia() == null) {
        stmt.bindNull(24 + 60);
      } else {
        stmt.bindLong(24 + 60, _tmpFeature.getMultimedia());
      }
      if (_tmpFeature.getPractical() == null) {
        stmt.bindNull(25 + 60);
      } else {
        stmt.bindLong(25 + 60, _tmpFeature.getPractical());
      }
      if (_tmpFeature.getOutdoor() == null) {
        stmt.bindNull(26 + 60);
      } else {
        stmt.bindLong(26 + 60, _tmpFeature.getOutdoor());
      }
      if (_tmpFeature.getRule() == null) {
        stmt.bindNull(27 + 60);
      } else {
        stmt.bindLong(27 + 60, _tmpFeature.getRule());
      }
      if (_tmpFeature.getFavor() == null) {
        stmt.bindNull(28 + 60);
      } else {
        stmt.bindLong(28 + 60, _tmpFeature.getFavor());
      }
      if (_tmpFeature.getVarious() == null) {
        stmt.bindNull(29 + 60);
      } else {
        stmt.bindLong(29 + 60, _tmpFeature.getVarious());
      }
      if (_tmpFeature.getTransportation() == null) {
        stmt.bindNull(30 + 60);
      } else {
        stmt.bindLong(30 + 60, _tmpFeature.getTransportation());
      }
      if (_tmpFeature.getEco() == null) {
        stmt.bindNull(31 + 60);
      } else {
        stmt.bindLong(31 + 60, _tmpFeature.getEco());
      }
      if (_tmpFeature.getRemote() == null) {
        stmt.bindNull(32 + 60);
      } else {
        stmt.bindLong(32 + 60, _tmpFeature.getRemote());
      }
      if (_tmpFeature.getKids() == null) {
        stmt.bindNull(33 + 60);
      } else {
        stmt.bindLong(33 + 60, _tmpFeature.getKids());
      }
      if (_tmpFeature.getAnimal() == null) {
        stmt.bindNull(34 + 60);
      } else {
        stmt.bindLong(34 + 60, _tmpFeature.getAnimal());
      }
      if (_tmpFeature.getSurrounding() == null) {
        stmt.bindNull(35 + 60);
      } else {
        stmt.bindLong(35 + 60, _tmpFeature.getSurrounding());
      }
    } else {
      // All 14 feature columns get NULL here, so the read path sees exactly the "all null"
      // pattern that it maps back to a null feature.
      stmt.bindNull(22 + 60);
      stmt.bindNull(23 + 60);
      stmt.bindNull(24 + 60);
      stmt.bindNull(25 + 60);
      stmt.bindNull(26 + 60);
      stmt.bindNull(27 + 60);
      stmt.bindNull(28 + 60);
      stmt.bindNull(29 + 60);
      stmt.bindNull(30 + 60);
      stmt.bindNull(31 + 60);
      stmt.bindNull(32 + 60);
      stmt.bindNull(33 + 60);
      stmt.bindNull(34 + 60);
      stmt.bindNull(35 + 60);
    }
    // HomeDetail is embedded as columns 36 to 53, and the same rule applies: a null detail
    // becomes 18 NULL columns.
    final HomeDetail _tmpDetail = entity.getDetail();
    if (_tmpDetail != null) {
      // The detail fields sit at 96 to 113. surface at 96 and localizedSurface at 98 are bound as
      // doubles and sizeUnit at 97 as text. The rest are integers, except the isUsBedType flag at
      // 109.
      if (_tmpDetail.getSurface() == null) {
        stmt.bindNull(36 + 60);
      } else {
        stmt.bindDouble(36 + 60, _tmpDetail.getSurface());
      }
      if (_tmpDetail.getSizeUnit() == null) {
        stmt.bindNull(37 + 60);
      } else {
        stmt.bindString(37 + 60, _tmpDetail.getSizeUnit());
      }
      if (_tmpDetail.getLocalizedSurface() == null) {
        stmt.bindNull(38 + 60);
      } else {
        stmt.bindDouble(38 + 60, _tmpDetail.getLocalizedSurface());
      }
      // The bed and bathroom counts run from 99 to 108, each a nullable integer.
      if (_tmpDetail.getChildrenBedUp() == null) {
        stmt.bindNull(39 + 60);
      } else {
        stmt.bindLong(39 + 60, _tmpDetail.getChildrenBedUp());
      }
      if (_tmpDetail.getDoubleBedUp() == null) {
        stmt.bindNull(40 + 60);
      } else {
        stmt.bindLong(40 + 60, _tmpDetail.getDoubleBedUp());
      }
      if (_tmpDetail.getChildrenBed() == null) {
        stmt.bindNull(41 + 60);
      } else {
        stmt.bindLong(41 + 60, _tmpDetail.getChildrenBed());
      }
      if (_tmpDetail.getBathroomNb() == null) {
        stmt.bindNull(42 + 60);
      } else {
        stmt.bindLong(42 + 60, _tmpDetail.getBathroomNb());
      }
      if (_tmpDetail.getBabyBed() == null) {
        stmt.bindNull(43 + 60);
      } else {
        stmt.bindLong(43 + 60, _tmpDetail.getBabyBed());
      }
      if (_tmpDetail.getBabyBedUp() == null) {
        stmt.bindNull(44 + 60);
      } else {
        stmt.bindLong(44 + 60, _tmpDetail.getBabyBedUp());
      }
      if (_tmpDetail.getSingleBedUp() == null) {
        stmt.bindNull(45 + 60);
      } else {
        stmt.bindLong(45 + 60, _tmpDetail.getSingleBedUp());
      }
      if (_tmpDetail.getBigDoubleBed() == null) {
        stmt.bindNull(46 + 60);
      } else {
        stmt.bindLong(46 + 60, _tmpDetail.getBigDoubleBed());
      }
      if (_tmpDetail.getDoubleBed() == null) {
        stmt.bindNull(47 + 60);
      } else {
        stmt.bindLong(47 + 60, _tmpDetail.getDoubleBed());
      }
      if (_tmpDetail.getSingleBed() == null) {
        stmt.bindNull(48 + 60);
      } else {
        stmt.bindLong(48 + 60, _tmpDetail.getSingleBed());
      }
      // isUsBedType is the only boolean inside the detail and is coded 1/0/NULL, like the
      // top-level flags.
      final Integer _tmp_8;
      if (_tmpDetail.isUsBedType() == null) {
        _tmp_8 = null;
      } else {
        _tmp_8 = _tmpDetail.isUsBedType() ? 1 : 0;
      }
      if (_tmp_8 == null) {
        stmt.bindNull(49 + 60);
      } else {
        stmt.bindLong(49 + 60, _tmp_8);
      }
      // bedroomNb goes to 110, and the location, description and residence type codes go to 111 to
      // 113.
      if (_tmpDetail.getBedroomNb() == null) {
        stmt.bindNull(50 + 60);
      } else {
        stmt.bindLong(50 + 60, _tmpDetail.getBedroomNb());
      }
      if (_tmpDetail.getLocationType() == null) {
        stmt.bindNull(51 + 60);
      } else {
        stmt.bindLong(51 + 60, _tmpDetail.getLocationType());
      }
      if (_tmpDetail.getDescriptionType() == null) {
        stmt.bindNull(52 + 60);
      } else {
        stmt.bindLong(52 + 60, _tmpDetail.getDescriptionType());
      }
      if (_tmpDetail.getResidenceType() == null) {
        stmt.bindNull(53 + 60);
      } else {
        stmt.bindLong(53 + 60, _tmpDetail.getResidenceType());
      }
    } else {
      // The 18 detail columns are all NULL, which the query later maps back to a null
      // HomeDetail.
      stmt.bindNull(36 + 60);
      stmt.bindNull(37 + 60);
      stmt.bindNull(38 + 60);
      stmt.bindNull(39 + 60);
      stmt.bindNull(40 + 60);
      stmt.bindNull(41 + 60);
      stmt.bindNull(42 + 60);
      stmt.bindNull(43 + 60);
      stmt.bindNull(44 + 60);
      stmt.bindNull(45 + 60);
      stmt.bindNull(46 + 60);
      stmt.bindNull(47 + 60);
      stmt.bindNull(48 + 60);
      stmt.bindNull(49 + 60);
      stmt.bindNull(50 + 60);
      stmt.bindNull(51 + 60);
      stmt.bindNull(52 + 60);
      stmt.bindNull(53 + 60);
    }
    // TranslatedAdmins is embedded as columns 54 to 57, the last four placeholders.
    final TranslatedAdmins _tmpTranslatedAdmins = entity.getTranslatedAdmins();
    if (_tmpTranslatedAdmins != null) {
      // The admin names are text at 114 to 117, country first. admin3 fills placeholder 117, the
      // last one of the statement.
      if (_tmpTranslatedAdmins.getCountry() == null) {
        stmt.bindNull(54 + 60);
      } else {
        stmt.bindString(54 + 60, _tmpTranslatedAdmins.getCountry());
      }
      if (_tmpTranslatedAdmins.getAdmin1() == null) {
        stmt.bindNull(55 + 60);
      } else {
        stmt.bindString(55 + 60, _tmpTranslatedAdmins.getAdmin1());
      }
      if (_tmpTranslatedAdmins.getAdmin2() == null) {
        stmt.bindNull(56 + 60);
      } else {
        stmt.bindString(56 + 60, _tmpTranslatedAdmins.getAdmin2());
      }
      if (_tmpTranslatedAdmins.getAdmin3() == null) {
        stmt.bindNull(57 + 60);
      } else {
        stmt.bindString(57 + 60, _tmpTranslatedAdmins.getAdmin3());
      }
    } else {
      // These four NULLs read back as a null TranslatedAdmins in readHome.
      stmt.bindNull(54 + 60);
      stmt.bindNull(55 + 60);
      stmt.bindNull(56 + 60);
      stmt.bindNull(57 + 60);
    }

  }

  // Reads the embedded user of the current row; null when its id column is NULL.
  private UserEntity readUser(@NonNull final Cursor _cursor, @NonNull final String prefix) {
    // Each name is the prefix plus the column's own name, so interlocutor_ and "id" give
    // interlocutor_id. getColumnIndexOrThrow throws if the query did not select that column. The
    // lookups run on every call, which means once per row.
    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "id");
              final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "first_name");
              final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "last_name");
              final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "email");
              final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "phone");
              final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "locale");
              final int _cursorIndexOfCurrencyStr = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "currency");
              final int _cursorIndexOfResponseRate = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "response_rate");
              final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "status");
              final int _cursorIndexOfVerifiedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "verification_status");
              final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "is_subscribed");
              final int _cursorIndexOfGuestPoints = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "guestpoints");
              final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "created_at");
              // These names, generate_rate and gas_godfather among them, must match the INSERT
              // column list character for character, or the lookup throws.
              final int _cursorIndexOfGeneralRate = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "generate_rate");
              final int _cursorIndexOfExchangeNb = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "exchange_nb");
              final int _cursorIndexOfHadHomeCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "had_home_completed");
              final int _cursorIndexOfHadProfileCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "had_profile_completed");
              final int _cursorIndexOfVerifiedOnly = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "verified_only");
              final int _cursorIndexOfHasGodfather = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "gas_godfather");
              final int _cursorIndexOfIsHeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "is_collection");
              final int _cursorIndexOfHasAlreadyStartedConversation = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "has_started_conversation");
              final int _cursorIndexOfHeCollectionVersion = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "collection_version");
              final int _cursorIndexOfCanCollectionMemberContactOtherMembers = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "can_collection_member_contact");
              final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "images");
              final int _cursorIndexOfDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "descriptions");
              final int _cursorIndexOfTours = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "tours");
              final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "platforms");
              final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "profile_id");
              final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "profile_birthDate");
              final int _cursorIndexOfPlanning = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "profile_planning");
              final int _cursorIndexOfMetric = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "profile_metric");
              final int _cursorIndexOfTidiness = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "profile_tidiness");
              final int _cursorIndexOfCivility = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "profile_civility");
              final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "profile_language");
              final int _cursorIndexOfFillingWrite = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "profile_fillingWrite");
              final int _cursorIndexOfResponseTime = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "profile_responseTime");
              final int _cursorIndexOfLastConnexionAt = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "profile_lastConnexionAt");
              final int _cursorIndexOfPartnerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "profile_partnerEmail");
              final int _cursorIndexOfSponsorshipKey = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "info_sponsorshipKey");
              final int _cursorIndexOfNbConnexion = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "info_nbConnexion");
              final int _cursorIndexOfImageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "info_imageStatus");
              final int _cursorIndexOfCountryHome = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "info_countryHome");
              final int _cursorIndexOfPhoneIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "verif_isPhoneVerified");
              final int _cursorIndexOfEmailIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "verif_isEmailVerified");
              // The subscription columns carry a sub prefix with no separator, such as
              // subcreatedAt. The _1 suffix keeps this index apart from the index of the user's
              // own created_at.
              final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "subcreatedAt");
              final int _cursorIndexOfStartOn = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "substartOn");
              final int _cursorIndexOfEndOn = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "subendOn");
              final int _cursorIndexOfAutoRenew = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "subautoRenew");

    // Nothing else is read when the id is NULL. bindUser writes a uid for every user that is
    // present, so a NULL id means the block came from the all-NULL branch of bind.
    if (_cursor.isNull(_cursorIndexOfUid)) {
      return null;
    }
    final int _tmpUid;
    // uid is a primitive int in UserEntity. It is read without a NULL check now that it is known
    // to be present.
    _tmpUid = _cursor.getInt(_cursorIndexOfUid);
    final String _tmpFirstName;
    if (_cursor.isNull(_cursorIndexOfFirstName)) {
      _tmpFirstName = null;
    } else {
      // The first name comes back as stored, without the converter.
      _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
    }
    final TextValue _tmpLastName;
    final String _tmp;
    if (_cursor.isNull(_cursorIndexOfLastName)) {
      _tmp = null;
    } else {
      _tmp = _cursor.getString(_cursorIndexOfLastName);
    }
    // decrypt is called even when the stored value is NULL, so it receives null in that
    // case; the result type is TextValue, not String.
    _tmpLastName = getService().decrypt(_tmp);
    final TextValue _tmpEmail;
    final String _tmp_1;
    if (_cursor.isNull(_cursorIndexOfEmail)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = _cursor.getString(_cursorIndexOfEmail);
    }
    // The email, and after it the phone, are read the same way as the last name: each is passed to
    // decrypt and comes back as a TextValue.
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
      // Nullable integers read NULL as null, not 0, so a missing response rate stays distinct from
      // a rate of zero.
      _tmpResponseRate = _cursor.getInt(_cursorIndexOfResponseRate);
    }
    final Integer _tmpStatus;
    if (_cursor.isNull(_cursorIndexOfStatus)) {
      _tmpStatus = null;
    } else {
      _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
    }
    final int _tmpVerifiedStatus;
    // verification_status is read with getInt without a null check, matching the
    // unconditional bindLong on insert.
    _tmpVerifiedStatus = _cursor.getInt(_cursorIndexOfVerifiedStatus);
    final boolean _tmpIsSubscribed;
    final int _tmp_3;
    _tmp_3 = _cursor.getInt(_cursorIndexOfIsSubscribed);
    // Any non-zero integer reads as true, so a stored 2 is also true.
    _tmpIsSubscribed = _tmp_3 != 0;
    final Long _tmpGuestPoints;
    if (_cursor.isNull(_cursorIndexOfGuestPoints)) {
      _tmpGuestPoints = null;
    } else {
      // guestpoints is read as a Long, so a stored 1500 comes back as 1500L.
      _tmpGuestPoints = _cursor.getLong(_cursorIndexOfGuestPoints);
    }
    final String _tmpCreatedAt;
    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
      _tmpCreatedAt = null;
    } else {
      // created_at comes back as the same text bindUser wrote.
      _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
    }
    final Float _tmpGeneralRate;
    if (_cursor.isNull(_cursorIndexOfGeneralRate)) {
      _tmpGeneralRate = null;
    } else {
      // The rate is written with bindDouble but read back with getFloat, so it returns
      // with float precision; for example a stored 4.1 comes back as the nearest float,
      // about 4.0999999.
      _tmpGeneralRate = _cursor.getFloat(_cursorIndexOfGeneralRate);
    }
    final Integer _tmpExchangeNb;
    if (_cursor.isNull(_cursorIndexOfExchangeNb)) {
      _tmpExchangeNb = null;
    } else {
      // exchange_nb keeps NULL as null.
      _tmpExchangeNb = _cursor.getInt(_cursorIndexOfExchangeNb);
    }
    final boolean _tmpHadHomeCompleted;
    final int _tmp_4;
    // For the non-null flags, 0 gives false and any other value gives true, matching the 1 or 0
    // that bindUser always writes.
    _tmp_4 = _cursor.getInt(_cursorIndexOfHadHomeCompleted);
    _tmpHadHomeCompleted = _tmp_4 != 0;
    final boolean _tmpHadProfileCompleted;
    final int _tmp_5;
    _tmp_5 = _cursor.getInt(_cursorIndexOfHadProfileCompleted);
    _tmpHadProfileCompleted = _tmp_5 != 0;
    final Boolean _tmpVerifiedOnly;
    final Integer _tmp_6;
    if (_cursor.isNull(_cursorIndexOfVerifiedOnly)) {
      _tmp_6 = null;
    } else {
      _tmp_6 = _cursor.getInt(_cursorIndexOfVerifiedOnly);
    }
    // A NULL column stays null instead of becoming false, preserving the three-state value
    // written by bind().
    if (_tmp_6 == null) {
      _tmpVerifiedOnly = null;
    } else {
      _tmpVerifiedOnly = _tmp_6 != 0;
    }
    // hasGodfather, isHeCollection, hasAlreadyStartedConversation and
    // canCollectionMemberContactOtherMembers are read like verifiedOnly: NULL becomes null and any
    // non-zero value becomes true.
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
      // collection_version is a plain nullable integer, not a flag.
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
    final List<ImageEntry> _tmpImages;
    final String _tmp_11;
    if (_cursor.isNull(_cursorIndexOfImages)) {
      _tmp_11 = null;
    } else {
      _tmp_11 = _cursor.getString(_cursorIndexOfImages);
    }
    // A NULL images column is passed to the converter as null, so the converter decides
    // what an absent list becomes.
    _tmpImages = jsonConverter.fromJson(_tmp_11);
    final List<Description> _tmpDescriptions;
    final String _tmp_12;
    if (_cursor.isNull(_cursorIndexOfDescriptions)) {
      _tmp_12 = null;
    } else {
      _tmp_12 = _cursor.getString(_cursorIndexOfDescriptions);
    }
    // Descriptions, tours and platforms are parsed by stringListConverter, descriptionConverter
    // and tourConverter, the same instances bindUser wrote them with. They give Description,
    // UserTour and UserPlatform lists in that order.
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
    // The profile is rebuilt only if at least one of its eleven columns is non-NULL; this
    // is the inverse of the all-NULL write for a null profile.
    if (_cursor.isNull(_cursorIndexOfProfileId) && _cursor.isNull(_cursorIndexOfBirthDate) && _cursor.isNull(_cursorIndexOfPlanning) && _cursor.isNull(_cursorIndexOfMetric) && _cursor.isNull(_cursorIndexOfTidiness) && _cursor.isNull(_cursorIndexOfCivility) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfFillingWrite) && _cursor.isNull(_cursorIndexOfResponseTime) && _cursor.isNull(_cursorIndexOfLastConnexionAt) && _cursor.isNull(_cursorIndexOfPartnerEmail)) {
      _tmpProfile = null;
    } else {
      final Integer _tmpId;
      if (_cursor.isNull(_cursorIndexOfProfileId)) {
        _tmpId = null;
      } else {
        // The profile id is nullable, unlike the user's uid, so it gets its own NULL check.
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
      // The arguments follow the column order, id first and partnerEmail last. A stored profile
      // with only partnerEmail set comes back as an object with ten null fields and that email.
      _tmpProfile = new Profile(_tmpId,_tmpBirthDate,_tmpPlanning,_tmpMetric,_tmpTidiness,_tmpCivility,_tmpLanguage,_tmpFillingWrite,_tmpResponseTime,_tmpLastConnexionAt,_tmpPartnerEmail);
    }
    final UserInformation _tmpUserInformation;
    // The same all-NULL rule applies to user information across its four columns.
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
      // If only countryHome is stored, the object has a null key, a null nbConnexion and a null
      // imageStatus, with that country.
      _tmpUserInformation = new UserInformation(_tmpSponsorshipKey,_tmpNbConnexion,_tmpImageStatus,_tmpCountryHome);
    }
    final UserVerification _tmpVerification;
    // Verification is null only when both flags are NULL; one non-NULL flag produces an
    // object with the other flag null.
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
      // The phone flag comes first and the email flag second, the order bindUser wrote them in.
      _tmpVerification = new UserVerification(_tmpPhoneIsVerified,_tmpEmailIsVerified);
    }
    final UserSubscription _tmpUserSubscription;
    // Subscription is null only when all four of its columns are NULL.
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
      // If autoRenew is stored as 0 with no dates, the result is a subscription with three null
      // dates and autoRenew false, not a null subscription.
      _tmpUserSubscription = new UserSubscription(_tmpCreatedAt_1,_tmpStartOn,_tmpEndOn,_tmpAutoRenew);
    }
    // Constructor argument order differs from the column order: the embedded objects come
    // before the four lists, so changes to the UserEntity constructor must be matched
    // here.

    return new UserEntity(_tmpUid,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhone,_tmpLocale,_tmpCurrencyStr,_tmpResponseRate,_tmpStatus,_tmpVerifiedStatus,_tmpIsSubscribed,_tmpGuestPoints,_tmpCreatedAt,_tmpGeneralRate,_tmpExchangeNb,_tmpHadHomeCompleted,_tmpHadProfileCompleted,_tmpVerifiedOnly,_tmpHasGodfather,_tmpIsHeCollection,_tmpHasAlreadyStartedConversation,_tmpHeCollectionVersion,_tmpCanCollectionMemberContactOtherMembers,_tmpProfile,_tmpUserInformation,_tmpVerification,_tmpUserSubscription,_tmpImages,_tmpDescriptions,_tmpTours,_tmpPlatforms);
  }

  // Reads the embedded home of the current row; null when its id column is NULL.
  private HomeEntity readHome(@NonNull final Cursor _cursor, @NonNull final String prefix) {
    // Uses the same lookup scheme as readUser: home_ plus "homeId" gives home_homeId, each lookup
    // throws if its column is missing, and all 57 are resolved again on every call.
    final int _cursorIndexOfHomeId = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "homeId");
                  final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "userId");
                  final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "address");
                  final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "type");
                  final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "capacity");
                  final int _cursorIndexOfCompletionRate = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "completionRate");
                  final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "isVerified");
                  final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "status");
                  final int _cursorIndexOfContactAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "contactAllowed");
                  final int _cursorIndexOfIsReciprocalFree = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "isReciprocalFree");
                  final int _cursorIndexOfGuestpoint = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "guestpoint");
                  final int _cursorIndexOfMaxGPNight = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "maxGPNight");
                  final int _cursorIndexOfEstimatedValue = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "estimatedValue");
                  final int _cursorIndexOfGlobalRating = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "globalRating");
                  final int _cursorIndexOfNumberOfFans = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "numberOfFans");
                  final int _cursorIndexOfHomeLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "homeLongitude");
                  final int _cursorIndexOfHomeLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "homeLatitude");
                  final int _cursorIndexOfIsHeCollection = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "isHeCollection");
                  final int _cursorIndexOfIsSearchHeCollectionOnly = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "isSearchHeCollectionOnly");
                  final int _cursorIndexOfHomeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "homeDescription");
                  final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "images");
                  final int _cursorIndexOfPersonal = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "personal");
                  final int _cursorIndexOfOthers = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "others");
                  final int _cursorIndexOfMultimedia = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "multimedia");
                  final int _cursorIndexOfPractical = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "practical");
                  final int _cursorIndexOfOutdoor = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "outdoor");
                  final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "rule");
                  final int _cursorIndexOfFavor = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "favor");
                  final int _cursorIndexOfVarious = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "various");
                  final int _cursorIndexOfTransportation = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "transportation");
                  final int _cursorIndexOfEco = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "eco");
                  final int _cursorIndexOfRemote = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "remote");
                  final int _cursorIndexOfKids = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "kids");
                  final int _cursorIndexOfAnimal = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "animal");
                  final int _cursorIndexOfSurrounding = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "surrounding");
                  final int _cursorIndexOfSurface = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "surface");
                  final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "sizeUnit");
                  final int _cursorIndexOfLocalizedSurface = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "localizedSurface");
                  final int _cursorIndexOfChildrenBedUp = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "childrenBedUp");
                  final int _cursorIndexOfDoubleBedUp = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "doubleBedUp");
                  final int _cursorIndexOfChildrenBed = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "childrenBed");
                  final int _cursorIndexOfBathroomNb = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "bathroomNb");
                  final int _cursorIndexOfBabyBed = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "babyBed");
                  final int _cursorIndexOfBabyBedUp = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "babyBedUp");
                  final int _cursorIndexOfSingleBedUp = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "singleBedUp");
                  final int _cursorIndexOfBigDoubleBed = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "bigDoubleBed");
                  final int _cursorIndexOfDoubleBed = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "doubleBed");
                  final int _cursorIndexOfSingleBed = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "singleBed");
                  final int _cursorIndexOfIsUsBedType = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "isUsBedType");
                  final int _cursorIndexOfBedroomNb = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "bedroomNb");
                  final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "locationType");
                  final int _cursorIndexOfDescriptionType = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "descriptionType");
                  final int _cursorIndexOfResidenceType = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "residenceType");
                  final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "country");
                  final int _cursorIndexOfAdmin1 = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "admin1");
                  final int _cursorIndexOfAdmin2 = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "admin2");
                  final int _cursorIndexOfAdmin3 = CursorUtil.getColumnIndexOrThrow(_cursor, prefix + "admin3");
                  // The list is presized from the row count; it stays empty when the cursor has no
                  // rows.
                  final List<HomeEntity> _result = new ArrayList<HomeEntity>(_cursor.getCount());
    // This is checked before any other read. bindHome always writes homeId for a home that is
    // present, so a NULL here means the 57 columns came from the absent-home branch.
    if (_cursor.isNull(_cursorIndexOfHomeId)) {
      return null;
    }
    final int _tmpHomeId;
    // homeId is read without a null check because the insert path always binds it.
    _tmpHomeId = _cursor.getInt(_cursorIndexOfHomeId);
    final Integer _tmpUserId;
    if (_cursor.isNull(_cursorIndexOfUserId)) {
      _tmpUserId = null;
    } else {
      // userId keeps NULL as null.
      _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
    }
    final TextValue _tmpAddress;
    final String _tmp_1;
    if (_cursor.isNull(_cursorIndexOfAddress)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = _cursor.getString(_cursorIndexOfAddress);
    }
    // The converter runs even when the column is NULL, so it decides what a missing
    // address becomes; the same holds for longitude and latitude.
    _tmpAddress = __getCryptographyStringConverter().decrypt(_tmp_1);
    final Integer _tmpType;
    if (_cursor.isNull(_cursorIndexOfType)) {
      _tmpType = null;
    } else {
      // type, capacity and completionRate are nullable integers.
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
      // isVerified stays an Integer, as it was bound, so a stored 1 reads back as 1, not true.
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
      // contactAllowed is also read as an Integer.
      _tmpContactAllowed = _cursor.getInt(_cursorIndexOfContactAllowed);
    }
    final Boolean _tmpIsReciprocalFree;
    final Integer _tmp_2;
    if (_cursor.isNull(_cursorIndexOfIsReciprocalFree)) {
      _tmp_2 = null;
    } else {
      _tmp_2 = _cursor.getInt(_cursorIndexOfIsReciprocalFree);
    }
    // Any nonzero stored integer reads as true, not just 1; NULL stays null.
    _tmpIsReciprocalFree = _tmp_2 == null ? null : _tmp_2 != 0;
    final Integer _tmpGuestpoint;
    if (_cursor.isNull(_cursorIndexOfGuestpoint)) {
      _tmpGuestpoint = null;
    } else {
      // guestpoint, maxGPNight and estimatedValue are read as nullable integers.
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
      // The value was written as a double and is narrowed to float here.
      _tmpGlobalRating = _cursor.getFloat(_cursorIndexOfGlobalRating);
    }
    final Integer _tmpNumberOfFans;
    if (_cursor.isNull(_cursorIndexOfNumberOfFans)) {
      _tmpNumberOfFans = null;
    } else {
      // numberOfFans keeps NULL as null.
      _tmpNumberOfFans = _cursor.getInt(_cursorIndexOfNumberOfFans);
    }
    final TextValue _tmpHomeLongitude;
    final String _tmp_3;
    if (_cursor.isNull(_cursorIndexOfHomeLongitude)) {
      _tmp_3 = null;
    } else {
      _tmp_3 = _cursor.getString(_cursorIndexOfHomeLongitude);
    }
    // Longitude and latitude come back from decrypt as TextValue, the same type as the address,
    // not as numbers.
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
    // isHeCollection, and next isSearchHeCollectionOnly, keep the three states: NULL gives null, 0
    // gives false and anything else gives true.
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
    // A NULL column is still passed to the list converter, so that converter decides
    // whether an absent list comes back as null or empty.
    _tmpHomeDescription = __descriptionListConverter.fromJson(_tmp_7);
    final List<ImageEntry> _tmpImages;
    final String _tmp_8;
    if (_cursor.isNull(_cursorIndexOfImages)) {
      _tmp_8 = null;
    } else {
      _tmp_8 = _cursor.getString(_cursorIndexOfImages);
    }
    // The home images are parsed by __imageListConverter, the same object as the user images'
    // jsonConverter.
    _tmpImages = __imageListConverter.fromJson(_tmp_8);
    final HomeFeature _tmpFeature;
    // The feature object is rebuilt only when at least one of its 14 columns is
    // non-NULL. A feature that was saved with every field null therefore reads back as
    // a null HomeFeature, not an empty one.
    if (_cursor.isNull(_cursorIndexOfPersonal) && _cursor.isNull(_cursorIndexOfOthers) && _cursor.isNull(_cursorIndexOfMultimedia) && _cursor.isNull(_cursorIndexOfPractical) && _cursor.isNull(_cursorIndexOfOutdoor) && _cursor.isNull(_cursorIndexOfRule) && _cursor.isNull(_cursorIndexOfFavor) && _cursor.isNull(_cursorIndexOfVarious) && _cursor.isNull(_cursorIndexOfTransportation) && _cursor.isNull(_cursorIndexOfEco) && _cursor.isNull(_cursorIndexOfRemote) && _cursor.isNull(_cursorIndexOfKids) && _cursor.isNull(_cursorIndexOfAnimal) && _cursor.isNull(_cursorIndexOfSurrounding)) {
      _tmpFeature = null;
    } else {
      final Integer _tmpPersonal;
      if (_cursor.isNull(_cursorIndexOfPersonal)) {
        _tmpPersonal = null;
      } else {
        // Each feature field is a nullable integer, so inside a rebuilt feature a NULL column
        // stays null.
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
      // The constructor arguments follow the column order 22 to 35; reordering
      // HomeFeature's constructor would silently shift the values.
      _tmpFeature = new HomeFeature(_tmpPersonal,_tmpOthers,_tmpMultimedia,_tmpPractical,_tmpOutdoor,_tmpRule,_tmpFavor,_tmpVarious,_tmpTransportation,_tmpEco,_tmpRemote,_tmpKids,_tmpAnimal,_tmpSurrounding);
    }
    final HomeDetail _tmpDetail;
    // As with the feature, a HomeDetail whose 18 columns are all NULL is returned as
    // null.
    if (_cursor.isNull(_cursorIndexOfSurface) && _cursor.isNull(_cursorIndexOfSizeUnit) && _cursor.isNull(_cursorIndexOfLocalizedSurface) && _cursor.isNull(_cursorIndexOfChildrenBedUp) && _cursor.isNull(_cursorIndexOfDoubleBedUp) && _cursor.isNull(_cursorIndexOfChildrenBed) && _cursor.isNull(_cursorIndexOfBathroomNb) && _cursor.isNull(_cursorIndexOfBabyBed) && _cursor.isNull(_cursorIndexOfBabyBedUp) && _cursor.isNull(_cursorIndexOfSingleBedUp) && _cursor.isNull(_cursorIndexOfBigDoubleBed) && _cursor.isNull(_cursorIndexOfDoubleBed) && _cursor.isNull(_cursorIndexOfSingleBed) && _cursor.isNull(_cursorIndexOfIsUsBedType) && _cursor.isNull(_cursorIndexOfBedroomNb) && _cursor.isNull(_cursorIndexOfLocationType) && _cursor.isNull(_cursorIndexOfDescriptionType) && _cursor.isNull(_cursorIndexOfResidenceType)) {
      _tmpDetail = null;
    } else {
      final Double _tmpSurface;
      if (_cursor.isNull(_cursorIndexOfSurface)) {
        _tmpSurface = null;
      } else {
        // surface and localizedSurface were bound as doubles and are read back as
        // floats.
        _tmpSurface = _cursor.getDouble(_cursorIndexOfSurface);
      }
      final String _tmpSizeUnit;
      if (_cursor.isNull(_cursorIndexOfSizeUnit)) {
        _tmpSizeUnit = null;
      } else {
        // sizeUnit is plain text.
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
        // The bed and bathroom counts are nullable integers.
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
      // Nonzero means true, matching the 1/0 coding used on insert.
      _tmpIsUsBedType = _tmp_9 == null ? null : _tmp_9 != 0;
      final Integer _tmpBedroomNb;
      if (_cursor.isNull(_cursorIndexOfBedroomNb)) {
        _tmpBedroomNb = null;
      } else {
        // bedroomNb and the three type codes are nullable integers.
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
      // The argument order must match the HomeDetail constructor, the same order as
      // columns 36 to 53.
      _tmpDetail = new HomeDetail(_tmpSurface,_tmpSizeUnit,_tmpLocalizedSurface,_tmpChildrenBedUp,_tmpDoubleBedUp,_tmpChildrenBed,_tmpBathroomNb,_tmpBabyBed,_tmpBabyBedUp,_tmpSingleBedUp,_tmpBigDoubleBed,_tmpDoubleBed,_tmpSingleBed,_tmpIsUsBedType,_tmpBedroomNb,_tmpLocationType,_tmpDescriptionType,_tmpResidenceType);
    }
    final TranslatedAdmins _tmpTranslatedAdmins;
    // All four admin columns being NULL yields a null TranslatedAdmins; otherwise the
    // object is built with any missing fields left null.
    if (_cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfAdmin1) && _cursor.isNull(_cursorIndexOfAdmin2) && _cursor.isNull(_cursorIndexOfAdmin3)) {
      _tmpTranslatedAdmins = null;
    } else {
      final String _tmpCountry;
      if (_cursor.isNull(_cursorIndexOfCountry)) {
        _tmpCountry = null;
      } else {
        // The admin names are plain text, unlike the encrypted address.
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
    // The HomeEntity constructor takes the three embedded objects before the
    // description and image lists, which differs from the table's column order; the
    // arguments must follow the constructor, not the table.

    return new HomeEntity(_tmpHomeId,_tmpUserId,_tmpAddress,_tmpType,_tmpCapacity,_tmpCompletionRate,_tmpIsVerified,_tmpStatus,_tmpContactAllowed,_tmpIsReciprocalFree,_tmpGuestpoint,_tmpMaxGPNight,_tmpEstimatedValue,_tmpGlobalRating,_tmpNumberOfFans,_tmpHomeLongitude,_tmpHomeLatitude,_tmpIsHeCollection,_tmpIsSearchHeCollectionOnly,_tmpFeature,_tmpDetail,_tmpTranslatedAdmins,_tmpHomeDescription,_tmpImages);
  }

  // Reads every remaining row of the cursor into a list, in the order the query sorted them. It
  // relies on a fresh cursor that sits before its first row, so moveToNext visits every row.
  private List<ExchangeEntity> readExchanges(@NonNull final Cursor _cursor) {
    // Only the twelve exchange columns are resolved here, once for the whole cursor. The user and
    // home columns are resolved inside readUser and readHome for each row.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
    final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start_on");
    final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end_on");
    final int _cursorIndexOfGuestNb = CursorUtil.getColumnIndexOrThrow(_cursor, "guest_nb");
    final int _cursorIndexOfNbNights = CursorUtil.getColumnIndexOrThrow(_cursor, "night_nb");
    final int _cursorIndexOfGpAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "gp_amount");
    final int _cursorIndexOfIsReciprocal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reciprocal");
    final int _cursorIndexOfCanRate = CursorUtil.getColumnIndexOrThrow(_cursor, "can_rate");
    final int _cursorIndexOfCanCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "can_cancel");
    // The list is sized from the row count, so 3 rows reserve 3 slots. An empty cursor gives an
    // empty list, never null.
    final List<ExchangeEntity> _result = new ArrayList<ExchangeEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // id is read without a NULL check, matching its unconditional bind.
      final int _tmpId = _cursor.getInt(_cursorIndexOfId);
      final Integer _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getInt(_cursorIndexOfUserId);
      final Integer _tmpConversationId = _cursor.isNull(_cursorIndexOfConversationId) ? null : _cursor.getInt(_cursorIndexOfConversationId);
      final String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
      // start_on and end_on come back as Long, the type the queries compare with date.
      final Long _tmpStart = _cursor.isNull(_cursorIndexOfStart) ? null : _cursor.getLong(_cursorIndexOfStart);
      final Long _tmpEnd = _cursor.isNull(_cursorIndexOfEnd) ? null : _cursor.getLong(_cursorIndexOfEnd);
      final Integer _tmpGuestNb = _cursor.isNull(_cursorIndexOfGuestNb) ? null : _cursor.getInt(_cursorIndexOfGuestNb);
      final Integer _tmpNbNights = _cursor.isNull(_cursorIndexOfNbNights) ? null : _cursor.getInt(_cursorIndexOfNbNights);
      final Integer _tmpGpAmount = _cursor.isNull(_cursorIndexOfGpAmount) ? null : _cursor.getInt(_cursorIndexOfGpAmount);
      // A non-zero value reads as true, and NULL stays null.
      final Boolean _tmpIsReciprocal = _cursor.isNull(_cursorIndexOfIsReciprocal) ? null : _cursor.getInt(_cursorIndexOfIsReciprocal) != 0;
      final Boolean _tmpCanRate = _cursor.isNull(_cursorIndexOfCanRate) ? null : _cursor.getInt(_cursorIndexOfCanRate) != 0;
      final Boolean _tmpCanCancel = _cursor.isNull(_cursorIndexOfCanCancel) ? null : _cursor.getInt(_cursorIndexOfCanCancel) != 0;
      // Both blocks come from the same row. A NULL interlocutor_id or home_homeId gives a null
      // user or home, but the exchange itself is still returned.
      final UserEntity _tmpUser = readUser(_cursor, "interlocutor_");
      final HomeEntity _tmpHome = readHome(_cursor, "home_");
      // The constructor takes the twelve fields, then the user, then the home.
      _result.add(new ExchangeEntity(_tmpId,_tmpUserId,_tmpConversationId,_tmpType,_tmpStart,_tmpEnd,_tmpGuestNb,_tmpNbNights,_tmpGpAmount,_tmpIsReciprocal,_tmpCanRate,_tmpCanCancel,_tmpUser,_tmpHome));
    }
    return _result;
  }

  // Writes one exchange with its flattened user and home in a single transaction. A row that
  // clashes on a unique key is replaced, not merged, so any field that is null in the new object
  // becomes NULL.
  @Override
  public Object insert(final ExchangeEntity exchange, final Continuation<? super Unit> $completion) {
    // The true flag tells CoroutinesRoom the callable works inside a transaction. The explicit
    // begin and end make the insert atomic.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfExchangeEntity.insert(exchange);
          // If the insert throws, this line is skipped, so endTransaction in finally rolls back
          // and the table is left unchanged.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the exchanges_count INSERT OR REPLACE, so a tab total not stored yet is inserted and a
  // stored one is overwritten.
  @Override
  public Object update(final ExchangeSummary exchange, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Reuses the summary adapter inside the same begin, mark-successful and end sequence as
          // insert, so an exception rolls back.
          __insertionAdapterOfExchangeSummary.insert(exchange);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs a query of exchange rows, binding the user id and the date the given number of times.
  private Object queryExchanges(final String _sql, final int userId, final long date,
      final int dateCount, final Continuation<? super List<ExchangeEntity>> $completion) {
    // getOngoingExchanges passes dateCount 2, so the statement has 3 arguments: userId at 1 and
    // date at 2 and 3, one for each of its two date placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + dateCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The date is bound once per placeholder, so the SQL must hold exactly dateCount placeholders
    // after the user id.
    for (int _i = 0; _i < dateCount; _i++) {
      _argIndex++;
      _statement.bindLong(_argIndex, date);
    }
    // The signal lets a cancelled coroutine cancel the query that is running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag makes this a plain read, not run as a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExchangeEntity>>() {
      @Override
      @NonNull
      public List<ExchangeEntity> call() throws Exception {
        // The cursor and the pooled statement are both released in finally, whether readExchanges
        // returns or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readExchanges(_cursor);
        } finally {
          _cursor.close();
          // release returns the statement to RoomSQLiteQuery's pool, so it must not be used after
          // this.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns exchanges that start strictly after date, soonest first. With date 100, a start of 120
  // is returned and a start of 100 is not. A row with a NULL start_on never matches.
  @Override
  public Object getUpcomingExchanges(final int userId, final long date,
      final Continuation<? super List<ExchangeEntity>> $completion) {
    return queryExchanges("SELECT * FROM exchanges WHERE user_id = ? AND start_on > ? ORDER BY start_on ASC", userId, date, 1, $completion);
  }

  // Runs the same query as getUpcomingExchanges, as a Flow that runs again whenever the exchanges
  // table changes. The date stays the one bound here, so later emissions still compare against
  // that value.
  @Override
  public Flow<List<ExchangeEntity>> getUpcomingExchangesUpdates(final int userId, final long date) {
    final String _sql = "SELECT * FROM exchanges WHERE user_id = ? AND start_on > ? ORDER BY start_on ASC";
    // The statement is built once and reused by every emission, which is why it is released in
    // finalize rather than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    // Only exchanges is observed, so writes to exchanges_count do not cause a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"exchanges"}, new Callable<List<ExchangeEntity>>() {
      @Override
      @NonNull
      public List<ExchangeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readExchanges(_cursor);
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

  // Returns exchanges that ended strictly before date, the latest start first. With date 100, an
  // end of 95 qualifies and an end of 100 does not. A NULL end_on keeps a row out.
  @Override
  public Object getPastExchanges(final int userId, final long date,
      final Continuation<? super List<ExchangeEntity>> $completion) {
    return queryExchanges("SELECT * FROM exchanges WHERE user_id = ? AND end_on < ? ORDER BY start_on DESC", userId, date, 1, $completion);
  }

  // Returns exchanges with start_on <= date <= end_on, both ends included, so with date 100 a row
  // starting and ending on 100 qualifies. A NULL in either column keeps a row out.
  @Override
  public Object getOngoingExchanges(final int userId, final long date,
      final Continuation<? super List<ExchangeEntity>> $completion) {
    return queryExchanges("SELECT * FROM exchanges WHERE user_id = ? AND start_on <= ? AND end_on >= ? ORDER BY start_on ASC", userId, date, 2, $completion);
  }

  // Returns the stored total for one tab, or null when there is no row for that user and tab. The
  // tab is matched by its enum name, the form the summary adapter writes.
  @Override
  public Object getExchange(final int userId, final ExchangeStatus status,
      final Continuation<? super ExchangeSummary> $completion) {
    final String _sql = "SELECT * FROM exchanges_count WHERE user_id = ? AND my_exchanges_tab = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindString(_argIndex, status.name());
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ExchangeSummary>() {
      @Override
      public ExchangeSummary call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "my_exchanges_tab");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final ExchangeSummary _result;
          // Only the first matching row is read.
          if (_cursor.moveToFirst()) {
            // valueOf throws IllegalArgumentException if the stored text is not the name of an
            // ExchangeStatus constant, for example after a constant is renamed.
            final ExchangeStatus _tmpStatus = ExchangeStatus.valueOf(_cursor.getString(_cursorIndexOfStatus));
            final int _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final int _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _result = new ExchangeSummary(_tmpStatus,_tmpCount,_tmpUserId);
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

  // Deletes, in one transaction, the user's exchanges whose ids are in the set. A row with a
  // listed id but another user_id is left in place.
  @Override
  public Object deleteByIds(final int userId, final Set<Integer> ids,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The IN list gets one placeholder per id, so the SQL text changes with the size of the
        // set: three ids give "IN (?,?,?)".
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM exchanges WHERE user_id = ? AND id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // The user id goes to position 1 and the ids from 2 on, in the set's iteration order. The
        // order does not matter for IN.
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        for (Integer _item : ids) {
          // Each Integer is unboxed for bindLong, so a null element throws NullPointerException.
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // Runs inside the transaction. The count of deleted rows is not returned.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The provided converter is fetched from the database on first use.
  private synchronized CryptographyStringConverter __getCryptographyStringConverter() {
    // synchronized makes first calls from several threads fetch the converter once and all see the
    // same instance. Later calls return the cached one.
    if (__cryptographyStringConverter == null) {
      __cryptographyStringConverter = __db.getTypeConverter(CryptographyStringConverter.class);
    }
    return __cryptographyStringConverter;
  }

  // The user columns use the same converter under the name the copied bindings call.
  private CryptographyStringConverter getService() {
    return __getCryptographyStringConverter();
  }

  // Room reads this list to learn which provided type converters this DAO takes from the database.
  // A CryptographyStringConverter instance has to be added to the database builder for
  // getTypeConverter to find it.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(CryptographyStringConverter.class);
  }
}
