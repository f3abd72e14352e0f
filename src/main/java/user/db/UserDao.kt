/*
 * Room access to the locally stored user, the sponsorship keys and the guest point values. Every
 * insert uses REPLACE, so a row with an existing primary key is overwritten rather than rejected.
 */
package user.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.entity.GuestPointValue
import app.entity.SponsorshipKey
import app.entity.UserEntity

/**
 * The signed-in user (one row), the sponsorship keys and the guest point values.
 */
@Dao
interface UserDao {

    @Query("DELETE FROM UserEntity")
    suspend fun deleteAllUsers()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(user: UserEntity)

    /**
     * Replaces the stored user with the given one in one transaction, so the table keeps one row.
     */
    @Transaction
    suspend fun insertUserInTransaction(user: UserEntity) {
        // Deleting first clears any row with a different key. Inside the transaction, a failed
        // insert rolls the delete back, and other readers do not see the table empty between the
        // two steps.
        deleteAllUsers()
        insertUser(user)
    }

    /**
     * Returns null on an empty table.
     */
    @Query("SELECT * FROM UserEntity LIMIT 1")
    suspend fun getUser(): UserEntity?

    @Query("SELECT * FROM sponsorship_keys WHERE userId = :userId")
    suspend fun getSponsorshipKey(userId: Int): SponsorshipKey?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSponsorshipKey(sponsorshipKey: SponsorshipKey)

    /**
     * Values whose keys are absent from the list stay in the table.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGuestPointValues(guestPointValues: List<GuestPointValue>)

    @Query("SELECT * FROM guest_points_values")
    suspend fun getGuestPointValues(): List<GuestPointValue>
}
