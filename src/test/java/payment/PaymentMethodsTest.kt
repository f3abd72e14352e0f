package payment

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import app.payment.model.PaymentMethod
import app.payment.model.PaymentMethodToken
import com.gardevel.android.R
import com.gardevel.android.components.membership.MemberShipFragment
import com.gardevel.android.components.myProfile.MyProfileAction
import com.gardevel.android.components.myProfile.MyProfileDestination
import com.gardevel.android.components.myProfile.MyProfileFragment
import com.gardevel.android.components.myProfile.MyProfileViewModel
import com.gardevel.android.components.myProfile.ProfileListItem
import com.gardevel.android.components.payment.AddPaymentSelectionFragment
import com.gardevel.android.components.payment.PaymentAddCardFragment
import com.gardevel.android.components.payment.PaymentListFragment
import com.gardevel.android.components.payment.PaymentViewModel
import com.gardevel.android.components.subscription.SubscriptionViewModel
import com.gardevel.android.ui.global.listeners.NavigationListener
import com.gardevel.android.ui.global.state.Resource
import com.stripe.android.Stripe
import com.stripe.android.model.Card
import com.stripe.android.model.Token
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import testing.AppStart
import testing.ResetComposeChoreographerRule
import testing.texts
import java.lang.reflect.Proxy

/**
 * Alice's payment methods (the stand-in server's cards card_700, her default, and card_701), opened from the Me tab's
 * membership page as its "payment methods" button does.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class PaymentMethodsTest {
    private val start = AppStart()
    private val server = start.server
    private val alice get() = server.userId("alice@example.test")!!

    @get:Rule
    val composeFrames = ResetComposeChoreographerRule()

    @After
    fun tearDown() {
        System.clearProperty(STRIPE_KEY)
        start.close()
    }

    private class Methods(val main: FragmentActivity, val payment: PaymentViewModel)

    /** Me tab, "Membership" (Alice is a member), then its "payment methods" button. */
    private fun openMethods(): Methods {
        server.markPaid(alice)
        val main = start.signInToMain()
        main.findViewById<View>(R.id.menu_me)!!.performClick()
        start.await<MyProfileFragment>(main)
        ViewModelProvider(main)[MyProfileViewModel::class.java]
            .handleAction(MyProfileAction.SectionClicked(MyProfileDestination.Section(ProfileListItem.MemberShip())))
        start.await<MemberShipFragment>(main)
        // The button is on the loaded page: its subscription, and the payment methods it fetched, are in.
        val plans = ViewModelProvider(main)[SubscriptionViewModel::class.java]
        assertTrue(start.idleUntil { plans.subscriptionUiState.value is Resource.Success })
        val payment = ViewModelProvider(main)[PaymentViewModel::class.java]
        payment.canAddPaymentMethod(true)
        (main as NavigationListener).replaceFragment(PaymentListFragment(), addToBackStack = true)
        assertTrue(start.idleUntil { start.shown<PaymentListFragment>(main) != null &&
            payment.uiState.value.paymentMethods.size == 2 })
        return Methods(main, payment)
    }

    private fun shown(m: Methods) = m.payment.uiState.value.paymentMethods.map { it.id }
    private fun onServer() = server.payments.cards[alice].orEmpty().map { it["id"].asString } +
        server.payments.braintree[alice].orEmpty().map { it["id"].asString }
    private fun serverDefault() = (server.payments.cards[alice].orEmpty() + server.payments.braintree[alice].orEmpty())
        .single { it["is_default"].asBoolean }["id"].asString

    private fun Methods.method(id: String): PaymentMethod = payment.uiState.value.paymentMethods.single { it.id == id }

    /** The card form's "add", as it builds the card and its Stripe client. */
    private fun Methods.addCard(stripe: Stripe) {
        (main as NavigationListener).replaceFragment(PaymentAddCardFragment(), addToBackStack = true, animated = true)
        start.await<PaymentAddCardFragment>(main)
        val card = Card.Builder("4242424242424242", 12, 30, "123").name("Alice Martin").build()
        assertTrue(card.validateCard())
        val state = payment.uiState.value
        payment.addPaymentMethod(PaymentMethodToken.CreditCard(stripe = stripe, card = card), state.isPaying, state.conversationId)
    }

    @Test
    fun theListShowsTheServersMethodsDefaultFirstAndSetsAnotherDefault() {
        val m = openMethods()
        assertEquals(listOf("card_700", "card_701"), shown(m))
        assertTrue((m.method("card_700") as PaymentMethod.CreditCardMethod).isDefault)

        m.payment.setDefaultPaymentMethod(m.method("card_701"))
        assertTrue(start.idleUntil { shown(m).firstOrNull() == "card_701" && !m.payment.uiState.value.isLoading })
        assertEquals("card_701", serverDefault())
        // The membership page shows the new default too.
        val plans = ViewModelProvider(m.main)[SubscriptionViewModel::class.java]
        assertTrue(start.idleUntil { (plans.subscriptionUiState.value as? Resource.Success)?.data?.defaultPaymentMethodId == "card_701" })
    }

    @Test
    fun aMethodOtherThanTheDefaultOffersToBecomeIt() {
        val m = openMethods()
        assertTrue(start.idleUntil(5) { m.main.getString(R.string.payment_method_set_default) in texts() })
    }

    @Test
    fun removingAMethodRemovesItOnTheServer() {
        val m = openMethods()
        m.payment.removePaymentMethod(m.method("card_700"))
        assertTrue(start.idleUntil { shown(m) == listOf("card_701") && !m.payment.uiState.value.isLoading })
        assertEquals(listOf("card_701"), onServer())
    }

    @Test
    fun aCardIsAddedThroughStripesTokenAndItsFailureLeavesTheList() {
        System.setProperty(STRIPE_KEY, "pk_test_standin")
        val m = openMethods()
        // Stripe cannot be reached from here: its token call fails, the form stays and nothing is saved.
        m.addCard(Stripe(m.main, m.payment.getStripeApiKey()))
        assertTrue(start.idleUntil(60) { server.requestLog.none { it == "POST /v1/payment-methods" } && !m.payment.uiState.value.isLoading })
        assertTrue(start.shown<PaymentAddCardFragment>(m.main) != null)
        assertEquals(listOf("card_700", "card_701"), onServer())

        // A token as the SDK hands it over: the card is saved and the list shows it, default.
        m.addCard(stripeAnswering(m.main, TOKEN))
        assertTrue(start.idleUntil { shown(m).size == 3 })
        val added = m.payment.uiState.value.paymentMethods.first() as PaymentMethod.CreditCardMethod
        assertEquals("4242", added.cardInfo.lastFourDigits)
        assertEquals(3, onServer().size)
        assertEquals(added.id, serverDefault())
        start.await<PaymentListFragment>(m.main)
        assertFalse(m.main.supportFragmentManager.fragments.any { it is PaymentAddCardFragment })
    }

    @Test
    fun payPalIsAddedWithTheNonceBraintreeHandsBack() {
        // The manifest's startup provider, as a phone starts it (Robolectric starts none): it brings up WorkManager,
        // which Braintree's client uses.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val m = openMethods()
        (m.main as NavigationListener).replaceFragment(AddPaymentSelectionFragment(), addToBackStack = true, animated = true)
        start.await<AddPaymentSelectionFragment>(m.main)
        // "PayPal": the app asks the server for a Braintree client token and starts PayPal with it, which cannot
        // reach Braintree here.
        m.payment.getBraintreeClientToken()
        assertTrue(start.idleUntil { server.requestLog.any { it == "GET /v1/braintree-client-token" } && !m.payment.uiState.value.isLoading })
        assertEquals(2, onServer().size)

        // The nonce as Braintree hands it back to the screen.
        m.payment.addPaymentMethod(PaymentMethodToken.Braintree("standin-paypal-nonce"), false, m.payment.uiState.value.conversationId)
        assertTrue(start.idleUntil { m.payment.uiState.value.paymentMethods.any { it is PaymentMethod.BraintreeMethod } })
        val paypal = server.payments.braintree[alice]!!.single()
        assertEquals("paypal" to "alice@example.test", paypal["type"].asString to paypal["email"].asString)
        assertTrue(start.idleUntil { m.main.supportFragmentManager.fragments.none { it is AddPaymentSelectionFragment && it.isResumed } })
    }

    companion object {
        const val STRIPE_KEY = "gtg.native.getNativeStripeApiKeyProd"

        /** A card token in the form Stripe's API answers it. */
        val TOKEN = """{"id": "tok_visa_4242", "object": "token", "type": "card", "created": 1700000000, "livemode": false,
            "used": false, "card": {"id": "card_1Stand", "object": "card", "brand": "Visa", "last4": "4242", "exp_month": 12,
            "exp_year": 2030, "country": "US", "funding": "credit"}}"""

        /**
         * The SDK's own client whose repository (the SDK's interface to Stripe's API, internal to it) answers a token
         * request with [json] parsed by the SDK, as Stripe's API would.
         */
        fun stripeAnswering(context: android.content.Context, json: String): Stripe {
            val repositoryType = Class.forName("com.stripe.android.StripeRepository")
            val repository = Proxy.newProxyInstance(repositoryType.classLoader, arrayOf(repositoryType)) { _, method, _ ->
                if (method.name == "createToken") Token.fromJson(JSONObject(json)) else throw UnsupportedOperationException(method.name)
            }
            val networkUtilsType = Class.forName("com.stripe.android.StripeNetworkUtils")
            val networkUtils = networkUtilsType.getConstructor(android.content.Context::class.java).newInstance(context)
            val constructor = Stripe::class.java.declaredConstructors.single {
                it.parameterTypes.contentEquals(arrayOf(android.content.Context::class.java, repositoryType,
                    networkUtilsType, String::class.java, String::class.java, Boolean::class.javaPrimitiveType))
            }
            constructor.isAccessible = true
            return constructor.newInstance(context, repository, networkUtils, "pk_test_standin", null, false) as Stripe
        }
    }
}
