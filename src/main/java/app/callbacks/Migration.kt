/*
 * Base for migrations that change a database from version start to end via handle.
 */
package app.callbacks

import androidx.sqlite.db.SupportSQLiteDatabase as SupportDatabase

abstract class Migration(@JvmField val start: Int, @JvmField val end: Int) {
    abstract fun handle(db: SupportDatabase)
}
