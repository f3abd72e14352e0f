/*
 * Declares the reads and writes on the two payment method tables that PaymentDaoImpl carries out.
 * The observe calls return flows that emit the whole table again after each change to it. The
 * suspending writes either upsert both lists together or remove rows from one table, singly by id
 * or all at once.
 */
package payment

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * Cached payment methods of the signed-in user: Stripe cards and Braintree (PayPal) accounts.
 */
@Dao
interface PaymentDao {

    @Query("SELECT * FROM cards_payment_methods")
    fun observeCardMethods(): Flow<List<PaymentCardPersistent>>

    @Query("SELECT * FROM braintree_payment_methods")
    fun observeAccountMethods(): Flow<List<PaymentBraintreePersistent>>

    /**
     * Both lists are written in one transaction; a method with a stored id replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPaymentMethods(cards: List<PaymentCardPersistent>, accounts: List<PaymentBraintreePersistent>)

    /**
     * An id with no stored row deletes nothing and raises no error.
     */
    @Query("DELETE FROM cards_payment_methods WHERE id = :id")
    suspend fun deleteCardMethod(id: String)

    @Query("DELETE FROM braintree_payment_methods WHERE id = :id")
    suspend fun deleteAccountMethod(id: String)

    @Query("DELETE FROM cards_payment_methods")
    suspend fun clearCardMethods()

    @Query("DELETE FROM braintree_payment_methods")
    suspend fun clearAccountMethods()
}
