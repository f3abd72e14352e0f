/*
 * Writes one card and one account-type payment method through the payment DAO of an AppGraph
 * database, reads them back through its observe flows, and checks that deleting the card leaves
 * the account method in place. runBlocking lets the test call the suspending DAO and take each
 * flow's first value.
 */
package payment

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppGraph

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentDaoTest {
    private val graph = AppGraph()

    @After
    fun tearDown() = graph.close()

    @Test
    fun savedPaymentMethodsComeBackAndADeletedCardIsGone() = runBlocking {
        val dao = graph.database.paymentDao()
        dao.insertPaymentMethods(
            listOf(PaymentCardPersistent("c1", "card", "visa", 12, 2030, "4242", false, true)),
            listOf(PaymentBraintreePersistent("b1", "paypal", "alice@example.test", false)),
        )
        // The card list comes back with the one saved card, read by its last four digits.
        assertEquals(listOf("4242"), dao.observeCardMethods().first().map { it.lastFourDigits })
        assertEquals(listOf("alice@example.test"), dao.observeAccountMethods().first().map { it.email })

        // Card and account methods are kept in separate lists, so deleting the card must leave the
        // account count at one.
        dao.deleteCardMethod("c1")
        assertTrue(dao.observeCardMethods().first().isEmpty())
        assertEquals(1, dao.observeAccountMethods().first().size)
    }
}
