/*
 * Every call suspends, so Room runs it off the caller's thread and callers need a coroutine.
 */
package home

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.home.HomeEntity

/**
 * Cached homes, one row per home, each tagged with the id of the user who owns it.
 */
@Dao
interface HomeExchangeDao {

    /**
     * REPLACE deletes any row with the same primary key, then writes the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHome(homeEntity: HomeEntity)

    /**
     * Both ids must match; the same homeId cached under another userId stays.
     */
    @Query("DELETE FROM HomeEntity WHERE homeId = :homeId AND userId = :userId")
    suspend fun deleteHome(homeId: Int, userId: Int)

    @Query("DELETE FROM HomeEntity")
    suspend fun deleteAll()

    /**
     * Returns an empty list, not null, when the user has no rows.
     */
    @Query("SELECT * FROM HomeEntity WHERE userId = :userId")
    suspend fun getHomesByUser(userId: Int): List<HomeEntity>
}
