/*
 * Room access to a user's cached exchanges and per-tab exchange summaries. Both inserts replace a
 * row whose primary key already exists. The read queries split exchanges by comparing start_on and
 * end_on with a millisecond timestamp that defaults to the current time at each call.
 */
package app.exchange2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.exchange2.ExchangeEntity as Exchange
import app.exchange.ExchangeSummary
import exchange.ExchangeStatus
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
interface ExchangeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(exchange: Exchange)

    /**
     * Stores the summary, replacing the one of the same tab.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(exchange: ExchangeSummary)

    /**
     * Strictly later start only, so an exchange starting exactly at date is not upcoming. Results
     * are sorted earliest first.
     */
    @Query("SELECT * FROM exchanges WHERE user_id = :userId AND start_on > :date ORDER BY start_on ASC")
    suspend fun getUpcomingExchanges(
        userId: Int,
        date: Long = Date().time
    ): List<Exchange>

    /**
     * Same filter as getUpcomingExchanges, but it emits again when the table changes. Its date is
     * fixed when the Flow is created, so exchanges that have since started stay in later
     * emissions.
     */
    @Query("SELECT * FROM exchanges WHERE user_id = :userId AND start_on > :date ORDER BY start_on ASC")
    fun getUpcomingExchangesUpdates(
        userId: Int,
        date: Long = Date().time
    ): Flow<List<Exchange>>

    /**
     * Ended strictly before date, newest start first. An exchange whose end_on equals date is not
     * past, but it is ongoing when its start_on is at or before date.
     */
    @Query("SELECT * FROM exchanges WHERE user_id = :userId AND end_on < :date ORDER BY start_on DESC")
    suspend fun getPastExchanges(
        userId: Int,
        date: Long = Date().time
    ): List<Exchange>

    /**
     * Returns null when no summary is stored for that tab.
     */
    @Query("SELECT * FROM exchanges_count WHERE user_id = :userId AND my_exchanges_tab = :status")
    suspend fun getExchange(
        userId: Int,
        status: ExchangeStatus
    ): ExchangeSummary?

    @Query("SELECT * FROM exchanges WHERE user_id = :userId AND start_on <= :date AND end_on >= :date ORDER BY start_on ASC")
    suspend fun getOngoingExchanges(
        userId: Int,
        date: Long = Date().time
    ): List<Exchange>

    /**
     * Rows belonging to other users stay even when their ids are in the set.
     */
    @Query("DELETE FROM exchanges WHERE user_id = :userId AND id IN (:ids)")
    suspend fun deleteByIds(userId: Int, ids: Set<Int>)
}
