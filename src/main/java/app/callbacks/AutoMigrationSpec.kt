/*
 * Declares the callback for automatic schema migrations, which receives the database to change.
 */
package app.callbacks

import androidx.sqlite.db.SupportSQLiteDatabase as SupportDatabase

interface AutoMigrationSpec {
    fun handle(db: SupportDatabase)
}
