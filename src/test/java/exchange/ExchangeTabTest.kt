/*
 * Tests the exchange tab of one conversation screen against prepared server conversations 300 to
 * 305, each holding an exchange in a different state. open signs in, goes through the Messages
 * tab, loads the conversation into the inbox's details view model and shows the messages fragment.
 * reopen swaps another conversation into that same view model. act sends an action through
 * processExchange and waits until the reloaded conversation matches a predicate; each test then
 * compares the exchange the server stores. Some flows go through the visible UI instead, tapping
 * texts or calling Compose semantics actions.
 */
package exchange

import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.conversation.ConversationEntry
import app.exchange.CancellationReason
import app.exchange.Reason
import app.payment.model.TokenType
import com.gardevel.android.R
import com.gardevel.android.components.messaging.conversations.ConversationsListFragment
import com.gardevel.android.components.messaging.exchanges.DepositGuestPointAction
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsAction
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsViewModel
import com.gardevel.android.components.messaging.exchanges.ExchangeProductFragment
import com.gardevel.android.components.messaging.messages.MessagesFragment
import com.gardevel.android.components.payment.PaymentUiEvent
import com.gardevel.android.components.payment.PaymentViewModel
import com.gardevel.android.ui.global.state.ResourcePartial
import exchange.ExchangeRequest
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
import testing.tap
import testing.texts

/**
 * The exchange tab of a conversation between Carla (guest) and Eva (host of her Barcelona flat, home 7), against
 * the stand-in server's data: 300 a request, 301 pre-approved, 302 a request to turn reciprocal, 303 a past
 * finalized stay with a deposit, 304 a stay Carla cancelled after finalizing (Eva decides on the guest points), 305 a
 * finalized stay to come.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class ExchangeTabTest {
    private val start = AppStart()
    private val server = start.server

    @get:Rule
    val composeFrames = ResetComposeChoreographerRule()

    @After
    fun tearDown() = start.close()

    /**
     * Email and password pairs; signIn hands both to signInToMain.
     */
    private val carla = "carla@example.test" to "carla-pass-3"
    private val eva = "eva@example.test" to "eva-pass-5"

    private fun signIn(who: Pair<String, String>) = start.signInToMain(who.first, who.second)

    /** Conversation [id] opened from the Messages tab as its item's click does, its exchange tab loaded. */
    private fun open(main: FragmentActivity, id: Int): MessagesFragment {
        main.findViewById<View>(R.id.menu_messages)!!.performClick()
        val inbox = main.supportFragmentManager.fragments.single { it is ConversationsListFragment } as ConversationsListFragment
        // The conversation must appear in the loaded inbox before it can be opened. Any state
        // other than Success counts as not loaded yet.
        assertTrue(start.idleUntil {
            (inbox.viewModel.conversationStateUi.value as? ResourcePartial.Success)?.data?.conversations?.results.orEmpty().any { it.id == id }
        })
        // The conversation is fetched first and the fragment shown second, as the item's click
        // does. The wait below requires the fragment's view model to report this id with loading
        // finished.
        inbox.exchangeDetailsViewModel.fetchConversation(id)
        inbox.showMessageFragment()
        var messages: MessagesFragment? = null
        assertTrue(start.idleUntil {
            // Only a resumed MessagesFragment counts. The lambda keeps the last one found so that
            // it can be returned.
            messages = main.supportFragmentManager.fragments.filterIsInstance<MessagesFragment>().firstOrNull { it.isResumed }
            messages?.viewModel?.exchangeDetailsState?.value?.let { it.conversation?.id == id && !it.isLoading } == true
        })
        return messages!!
    }

    /** Another conversation shown in the same screen, as a refresh of the conversation does. */
    private fun reopen(messages: MessagesFragment, id: Int): MessagesFragment {
        // Reuses the same fragment and view model, changing only the conversation it holds.
        // Callers therefore read state again afterwards.
        messages.viewModel.refreshConversation(id)
        assertTrue(start.idleUntil { messages.viewModel.exchangeDetailsState.value.let { it.conversation?.id == id && !it.isLoading } })
        return messages
    }

    /** The details tab, opened by its title once the conversation's messages show (their loading rebuilds the tabs). */
    private fun detailsTab(main: FragmentActivity, id: Int) {
        // The tabs are rebuilt when the messages load. Tapping the title before the conversation's
        // last stored message is on screen could hit a tab row that is about to be replaced.
        assertTrue(start.idleUntil { server.conversations.byId[id]!!.messages.last().content in texts() })
        tap(start, main.getString(R.string.inbox_details_title))
    }

    private fun shown(messages: MessagesFragment): ConversationEntry = messages.viewModel.exchangeDetailsState.value.conversation!!

    private fun exchanges(id: Int) = server.conversations.byId[id]!!.exchanges

    /** Runs [action] as the tab's buttons do and waits for the conversation the screen reloads after it. */
    private fun act(viewModel: ExchangeDetailsViewModel, action: ExchangeDetailsAction, shown: (ConversationEntry) -> Boolean) {
        viewModel.processExchange(action)
        // The screen reloads the conversation after an action, so the wait is on the predicate
        // over that reloaded conversation rather than on the call itself.
        assertTrue(start.idleUntil { viewModel.exchangeDetailsState.value.conversation?.let(shown) == true })
    }

    @Test
    fun theExchangeTabShowsTheRequestsDatesHomeAndMembers() {
        val messages = open(signIn(eva), 300)
        val exchange = shown(messages).exchanges!!.single()
        val held = exchanges(300).single()
        assertEquals(held.startOn.toString() to held.endOn.toString(), exchange.startOn to exchange.endOn)
        // Home 7, two guests and status 0, the status a request has in these tests.
        assertEquals(listOf(7, 2, 0), listOf(exchange.home?.id, exchange.nbGuests, exchange.status))
        assertEquals("Carla" to "Eva", exchange.guest?.firstName to exchange.host?.firstName)
        assertEquals("Carla", messages.viewModel.exchangeDetailsState.value.interlocutor?.firstName)
    }

    @Test
    fun theHostPreApprovesTheRequest() {
        val viewModel = open(signIn(eva), 300).viewModel
        // Status codes these tests read: 0 request, 1 pre-approved, 3 finalized, 5 cancelled, 6
        // cancelled after finalizing.
        act(viewModel, ExchangeDetailsAction.Approve(viewModel.conversation!!)) { it.exchanges?.single()?.status == 1 }
        assertEquals(1, exchanges(300).single().status)
    }

    @Test
    fun theGuestChangesTheDatesAndTravellers() {
        val viewModel = open(signIn(carla), 300).viewModel
        val held = exchanges(300).single()
        // The new range starts two days after the old start and ends four days after the old end.
        // held is the server's stored exchange object, so the later checks read its updated
        // fields.
        val newStart = held.startOn.plusDays(2)
        val newEnd = held.endOn.plusDays(4)
        act(viewModel, ExchangeDetailsAction.Update(
            ExchangeRequest(guestNb = 3, startOn = newStart.toString(), endOn = newEnd.toString()), held.id,
        )) { it.exchanges?.single()?.let { e -> e.nbGuests == 3 && e.startOn == newStart.toString() } == true }
        assertEquals(listOf(newStart, newEnd), listOf(held.startOn, held.endOn))
        // The guest-point amount follows the new length of 5 nights: 5 times 180 gives 900.
        assertEquals(3 to 5 * 180, held.guestNb to held.gpAmount)
    }

    @Test
    fun aSubscribedGuestFinalizesWithoutPayment() {
        // The subscription is what lets finalizing skip payment; markPaid is given the guest's
        // user id here.
        server.markPaid(server.userId(carla.first)!!)
        val messages = open(signIn(carla), 301)
        val before = server.accounts.byEmail(carla.first)!!.guestPoints
        val viewModel = messages.viewModel
        assertTrue(viewModel.exchangeDetailsState.value.currentUserSubscriptionInfo!!.isCurrentUserSubscribed)
        act(viewModel, ExchangeDetailsAction.Finalize(viewModel.conversation!!)) { it.exchanges?.single()?.status == 3 }
        assertEquals(3, exchanges(301).single().status)
        // Finalizing the two-night exchange takes 2 times 180, or 360 points, from the guest's
        // balance.
        assertEquals(before - 2 * 180, server.accounts.byEmail(carla.first)!!.guestPoints)
    }

    @Test
    fun anUnsubscribedGuestChoosesAProductAndTheUnpaidBillingIsRefused() {
        val main = signIn(carla)
        val messages = open(main, 301)
        assertFalse(messages.viewModel.exchangeDetailsState.value.currentUserSubscriptionInfo!!.isCurrentUserSubscribed)
        // An unsubscribed guest gets the product fragment, which works with the activity-scoped
        // PaymentViewModel used below.
        messages.showProductFragment()
        start.await<ExchangeProductFragment>(main)

        val payment = ViewModelProvider(main)[PaymentViewModel::class.java]
        // Pays for exchange 301 with a card token. The server refuses it while the guest is
        // unpaid, leaving status 1.
        payment.processPayment("card_1" to TokenType.CARD_ID, 301)
        assertTrue(start.idleUntil { payment.uiState.value.paymentEvent is PaymentUiEvent.Error })
        assertEquals(1, exchanges(301).single().status)

        // Marked paid by the test itself, the same payment finalizes the exchange with billing.
        server.markPaid(server.userId(carla.first)!!)
        payment.processPayment("card_1" to TokenType.CARD_ID, 301)
        assertTrue(start.idleUntil { payment.uiState.value.paymentEvent is PaymentUiEvent.ExchangePaid })
        // This finalization went through billing, so finalizedWithSubscription stays false.
        assertEquals(3 to false, exchanges(301).single().let { it.status to it.finalizedWithSubscription })
    }

    @Test
    fun theGuestCancelsTheRequest() {
        val viewModel = open(signIn(carla), 300).viewModel
        act(viewModel, ExchangeDetailsAction.Cancel(viewModel.conversation!!)) { it.exchanges?.single()?.status == 5 }
        assertEquals(server.userId(carla.first), exchanges(300).single().cancelledBy)
    }

    @Test
    fun theHostCancelsAFinishedExchangeWithAReasonAndARemark() {
        val viewModel = open(signIn(eva), 305).viewModel
        viewModel.fetchCancellationReason()
        // The reasons load asynchronously. The server's list has nine of them, with home damages
        // second and other last.
        assertTrue(start.idleUntil { viewModel.cancelReasonsList.value.size == 9 })
        assertEquals(R.string.cancellation_home_damages, viewModel.cancelReasonsList.value[1].content)
        // The last reason, "other", with the remark written in the sheet.
        val other = viewModel.cancelReasonsList.value.last()
        assertEquals(R.string.cancellation_other, other.content)
        // Copies the other reason with the remark as its text. The view model's selection is then
        // read back as the confirm button would read it.
        viewModel.updateSelectedCancelledReason(other.copy(reason = "The flat is being repainted"))
        start.idle(1)
        // As the sheet's confirm button sends it.
        val selected = viewModel.selectedCancelReason.value
        // The reason id is sent as a string. For other it is 9, and the server stores the remark
        // as comment.
        act(viewModel, ExchangeDetailsAction.CancelWhenFinished(305, "Carla", CancellationReason(Reason(selected.id.toString(), selected.reason)))) {
            it.exchanges?.single()?.status == 6
        }
        val reason = exchanges(305).single().cancelReason!!
        assertEquals("9" to "The flat is being repainted", reason.get("id").asString to reason.get("comment").asString)
    }

    @Test
    fun theHostMakesTheExchangeReciprocalThenCancelsTheReciprocalPart() {
        val main = signIn(eva)
        val viewModel = open(main, 302).viewModel
        // Transforming with 3 adds a second exchange on home 3, so the conversation then holds
        // two, both of type 2.
        act(viewModel, ExchangeDetailsAction.TransformReciprocal(viewModel.conversation!!, 3)) { it.exchanges?.size == 2 }
        assertEquals(listOf(7 to 2, 3 to 2), exchanges(302).map { it.homeId to it.type })
        val original = exchanges(302).first()

        // The details tab's type row, then the sheet's "with guest points" and its confirm, as the host taps them.
        detailsTab(main, 302)
        tap(start, main.getString(R.string.inbox_details_exchange_type_title))
        tap(start, main.getString(R.string.exchange_type_with_guestpoints))
        tap(start, main.getString(R.string.common_confirm))
        // Choosing guest points in the sheet drops the reciprocal part. The view model's own
        // conversation must come back with a single exchange.
        assertTrue(start.idleUntil { viewModel.conversation?.exchanges?.size == 1 })
        // The original request stays, with Carla as its guest; the reciprocal part is gone.
        assertEquals(listOf(original), exchanges(302))
        // Its type is back to 1, guest points.
        assertEquals(listOf(7, server.userId(carla.first), 1), exchanges(302).single().let { listOf(it.homeId, it.guestId, it.type) })
    }

    @Test
    fun theCallOfAFinalizedExchangeDialsTheOtherMember() {
        val main = signIn(carla)
        open(main, 305)
        detailsTab(main, 305)
        // The contact row is in the stay's card, the list's second item: the tab is scrolled to it.
        val call = main.getString(R.string.inbox_details_phone)
        assertTrue(start.idleUntil(10) {
            // Every vertically scrollable node is scrolled to index 1 on each attempt, because the
            // list may be recomposed between attempts; the wait limit is 10.
            nodes().filter { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
                .forEach { it.config[SemanticsActions.ScrollToIndex].action!!.invoke(1) }
            texts().any { it.contains(call) }
        })
        tap(start, call)
        // Tapping the call row starts a dial intent, which Robolectric records instead of dialing.
        val dial = shadowOf(main).nextStartedActivity
        // Eva's number, the host of the finalized stay.
        assertEquals(Intent.ACTION_DIAL to "tel:%2B46701234505", dial?.action to dial?.dataString)
    }

    @Test
    fun theHostGivesBackTheDepositAndKeepsTheGuestPoints() {
        val messages = open(signIn(eva), 303)
        val viewModel = messages.viewModel
        // Past finalized exchange 303 still has a deposit for the host to handle.
        assertTrue(viewModel.conversation!!.exchanges!!.single().hasToHandleDeposit == true)
        viewModel.handleDepositOrGuestPoint(DepositGuestPointAction.RELEASE_DEPOSIT)
        assertTrue(start.idleUntil { viewModel.conversation?.exchanges?.single()?.hasToHandleDeposit == false })
        // Releasing marks the deposit handled and sets its amount to 0.
        assertEquals(true to 0, exchanges(303).single().let { it.depositHandled to it.deposit })

        // The guest's balance is read before the hold so that the hold can be shown to leave it
        // unchanged.
        val carlaPoints = server.accounts.byEmail(carla.first)!!.guestPoints
        // reopen returns the same fragment, so other is the same view model as viewModel, now
        // holding 304.
        val other = reopen(messages, 304).viewModel
        assertTrue(other.conversation!!.exchanges!!.single().hasToHandleGp == true)
        other.handleDepositOrGuestPoint(DepositGuestPointAction.HOLD_GUESTPOINTS)
        assertTrue(start.idleUntil { other.conversation?.exchanges?.single()?.hasToHandleGp == false })
        // Holding the guest points stores gpStatus 3 and leaves the guest's balance as it was.
        assertEquals(3, exchanges(304).single().gpStatus)
        assertEquals(carlaPoints, server.accounts.byEmail(carla.first)!!.guestPoints)
    }

    /** The buttons of the tab follow the state: the host of a request pre-approves, its guest waits; a finalized stay offers its cancel. */
    @Test
    fun theActionsOfferedFollowTheExchangesStateAndWhoIsAsking() {
        val messages = open(signIn(eva), 300)
        val evaId = server.userId(eva.first)
        val carlaId = server.userId(carla.first)
        val request = shown(messages)
        // For the request, the by-id check is true for the host's id, while the interlocutor check
        // is true for the guest's id and false for the host's.
        assertTrue(request.hasFlaggedExchangeById(evaId))
        assertFalse(request.hasFlaggedExchangeByInterlocutor(evaId))
        assertTrue(request.hasFlaggedExchangeByInterlocutor(carlaId))
        assertFalse(request.isPendingReview())

        val preApproved = shown(reopen(messages, 301))
        assertFalse(preApproved.hasFlaggedExchangeById(evaId))
        assertFalse(preApproved.isPendingReview())

        // A finalized stay still to come offers its cancel; once begun it no longer does, and its deposit waits for the host.
        val finalized = shown(reopen(messages, 305))
        assertFalse(finalized.hasFlaggedExchangeById(evaId))
        // Among these conversations, isPendingReview is true only for the finalized stay still to
        // come, 305.
        assertTrue(finalized.isPendingReview())
        val past = shown(reopen(messages, 303))
        assertFalse(past.isPendingReview())
        // Looked up with the host's id, 303's exchange still has its deposit waiting.
        assertTrue(past.findExchangeByCreatorId(evaId)?.hasToHandleDeposit == true)
    }

    /** The server refuses what the member may not do, and the tab shows the error with the exchange unchanged. */
    @Test
    fun aGuestCannotApproveAndAnUnsubscribedOneCannotFinalize() {
        val messages = open(signIn(carla), 300)
        val viewModel = messages.viewModel
        viewModel.processExchange(ExchangeDetailsAction.Approve(viewModel.conversation!!))
        assertTrue(start.idleUntil { viewModel.exchangeDetailsState.value.errorUi != null })
        assertEquals(0, exchanges(300).single().status)
        // The approve request reached the server, which refused it. The log records each request
        // as method and path.
        assertTrue(server.requestLog.any { it.startsWith("PATCH /v1/exchanges/300/approve") })
        // Clears the error, so that the wait on the next conversation, shown by this same view
        // model, is not met by this leftover error.
        viewModel.resetConversationExchangeSate()
        start.idle(1)

        val other = reopen(messages, 301).viewModel
        other.processExchange(ExchangeDetailsAction.Finalize(other.conversation!!))
        assertTrue(start.idleUntil { other.exchangeDetailsState.value.errorUi != null })
        // Without a subscription, finalizing is refused and 301 stays pre-approved at status 1.
        assertEquals(1, exchanges(301).single().status)
    }
}
