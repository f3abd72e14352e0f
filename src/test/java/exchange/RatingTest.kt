/*
 * Covers rating a past exchange from both sides, from the rating sheet in the conversation screen
 * through to the record the server stores. The test as guest starts from the Exchanges tab through
 * openExchangesTab and onRateClick. The test as host starts from a rating deep link. Both use
 * shownConversation to reach the conversation's view model. The stars and the comment are set
 * through that view model, the validate button is tapped on screen, and the test then reads
 * server.conversations.ratings. Several criterion names in the view model differ from the JSON
 * keys the server records.
 */
package exchange

import androidx.lifecycle.ViewModelProvider
import com.gardevel.android.R
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsRateData.ExchangeRateAsGuest
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsRateData.ExchangeRateAsHost
import com.gardevel.android.ui.navigation.MainActivityViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import standin.int
import standin.str
import testing.AppStart
import testing.ResetComposeChoreographerRule
import testing.tap
import testing.texts

/**
 * Rating a past exchange, signed in as Alice: her stay in Eva's flat (conversation 403) as guest from the Exchanges
 * tab, Eva's stay in her Lyon house (404) as host from a rating link. The rating sheet's stars and comment field send
 * what they are given to the conversation's view model; its validate button sends the rating.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class RatingTest {
    private val start = AppStart()
    /**
     * The same server as start's. It is kept in a field because both tests read its stored ratings
     * and user ids.
     */
    private val server = start.server

    @get:Rule
    val composeFrames = ResetComposeChoreographerRule()

    @After
    fun tearDown() = start.close()

    @Test
    fun aStayRatedAsGuestFromTheExchangesTabIsStoredAndNoLongerOffered() {
        val main = start.signInToMain()
        val tab = openExchangesTab(start, main)
        val stay = loaded(tab.viewModel, ExchangeStatus.PAST)!!.exchanges.single { it.conversationId == 403 }
        // A past stay that has not been rated yet is offered for rating. The end of this test
        // checks that the server then clears the offer.
        assertTrue(stay.canRate)
        tab.onRateClick(stay)

        val details = shownConversation(start, main).viewModel
        // Rating a stay in which Alice was the guest gives guest-side rate data, which rates the
        // host, for the same conversation.
        assertTrue(start.idleUntil { (details.exchangeRateData.value as? ExchangeRateAsGuest)?.conversationId == 403 })
        // The host-communication label appearing shows that the sheet is drawn, so the validate
        // button can be found by its text.
        assertTrue(start.idleUntil(10) { texts().contains(main.getString(R.string.inbox_details_rate_host_communication)) })
        // Each call sets one criterion through its named argument. The three calls together make
        // up the host rating.
        details.rateTheHost(communication = 5)
        details.rateTheHost(accordance = 4)
        details.rateTheHost(cleanliness = 5)
        details.putCommentary("A bright flat and a warm welcome")
        tap(start, main.getString(R.string.common_validate))

        assertTrue(start.idleUntil { server.conversations.ratings.any { it.conversationId == 403 } })
        val rating = server.conversations.ratings.single { it.conversationId == 403 }
        // A guest's rating is stored against the home (7 here) and no user, and Alice is its
        // author.
        assertEquals(listOf(server.userId("alice@example.test"), 7, null), listOf(rating.authorId, rating.homeId, rating.userId))
        assertEquals("A bright flat and a warm welcome", rating.json.str("feedback"))
        // The parameter names map to different server keys: communication is stored as
        // "communication", accordance as "expectation" and cleanliness as "clean". The values 5, 4
        // and 5 therefore come back in that order.
        assertEquals(listOf(5, 4, 5), listOf("communication", "expectation", "clean").map { rating.json.int(it) })

        // Only a fresh fetch of the past period shows the server's updated canRate. The list
        // already loaded still holds the old value.
        tab.viewModel.refreshExchanges(ExchangeStatus.PAST)
        assertTrue(start.idleUntil { loaded(tab.viewModel, ExchangeStatus.PAST)?.exchanges?.single { it.conversationId == 403 }?.canRate == false })
    }

    @Test
    fun aRatingLinkLetsTheHostRateHerGuestOnce() {
        val main = start.signInToMain()
        // The link's path names conversation 404 and its rating, so the main view model opens that
        // conversation with the sheet.
        ViewModelProvider(main)[MainActivityViewModel::class.java].fetchDeepLink("https://www.example.test/conversations/404/rating")
        val details = shownConversation(start, main).viewModel
        // Alice was the host in 404, so the link leads to host-side rate data, which rates the
        // guest.
        assertTrue(start.idleUntil { (details.exchangeRateData.value as? ExchangeRateAsHost)?.conversationId == 404 })
        assertTrue(start.idleUntil(10) { texts().contains(main.getString(R.string.inbox_details_rate_guest_politeness)) })
        details.rateTheGuest(politeness = 5)
        details.rateTheGuest(trustworthiness = 5)
        details.rateTheGuest(cleanliness = 3)
        details.putCommentary("Eva left the house tidy")
        tap(start, main.getString(R.string.common_validate))

        assertTrue(start.idleUntil { server.conversations.ratings.any { it.conversationId == 404 } })
        val rating = server.conversations.ratings.single { it.conversationId == 404 }
        // The host's rating is the reverse of the guest's: it targets Eva as a user and carries no
        // home id.
        assertEquals(listOf(server.userId("alice@example.test"), server.userId("eva@example.test"), null), listOf(rating.authorId, rating.userId, rating.homeId))
        // The mapping from parameter to key is politeness to "polite", trustworthiness to "trust"
        // and cleanliness to "clean".
        assertEquals(listOf(5, 5, 3), listOf("polite", "trust", "clean").map { rating.json.int(it) })
        assertEquals("Eva left the house tidy", rating.json.str("feedback"))

        // A second rating of the same stay is refused, and the sheet says so.
        details.rateExchange()
        // The repeated send ends with an error on the rate data rather than a second stored
        // record.
        assertTrue(start.idleUntil { details.exchangeRateData.value.error != null })
        // Once the send has failed, the loading flag has been cleared, so the sheet is no longer
        // busy.
        assertFalse(details.exchangeRateData.value.isLoading)
        // Exactly one rating for 404 exists on the server after the second attempt.
        assertEquals(1, server.conversations.ratings.count { it.conversationId == 404 })
    }
}
