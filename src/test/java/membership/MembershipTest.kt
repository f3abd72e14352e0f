/*
 * Drives the membership flow from the Me tab through the summary to payment, using the
 * activity-scoped SubscriptionViewModel and PaymentViewModel. openMembership yields a Membership
 * bundle, and openSummary and pay push the next screens the way their buttons do. Each test waits
 * with idleUntil on view-model state or on the server's records and request log. A test must mark
 * the account paid before payment if it expects an order and a confirmation.
 */
package membership

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.home2.Eligibility
import app.payment.model.TokenType
import com.gardevel.android.R
import com.gardevel.android.components.membership.MemberShipFragment
import com.gardevel.android.components.membership.SubscriptionConfirmationFragment
import com.gardevel.android.components.myProfile.MyProfileAction
import com.gardevel.android.components.myProfile.MyProfileDestination
import com.gardevel.android.components.myProfile.MyProfileFragment
import com.gardevel.android.components.myProfile.MyProfileViewModel
import com.gardevel.android.components.myProfile.ProfileListItem
import com.gardevel.android.components.payment.PaymentListFragment
import com.gardevel.android.components.payment.PaymentViewModel
import com.gardevel.android.components.payment.PromoCodeType
import com.gardevel.android.components.subscription.SubscriptionSummaryFragment
import com.gardevel.android.components.subscription.SubscriptionUiState
import com.gardevel.android.components.subscription.SubscriptionViewModel
import com.gardevel.android.ui.global.listeners.NavigationListener
import com.gardevel.android.ui.global.state.Resource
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
import subscription.PlanType
import subscription.Price
import testing.AppStart
import testing.ResetComposeChoreographerRule
import testing.nodes
import testing.tap
import testing.text
import java.time.LocalDate

/**
 * The membership page, opened from the Me tab, its summary and payment, signed in as Alice against the stand-in
 * server (classic plan 160 EUR, collection plan 1200 EUR; her saved cards card_700 and card_701). The server takes no
 * payment: a subscription is answered unpaid unless the test marks Alice paid.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class MembershipTest {
    private val start = AppStart()
    /**
     * The server belongs to this test's AppStart, so its records are fresh for every test.
     */
    private val server = start.server
    /**
     * A getter, so the id is looked up on each use; !! fails if the fixture account is missing.
     */
    private val alice get() = server.userId("alice@example.test")!!

    @get:Rule
    val composeFrames = ResetComposeChoreographerRule()

    @After
    fun tearDown() = start.close()

    /**
     * Bundles the main activity with the two activity-scoped view models every step of the flow
     * uses.
     */
    private class Membership(val main: FragmentActivity, val plans: SubscriptionViewModel, val payment: PaymentViewModel)

    /** The Me tab, then its "Membership" row, as the hub's click handler opens it. */
    private fun openMembership(): Membership {
        val main = start.signInToMain()
        // The bottom bar's Me item is clicked as a view; the profile hub is then awaited before
        // its view model is used.
        main.findViewById<View>(R.id.menu_me)!!.performClick()
        start.await<MyProfileFragment>(main)
        // The section row's click is dispatched as an action on the hub's view model instead of a
        // tap on the Compose row.
        ViewModelProvider(main)[MyProfileViewModel::class.java]
            .handleAction(MyProfileAction.SectionClicked(MyProfileDestination.Section(ProfileListItem.MemberShip())))
        start.await<MemberShipFragment>(main)
        // The view models are taken from the activity, so they are the instances the membership
        // fragments share.
        return Membership(main, ViewModelProvider(main)[SubscriptionViewModel::class.java], ViewModelProvider(main)[PaymentViewModel::class.java])
    }

    /**
     * Loading and error states both give null, so waiting for non-null waits for success.
     */
    private fun current(m: Membership): SubscriptionUiState? = (m.plans.subscriptionUiState.value as? Resource.Success)?.data

    /** The summary, opened as a member's "renew" button does (a non-member's plan button opens the same screen). */
    private fun Membership.openSummary() {
        // Both flags are set to false before the summary is pushed, so it opens in the state those
        // calls leave.
        payment.canAddPaymentMethod(false)
        plans.updatePlanSelected(false)
        (main as NavigationListener).replaceFragment(SubscriptionSummaryFragment(), addToBackStack = true)
        start.await<SubscriptionSummaryFragment>(main)
    }

    /** The summary's "Pay", then the payment list's "Pay" with the saved card [cardId]. */
    private fun Membership.pay(cardId: String) {
        val summary = plans.subscriptionSummaryUiState.value
        // isCollectionPlan follows the summary's plan type, so a collection summary pays for that
        // plan.
        payment.init(conversationId = 0, isFromExchange = true, isCollectionPlan = summary.subscriptionType == PlanType.COLLECTION,
            isPaying = payment.uiState.value.isFromExchange)
        (main as NavigationListener).replaceFragment(PaymentListFragment(), addToBackStack = true)
        // Waits until the list is shown and the chosen saved card has loaded, since paying with a
        // missing card id would not match any method.
        assertTrue(start.idleUntil { start.shown<PaymentListFragment>(main) != null &&
            payment.uiState.value.paymentMethods.any { it.id == cardId } })
        // The card is passed as an id with TokenType.CARD_ID, together with the conversation id
        // held in the payment state.
        payment.processPayment(cardId to TokenType.CARD_ID, payment.uiState.value.conversationId)
    }

    /**
     * True while a SubscriptionConfirmationFragment is shown on the main activity.
     */
    private fun confirmationShown(m: Membership) =
        start.shown<SubscriptionConfirmationFragment>(m.main) != null

    @Test
    fun aMemberSeesHisPlanItsRenewalPriceAndEndDate() {
        server.markPaid(alice)
        val m = openMembership()
        // Checked before any wait, because the paid mark is already on the server when the page
        // opens.
        assertFalse(m.plans.hasNeverTakenTheSubscription)
        assertTrue(start.idleUntil { current(m) != null })
        val state = current(m)!!
        assertEquals(PlanType.CLASSIC, state.subscription.planType)
        assertEquals(Price(160f, "EUR"), state.subscription.renewPrice)
        // The end date is one year from today on the device clock, so the assertion holds on any
        // day.
        assertEquals(LocalDate.now().plusYears(1), state.subscription.endDate)
        assertEquals("card_700", state.defaultPaymentMethodId)
        assertFalse(state.isSubscriptionExpired)
    }

    @Test
    fun aNonMemberIsOfferedTheClassicPlanAtItsPrice() {
        val m = openMembership()
        assertTrue(m.plans.hasNeverTakenTheSubscription)
        assertTrue(start.idleUntil { m.plans.availablePlans.value is Resource.Success })
        val plans = (m.plans.availablePlans.value as Resource.Success).data!!
        assertEquals(Price(160f, "EUR"), plans.classicPlanPrice)
        // No home of hers is in the collection: the collection plan is pushed, not priced.
        assertEquals(Eligibility.NEUTRAL, plans.collectionStatus)
        // The summary's price starts from the classic plan's price.
        assertEquals(160f, m.plans.subscriptionSummaryUiState.value.price)
    }

    @Test
    fun anUnpaidSubscriptionShowsNoConfirmation() {
        val m = openMembership()
        assertTrue(start.idleUntil { m.plans.availablePlans.value is Resource.Success })
        m.openSummary()
        m.pay("card_700")
        // The request log proves the subscription was posted; waiting for loading to end ensures
        // its answer was handled.
        assertTrue(start.idleUntil { server.requestLog.any { it == "POST /v1/subscriptions" } && !m.payment.uiState.value.isLoading })
        // One more idle gives any navigation a chance to happen before absence of the confirmation
        // is asserted.
        start.idle(1)
        assertFalse(confirmationShown(m))
        // An unpaid answer must leave the server without an order.
        assertTrue(server.payments.orders.isEmpty())
        assertTrue(m.plans.hasNeverTakenTheSubscription)
    }

    @Test
    fun aMarkedPaidSubscriptionShowsTheConfirmation() {
        server.markPaid(alice)
        val m = openMembership()
        assertTrue(start.idleUntil { current(m) != null })
        m.openSummary()
        m.pay("card_701")
        assertTrue(start.idleUntil { confirmationShown(m) })
        // Each order is reduced to its user id and product, so exactly one order for this account
        // with product 1 is expected.
        assertEquals(listOf(alice to 1), server.payments.orders.map { it.getAsJsonObject("user")["id"].asInt to it["product"].asInt })
    }

    @Test
    fun aPromoCodeIsAcceptedWithItsPriceAndAnUnknownOneIsRefused() {
        val m = openMembership()
        assertTrue(start.idleUntil { m.plans.availablePlans.value is Resource.Success })
        m.openSummary()
        // The code is sent in lower case; the accepted value below is upper case.
        m.payment.checkPromoCode("welcome20", isCollectionPlan = false)
        assertTrue(start.idleUntil { !m.payment.promoCode.value.isLoading && m.payment.promoCode.value.isPromoCodeValid })
        val accepted = m.payment.promoCode.value
        assertEquals("WELCOME20", accepted.promoCode)
        // Against the 160 classic price, 140 is a 20 off, which matches the MONETARY type.
        assertEquals(140f, accepted.newPrice)
        assertEquals(PromoCodeType.MONETARY, accepted.type)

        // A second check replaces the accepted state, so a refused code clears the earlier one.
        m.payment.checkPromoCode("NOTACODE", isCollectionPlan = false)
        assertTrue(start.idleUntil { !m.payment.promoCode.value.isValid })
        assertEquals("", m.payment.promoCode.value.promoCode)
        assertFalse(m.payment.promoCode.value.isPromoCodeValid)
    }

    @Test
    fun aPromoCodeTypedOnTheSummaryIsAppliedWithItsButton() {
        val m = openMembership()
        assertTrue(start.idleUntil { m.plans.availablePlans.value is Resource.Success })
        m.openSummary()
        assertTrue(start.idleUntil { nodes().any { SemanticsProperties.EditableText in it.config } })
        // The first editable node is the summary's promo field; SetText fills it as typing would.
        nodes().first { SemanticsProperties.EditableText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("welcome20"))
        start.idle(1)
        // A finger cannot press a disabled button.
        var apply: SemanticsNode? = nodes().first { it.text() == m.main.getString(R.string.common_apply) }
        // The label's node has no click; the walk climbs parents to the clickable button that
        // carries the Disabled flag.
        while (apply != null && SemanticsActions.OnClick !in apply.config) apply = apply.parent
        assertFalse(SemanticsProperties.Disabled in apply!!.config)
        // The tap goes through the label text, as a finger would.
        tap(start, m.main.getString(R.string.common_apply))
        assertTrue(start.idleUntil { !m.payment.promoCode.value.isLoading && m.payment.promoCode.value.isPromoCodeValid })
        assertEquals(140f, m.payment.promoCode.value.newPrice)
    }

    @Test
    fun onlyAnAcceptedPromoCodeGoesWithThePayment() {
        server.markPaid(alice)
        val m = openMembership()
        assertTrue(start.idleUntil { current(m) != null })
        m.openSummary()
        m.payment.checkPromoCode("NOTACODE", isCollectionPlan = false)
        assertTrue(start.idleUntil { !m.payment.promoCode.value.isValid })
        m.pay("card_700")
        assertTrue(start.idleUntil { confirmationShown(m) })
        // The coupon is either absent or JSON null; ?: true covers the absent key.
        assertTrue(server.payments.orders.single()["coupon"]?.isJsonNull ?: true)

        // Going back from the confirmation lets the summary be opened again for a second payment.
        m.main.onBackPressed()
        m.openSummary()
        m.payment.checkPromoCode("WELCOME20", isCollectionPlan = false)
        assertTrue(start.idleUntil { !m.payment.promoCode.value.isLoading && m.payment.promoCode.value.isPromoCodeValid })
        m.pay("card_700")
        // Waiting for two orders makes sure the second one exists before its coupon is read.
        assertTrue(start.idleUntil { server.payments.orders.size == 2 })
        // The accepted code travels in its upper-case form.
        assertEquals("WELCOME20", server.payments.orders.last()["coupon"].asString)
    }

    @Test
    fun autoRenewIsTurnedOffAndOnAgain() {
        server.markPaid(alice)
        val m = openMembership()
        assertTrue(start.idleUntil { current(m) != null })
        assertTrue(current(m)!!.isAutoRenewActivated)

        // The toggle must reach the server's account flag as well as the UI state, so both are
        // awaited.
        m.plans.toggleAutoRenew(false)
        assertTrue(start.idleUntil { !server.accounts.get(alice).autoRenew && current(m)?.isAutoRenewActivated == false })
        // The loading flag must clear once the change has been applied.
        assertFalse(current(m)!!.isAutoRenewOffLoading)

        m.plans.toggleAutoRenew(true)
        // Turning it back on is checked the same way, on both the server and the state.
        assertTrue(start.idleUntil { server.accounts.get(alice).autoRenew && current(m)?.isAutoRenewActivated == true })
    }
}
