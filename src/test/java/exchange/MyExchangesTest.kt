/*
 * Exercises the Exchanges tab under Robolectric: tests open it from the bottom navigation, read
 * each period's list from MyExchangesViewModel and poll with start.idleUntil. The top-level
 * helpers are internal, visible to the module's other tests. openExchangesTab waits until all
 * three periods have loaded, loaded maps a period to its view model state, and shownConversation
 * waits for a resumed MessagesFragment.
 */
package exchange

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.exchange.FinalizedExchangeResponse
import app.exchange.toReservation
import com.gardevel.android.R
import com.gardevel.android.components.messaging.messages.MessagesFragment
import com.gardevel.android.components.myExchanges.MyExchangesFragment
import com.gardevel.android.components.myExchanges.MyExchangesViewModel
import com.gardevel.android.ui.global.state.ResourcePartial
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import testing.AppStart
import testing.ResetComposeChoreographerRule
import testing.tap
import testing.texts

/**
 * The Exchanges tab, signed in as Alice, against the stand-in server's exchanges with Eva (conversations 400-408):
 * two upcoming (400 as guest, 401 as host), one ongoing (402), six past (403-408, most recent first).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class MyExchangesTest {
    /**
     * A new instance per test gives each test its own AppStart.
     */
    private val start = AppStart()

    @get:Rule
    val composeFrames = ResetComposeChoreographerRule()

    @After
    fun tearDown() = start.close()

    @Test
    fun theExchangesTabListsEachPeriodAndPagesThePastOnes() {
        val tab = openExchangesTab(start, start.signInToMain())
        val viewModel = tab.viewModel
        assertEquals(listOf(400, 401), loaded(viewModel, ExchangeStatus.UPCOMING)!!.exchanges.map { it.conversationId })
        // The roles follow the same order as the conversation ids above.
        assertEquals(listOf(ExchangeRole.GUEST, ExchangeRole.HOST), loaded(viewModel, ExchangeStatus.UPCOMING)!!.exchanges.map { it.userType })
        assertEquals(listOf(402), loaded(viewModel, ExchangeStatus.ONGOING)!!.exchanges.map { it.conversationId })
        // The finalized list carries no member id, so an exchange's own id is not taken for the member's.
        assertEquals(0, FinalizedExchangeResponse(id = 400, firstName = "Eva").toReservation().interlocutor.id)
        val past = loaded(viewModel, ExchangeStatus.PAST)!!
        // count is the total of six, while the first page holds only five ids.
        assertEquals(6 to listOf(403, 404, 408, 407, 406), past.count to past.exchanges.map { it.conversationId })
        // The tabs show each period's count, the ongoing one its member.
        assertTrue(start.idleUntil { texts().containsAll(listOf("Exchanges ongoing (1)", "Exchanges upcoming (2)", "Exchanges past (6)", "Eva Lindqvist")) })

        // The list's end asks for the next page.
        viewModel.fetchExchanges(ExchangeStatus.PAST, fetchMore = true)
        // After fetchMore the list grows to six, and the remaining exchange is appended at the
        // end.
        assertTrue(start.idleUntil { loaded(viewModel, ExchangeStatus.PAST)?.exchanges?.size == 6 })
        assertEquals(405, loaded(viewModel, ExchangeStatus.PAST)!!.exchanges.last().conversationId)
        // All are there: no further page is asked for.
        val asked = start.server.requestLog.count { it.contains("filter=past") }
        viewModel.fetchExchanges(ExchangeStatus.PAST, fetchMore = true)
        start.idle(1)
        assertEquals(asked, start.server.requestLog.count { it.contains("filter=past") })
    }

    @Test
    fun anExchangeOfTheTabOpensItsConversation() {
        val main = start.signInToMain()
        val tab = openExchangesTab(start, main)
        // The ongoing period holds exactly one exchange, so single() picks it.
        tab.onExchangeClick(loaded(tab.viewModel, ExchangeStatus.ONGOING)!!.exchanges.single(), ExchangeStatus.ONGOING)
        val messages = shownConversation(start, main)
        assertTrue(start.idleUntil { messages.viewModel.exchangeDetailsState.value.conversation?.id == 402 })
    }

    @Test
    fun theSosButtonWritesToSupportWithTheMembersId() {
        val main = start.signInToMain()
        openExchangesTab(start, main)
        tap(start, main.getString(R.string.exchange_sos_button))
        // If the started intent wraps another under EXTRA_INTENT, as a chooser does, the inner one
        // is read; otherwise the intent itself.
        val sent = shadowOf(main).nextStartedActivity.let { it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: it }
        assertEquals(main.getString(R.string.mail_sos), sent.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains(start.server.userId("alice@example.test").toString()))
    }
}

/** The Exchanges tab, opened from the bottom navigation, once its three periods have loaded. */
internal fun openExchangesTab(start: AppStart, main: FragmentActivity): MyExchangesFragment {
    main.findViewById<View>(R.id.menu_exchanges)!!.performClick()
    val tab = main.supportFragmentManager.fragments.single { it is MyExchangesFragment } as MyExchangesFragment
    // Every entry of ExchangeStatus must have a success payload before the tab is returned.
    assertTrue(start.idleUntil { tab.isVisible && ExchangeStatus.entries.all { loaded(tab.viewModel, it) != null } })
    return tab
}

/**
 * The when covers each period, and anything but ResourcePartial.Success gives null, so callers can
 * poll on non-null.
 */
internal fun loaded(viewModel: MyExchangesViewModel, period: ExchangeStatus): Exchanges? = when (period) {
    ExchangeStatus.UPCOMING -> viewModel.upcomingExchanges
    ExchangeStatus.ONGOING -> viewModel.ongoingExchanges
    ExchangeStatus.PAST -> viewModel.pastExchanges
}.value.let { (it as? ResourcePartial.Success)?.data }

/** The conversation screen once it is on top. */
internal fun shownConversation(start: AppStart, main: FragmentActivity): MessagesFragment {
    var messages: MessagesFragment? = null
    assertTrue(start.idleUntil {
        // Only a resumed MessagesFragment counts as shown.
        messages = main.supportFragmentManager.fragments.filterIsInstance<MessagesFragment>().firstOrNull { it.isResumed }
        messages != null
    })
    return messages!!
}
