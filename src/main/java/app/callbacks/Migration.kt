package app.callbacks

import database.SupportDatabase

abstract class Migration(@JvmField val start: Int, @JvmField val end: Int) {
    abstract fun handle(db: SupportDatabase)
}
