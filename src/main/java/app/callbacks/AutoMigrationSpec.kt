package app.callbacks

import database.SupportDatabase

/**
 * Implementations receive the database in handle and define the work done on it.
 */
interface AutoMigrationSpec {
    fun handle(db: SupportDatabase)
}
