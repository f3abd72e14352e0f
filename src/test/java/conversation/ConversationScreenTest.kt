/*
 * Drives the Messages tab and the conversation screen under Robolectric, calling the screens'
 * fragments and view models directly and polling with start.idleUntil until the asserted state
 * appears. Each test signs in through AppStart and opens the inbox from the bottom navigation. It
 * then compares what a view model exposes with the server object's conversation records, or looks
 * for texts and semantics nodes on screen. The small helpers read only the success payload of a
 * view model's state and give an empty list or null otherwise, so a poll keeps waiting while data
 * loads. The server is the one owned by that AppStart, closed after each test.
 */
package conversation

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.conversation.ConversationEntry
import com.gardevel.android.R
import com.gardevel.android.components.messaging.conversations.ConversationsListFilterStatus
import com.gardevel.android.components.messaging.conversations.ConversationsListFragment
import com.gardevel.android.components.messaging.conversations.ConversationsListViewModel
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsContactAction
import com.gardevel.android.components.messaging.messages.MessagesFragment
import com.gardevel.android.components.messaging.messages.MessagesState
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.global.state.ResourcePartial
import com.gardevel.android.ui.navigation.MainActivityViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import testing.nodes
import testing.text
import testing.texts

/**
 * The Messages tab and a conversation, signed in as Alice, against the stand-in server: Carla wrote to her last
 * (unread, unanswered), she wrote to Dan last (sent).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class ConversationScreenTest {
    /**
     * JUnit 4 builds a new instance for every test method, so each test gets its own AppStart and
     * server records.
     */
    private val start = AppStart()
    private val server = start.server

    @get:Rule
    val composeFrames = ResetComposeChoreographerRule()

    /**
     * Runs after every test, failed ones included, so one test's AppStart never outlives it.
     */
    @After
    fun tearDown() = start.close()

    /** The Messages tab, opened from the bottom navigation, once its list has loaded. */
    private fun openInbox(main: FragmentActivity): ConversationsListFragment {
        // The !! fails the test at once if the bottom navigation has no messages entry.
        main.findViewById<View>(R.id.menu_messages)!!.performClick()
        // single throws unless exactly one ConversationsListFragment is attached, which is part of
        // what the helper checks.
        val inbox = main.supportFragmentManager.fragments.single { it is ConversationsListFragment } as ConversationsListFragment
        // The poll's result is asserted, so a list that never shows an entry fails here rather
        // than in a later, less clear assertion.
        assertTrue(start.idleUntil { inbox.isVisible && shown(inbox.viewModel).isNotEmpty() })
        return inbox
    }

    /**
     * Any state other than ResourcePartial.Success, or a null anywhere in the chain, yields an
     * empty list, so callers can poll without handling loading or failure.
     */
    private fun shown(viewModel: ConversationsListViewModel): List<ConversationEntry> =
        (viewModel.conversationStateUi.value as? ResourcePartial.Success)?.data?.conversations?.results.orEmpty()

    /**
     * An entry without an interlocutor yields a null name, which makes comparisons with plain
     * string lists fail.
     */
    private fun names(viewModel: ConversationsListViewModel) = shown(viewModel).map { it.interlocutor?.firstName }

    /**
     * Both ids are looked up by email; an unknown email throws through !!, and single requires
     * exactly one conversation between the two members.
     */
    private fun conversationWith(email: String) =
        server.conversations.between(server.userId("alice@example.test")!!, server.userId(email)!!).single()

    /** A conversation opened from the inbox, as its item's click does, once its messages are shown. */
    private fun openConversation(main: FragmentActivity, with: String): MessagesFragment {
        val inbox = openInbox(main)
        // single fails if the first name matches no entry or several.
        val entry = shown(inbox.viewModel).single { it.interlocutor?.firstName == with }
        inbox.exchangeDetailsViewModel.fetchConversation(entry.id)
        inbox.showMessageFragment()
        return shownConversation(main)
    }

    private fun shownConversation(main: FragmentActivity): MessagesFragment {
        // Assigned inside the polling lambda so the fragment found on the successful pass is still
        // available after the poll.
        var messages: MessagesFragment? = null
        assertTrue(start.idleUntil {
            // Only a resumed MessagesFragment counts, so one that is still being added or has been
            // paused is not picked.
            messages = main.supportFragmentManager.fragments.filterIsInstance<MessagesFragment>().firstOrNull { it.isResumed }
            messages?.let { shownMessages(it).isNotEmpty() } == true
        })
        // Non-null once the assertion passes, because the lambda returns true only after assigning
        // a fragment.
        return messages!!
    }

    /**
     * Generic arguments are erased at runtime, so this cast checks only the Success class; any
     * other state gives null.
     */
    private fun state(messages: MessagesFragment) = (messages.messageViewModel.messagesState.value as? Resource.Success<MessagesState>)?.data

    private fun shownMessages(messages: MessagesFragment) = state(messages)?.messages.orEmpty().map { it.content }

    @Test
    fun theInboxListsTheConversationsItsFiltersAndTheUnreadBadge() {
        val inbox = openInbox(start.signInToMain())
        val viewModel = inbox.viewModel
        // Eva's are the conversations of Alice's exchanges, without messages.
        assertEquals(setOf("Carla", "Dan", "Eva"), names(viewModel).toSet())
        // Waits for the stats to settle on one conversation counted in the badge, since they load
        // apart from the list.
        assertTrue(start.idleUntil { viewModel.conversationsStats.value.badgeCount == 1 })

        // Each filter change is followed by a refetch, and the poll then waits for the filtered
        // names.
        viewModel.updateSelectedFilter(ConversationsListFilterStatus.MESSAGE_FILTER_UNREAD)
        viewModel.fetchNewConversations()
        assertTrue(start.idleUntil { names(viewModel) == listOf("Carla") })
        viewModel.updateSelectedFilter(ConversationsListFilterStatus.MESSAGE_FILTER_SENT)
        viewModel.fetchNewConversations()
        assertTrue(start.idleUntil { names(viewModel) == listOf("Dan") })
    }

    @Test
    fun aConversationWithoutExchangesIsShownUnderDiscussion() {
        val main = start.signInToMain()
        val viewModel = openInbox(main).viewModel
        // Carla's, the one unread, has messages and no exchange.
        viewModel.updateSelectedFilter(ConversationsListFilterStatus.MESSAGE_FILTER_UNREAD)
        viewModel.fetchNewConversations()
        assertTrue(start.idleUntil { names(viewModel) == listOf("Carla") })
        // The status label is looked for among every text on screen, not in the view model.
        assertTrue(start.idleUntil(5) { main.getString(R.string.inbox_message_status_under_discussion) in texts() })
    }

    @Test
    fun aConversationMadeFavouriteFromItsScreenShowsSoInTheInbox() {
        val main = start.signInToMain()
        val viewModel = openInbox(main).viewModel
        // The add label must be on screen first, so the later switch to the remove label is a real
        // change.
        assertTrue(start.idleUntil { main.getString(R.string.inbox_add_to_favorite) in texts() })
        // As the conversation screen's menu does.
        viewModel.addOrRemoveToFavorite(shown(viewModel).first())
        assertTrue(start.idleUntil(10) { main.getString(R.string.inbox_remove_favorite) in texts() })
    }

    @Test
    fun aPullToRefreshThatBringsNoNewListEndsItsSpinner() {
        val main = start.signInToMain()
        val first = shown(openInbox(main).viewModel).first().interlocutor?.firstName
        start.idle()
        // Any semantics node carrying ProgressBarRangeInfo counts as a visible spinner.
        val spinning = { nodes().any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null } }
        assertFalse(spinning())
        // Offline, the reload leaves the list as it was.
        server.unreachable = true
        // The drag starts at the centre of the first entry's text node.
        val from = nodes().first { it.text() == first }.boundsInWindow
        val down = SystemClock.uptimeMillis()
        // Twenty-one events: i = 0 is DOWN, i = 20 is UP and 1 to 19 are MOVE, each 16 ms later
        // and 20 px lower, so the finger travels 400 px in 320 ms.
        for (i in 0..20) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 20 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val event = MotionEvent.obtain(down, down + i * 16L, action, from.center.x, from.center.y + i * 20f, 0)
            main.window.decorView.dispatchTouchEvent(event)
            // Returns the event to the platform's pool once it has been dispatched.
            event.recycle()
        }
        // The spinner must first appear and then go away, even though the reload failed.
        assertTrue(start.idleUntil(5) { spinning() })
        assertTrue(start.idleUntil(10) { !spinning() })
    }

    @Test
    fun searchingTheInboxFindsTheConversationsOfAMember() {
        val viewModel = openInbox(start.signInToMain()).viewModel
        viewModel.updateSearchQuery("dan")
        viewModel.fetchConversationsWithQuery()
        assertTrue(start.idleUntil { names(viewModel) == listOf("Dan") })
        // Checks the request log so the list is known to come from the search endpoint.
        assertTrue(server.requestLog.any { it.startsWith("POST /v1/conversations/search") })
    }

    @Test
    fun aFavouriteAndAnArchivedConversationAreKeptOnTheServer() {
        val viewModel = openInbox(start.signInToMain()).viewModel
        val alice = server.userId("alice@example.test")!!
        val carla = shown(viewModel).single { it.interlocutor?.firstName == "Carla" }
        viewModel.addOrRemoveToFavorite(carla)
        // The server keeps favourites and archives as per-member sets on the conversation, so
        // membership of the signed-in id is what is checked.
        assertTrue(start.idleUntil { alice in conversationWith("carla@example.test").favoriteBy })
        assertTrue(start.idleUntil { shown(viewModel).single { it.id == carla.id }.favorite == true })

        val dan = shown(viewModel).single { it.interlocutor?.firstName == "Dan" }
        viewModel.archiveOrUnArchiveConversation(dan)
        assertTrue(start.idleUntil { alice in conversationWith("dan@example.test").archivedBy })
        viewModel.updateSelectedFilter(ConversationsListFilterStatus.MESSAGE_FILTER_ARCHIVED)
        viewModel.fetchNewConversations()
        assertTrue(start.idleUntil { names(viewModel) == listOf("Dan") })
        // The archived filter shows only this conversation, so single() picks it, and the same
        // call now removes it from the archive.
        viewModel.archiveOrUnArchiveConversation(shown(viewModel).single())
        assertTrue(start.idleUntil { alice !in conversationWith("dan@example.test").archivedBy })
    }

    @Test
    fun aConversationOpenedFromTheInboxShowsItsMessagesAndMarksThemRead() {
        val messages = openConversation(start.signInToMain(), "Carla")
        assertEquals(conversationWith("carla@example.test").messages.map { it.content }, shownMessages(messages))
        assertEquals("Carla", state(messages)!!.interlocutorFirstName)
        val alice = server.userId("alice@example.test")!!
        // The server's read count for the signed-in member must have been updated by opening the
        // conversation.
        assertEquals(3, conversationWith("carla@example.test").readBy[alice])
    }

    @Test
    fun anArchivedConversationOffersToUnarchiveIt() {
        val main = start.signInToMain()
        val inbox = openInbox(main)
        // Archived directly on the server before the fetch, so the conversation comes back already
        // archived.
        conversationWith("dan@example.test").archivedBy += server.userId("alice@example.test")!!
        inbox.exchangeDetailsViewModel.fetchConversation(shown(inbox.viewModel).single { it.interlocutor?.firstName == "Dan" }.id)
        inbox.showMessageFragment()
        shownConversation(main)
        // The top bar's menu: the clickable furthest to the end on the title's row.
        val title = nodes().first { it.text() == main.getString(R.string.inbox_message_title) }.boundsInWindow
        // Keeps clickable nodes whose vertical centre lies within the title's bounds, then invokes
        // the action of the one whose right edge is furthest right.
        nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInWindow.center.y in title.top..title.bottom }
            .maxBy { it.boundsInWindow.right }.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(start.idleUntil(5) { main.getString(R.string.inbox_message_unarchive) in texts() })
    }

    @Test
    fun aConversationScreenRestoredBeforeItsConversationLoadedFetchesNoOther() {
        val main = start.signInToMain()
        val inbox = openInbox(main)
        server.unreachable = true
        // The fetch runs while the server is unreachable, so the conversation never loads before
        // the state is saved.
        inbox.exchangeDetailsViewModel.fetchConversation(shown(inbox.viewModel).first().id)
        inbox.showMessageFragment()
        val messages = start.await<MessagesFragment>(main)
        // Restored, as after a rotation, with no conversation id to restore.
        val saved = main.supportFragmentManager.saveFragmentInstanceState(messages)
        server.unreachable = false
        // commitNow runs the replacement synchronously, so the restored fragment is created before
        // the idle below.
        main.supportFragmentManager.beginTransaction().replace(messages.id, MessagesFragment().apply { setInitialSavedState(saved) }).commitNow()
        start.idle()
        // No request for conversation 0 may appear once the restored screen has started.
        assertFalse("GET /v1/conversations/0" in server.requestLog)
    }

    @Test
    fun aConversationLinkOpensTheConversation() {
        val main = start.signInToMain()
        val id = conversationWith("dan@example.test").id
        ViewModelProvider(main)[MainActivityViewModel::class.java].fetchDeepLink("https://www.example.test/conversations/$id")
        assertEquals(listOf("Hello Dan, would you like to visit Lyon this summer?"), shownMessages(shownConversation(main)))
    }

    @Test
    fun aSentMessageReachesTheOtherMember() {
        val messages = openConversation(start.signInToMain(), "Dan")
        // The !! requires the exchange details to have loaded the conversation before sending.
        val conversation = messages.viewModel.exchangeDetailsState.value.conversation!!
        messages.messageViewModel.sendMessage("Are you still there, Dan?", conversation)
        assertTrue(start.idleUntil { shownMessages(messages).lastOrNull() == "Are you still there, Dan?" })
        val sent = conversationWith("dan@example.test").messages.last()
        assertEquals("Are you still there, Dan?" to server.userId("alice@example.test"), sent.content to sent.authorId)
        // Dan has not read it yet: his inbox counts it as unread.
        assertEquals(2, conversationWith("dan@example.test").messages.size - (conversationWith("dan@example.test").readBy[server.userId("dan@example.test")] ?: 0))
    }

    @Test
    fun aMessageThatCannotBeSentShowsAnError() {
        val messages = openConversation(start.signInToMain(), "Dan")
        val conversation = messages.viewModel.exchangeDetailsState.value.conversation!!
        // Made unreachable only after the screen has loaded, so only the send fails.
        server.unreachable = true
        messages.messageViewModel.sendMessage("Are you still there, Dan?", conversation)
        assertTrue(start.idleUntil(10) {
            // Looks for the Material snackbar's text view from the root view; ?. treats its
            // absence as not shown.
            messages.requireView().rootView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.isShown == true
        })
        // The server still holds only the message it had before the failed send.
        assertEquals(1, conversationWith("dan@example.test").messages.size)
    }

    @Test
    fun aMessageIsTranslatedIntoTheReadersLanguage() {
        val messages = openConversation(start.signInToMain(), "Carla")
        val spanish = state(messages)!!.messages.last()
        // The translation service's key, as the phone's key library would hand it over.
        System.setProperty("gtg.native.getNativeTranslationApiKey", "translation-key")
        try {
            messages.messageViewModel.translateMessage(spanish, state(messages)!!.currentUserLocale)
            // The expected translation is the original content prefixed with "[fr] ".
            assertTrue(start.idleUntil { state(messages)!!.messages.last().translatedContent == "[fr] ${spanish.content}" })
        } finally {
            System.clearProperty("gtg.native.getNativeTranslationApiKey")
        }
    }

    @Test
    fun theFraudWarningIsShownUntilItIsAcknowledged() {
        val messages = openConversation(start.signInToMain(), "Carla")
        assertTrue(state(messages)!!.showFraudWarning)
        messages.messageViewModel.updateFraudWarningTour()
        val alice = server.accounts.byEmail("alice@example.test")!!
        // Checked without idling: the flag drops in the local state before the server records the
        // tour.
        assertFalse(state(messages)!!.showFraudWarning)
        assertTrue(start.idleUntil { "message-fraud" in alice.tours })
        start.idle()
        // The next conversation opened knows it was acknowledged.
        messages.messageViewModel.fetchMessages(messages.viewModel.exchangeDetailsState.value.conversation!!)
        assertTrue(start.idleUntil(10) { state(messages)?.let { !it.showFraudWarning && it.messages.isNotEmpty() } == true })
    }

    @Test
    fun callTextAndMapActionsOpenTheDialerMessagesAndMaps() {
        val main = start.signInToMain()
        val messages = openConversation(main, "Carla")
        val snackbar = SnackbarHostState()
        // Each call consumes the next started activity from the Robolectric shadow, so the checks
        // must follow the call order.
        fun act(action: ExchangeDetailsContactAction): Intent {
            messages.contactAction(action, main, messages.lifecycleScope, snackbar)
            return shadowOf(main).nextStartedActivity
        }
        act(ExchangeDetailsContactAction.OnPhoningUser("+33600000003")).let {
            // The "+" of the number is percent-encoded as %2B in the URI.
            assertEquals(Intent.ACTION_DIAL to "tel:%2B33600000003", it.action to it.dataString)
        }
        act(ExchangeDetailsContactAction.OnTextingUser("+33600000003")).let {
            assertEquals(Intent.ACTION_VIEW to "sms:%2B33600000003", it.action to it.dataString)
        }
        act(ExchangeDetailsContactAction.OnMappingUser("Rua Augusta 10, Lisboa")).let {
            assertEquals("geo:0,0?q=Rua Augusta 10, Lisboa", it.dataString)
        }
        // Without a number the screen says so instead of opening the dialer.
        messages.contactAction(ExchangeDetailsContactAction.OnPhoningUser(""), main, messages.lifecycleScope, snackbar)
        assertTrue(start.idleUntil(5) { snackbar.currentSnackbarData != null })
    }

    @Test
    fun reportingAConversationSendsItToSupport() {
        val main = start.signInToMain()
        val messages = openConversation(main, "Carla")
        messages.viewModel.updateSelectedConversationAbuse("Asks for payment outside the site")
        // Lets the chosen reason reach reportConversationAbuseReason before it is read back below.
        start.idle(1)
        messages.viewModel.reportConversationAbuse(
            messages.viewModel.reportConversationAbuseReason.value, main.getString(R.string.inbox_message_report_abuse)
        )
        assertTrue(start.idleUntil { messages.viewModel.reportConversationAbuse.value is Resource.Success })
        // single requires exactly one message to support; its text is the assertion message, so a
        // failure prints it.
        val report = server.conversations.contactMessages.single().toString()
        assertTrue(report, report.contains("Asks for payment outside the site") && report.contains("alice@example.test"))
    }
}

