/*
 * Abstract Room database that exposes five DAO accessors, one for each data area. Callers get each
 * DAO from an instance of a concrete subclass and do not construct DAOs themselves.
 */
package com.gardevel.core.data.common.database

import androidx.room.RoomDatabase
import app.exchange2.ExchangeDao
import app.favorites.dao.FavoriteDao
import home.HomeExchangeDao
import payment.PaymentDao
import user.db.UserDao

/**
 * Base Room database for the app.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun exchangeDao(): ExchangeDao
    abstract fun pageCache(): FavoriteDao
    abstract fun homeExchangeDao(): HomeExchangeDao
    abstract fun paymentDao(): PaymentDao
    abstract fun userDao(): UserDao
}
