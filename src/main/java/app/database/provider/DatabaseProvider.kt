/*
 * Provides a single factory function that callers use to obtain the configured AppDatabase
 * instance.
 */
package app.database.provider

import android.content.Context
import androidx.room.Room
import com.gardevel.core.data.common.database.AppDatabase
import crypto.CryptographyStringConverter

/**
 * Builds the app's Room database with the cryptography string type converter.
 */
object DatabaseProvider {

  fun createDatabase(
    appContext: Context,
    cryptographyStringConverter: CryptographyStringConverter,
  ): AppDatabase {
    // With destructive fallback, a schema version lacking a migration drops and recreates the
    // tables, losing stored data.
    return Room.databaseBuilder(appContext, AppDatabase::class.java, "he_database")
      .addTypeConverter(cryptographyStringConverter)
      .fallbackToDestructiveMigration()
      .build()
  }

}
