package exchange

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.conversation.ExchangeType
import com.gardevel.android.components.exchangeRequest.ExchangeRequestFragment
import com.gardevel.android.components.exchangeRequest.ExchangeRequestSuccessFragment
import com.gardevel.android.components.exchangeRequest.ExchangeRequestViewModel
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.ui.global.listeners.NavigationListener
import com.gardevel.android.ui.global.state.Resource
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
import testing.AppStart
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import testing.ResetComposeChoreographerRule

/**
 * Alice asks Bruno for his Barcelona home (home 2, open to guests for guest points from day 5 to day 40) from its
 * page, through the request's five steps, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class ExchangeRequestTest {
    private val start = AppStart()
    private val server = start.server

    @get:Rule
    val composeFrames = ResetComposeChoreographerRule()

    @After
    fun tearDown() = start.close()

    private class Request(val page: FragmentActivity, val home: HomeViewModel, val form: ExchangeRequestViewModel)

    /** Home 2's page, opened by its link, and its "Contact" form, opened as the page's contact button does. */
    private fun openRequest(): Request {
        val main = start.signInToMain()
        ViewModelProvider(main)[MainActivityViewModel::class.java].fetchDeepLink("https://www.example.test/homes/view/2")
        val page = start.next(main)!!
        val home = ViewModelProvider(page)[HomeViewModel::class.java]
        assertTrue(start.idleUntil { home.homeViewUiState.value.homeId == 2 && home.homeViewUiState.value.user.id > 0 })
        (page as NavigationListener).replaceFragment(ExchangeRequestFragment(), addToBackStack = true)
        start.idle(1)
        val fragment = page.supportFragmentManager.fragments.single { it is ExchangeRequestFragment }
        return Request(page, home, ViewModelProvider(fragment)[ExchangeRequestViewModel::class.java])
    }

    private fun day(plus: Long): Date = Date.from(LocalDate.now().plusDays(plus).atStartOfDay(ZoneId.systemDefault()).toInstant())

    private fun Request.send(from: Long, to: Long) {
        form.updateExchangeType(day(from), day(to), home.homeViewUiState.value.commonProperties.availabilities.availabilities)
        form.updateNextStep()
        form.updateNumberOfAdults(increment = true)
        form.updateNumberOfAdults(increment = true)
        form.updateNumberOfChildren(increment = true)
        form.updateNextStep()
        form.updateSelectedExchangeType(ExchangeType.WITH_GUESTPOINTS)
        form.updateNextStep()
        form.updateMessage("We would love to stay in Barcelona")
        form.updateNextStep()
        start.idle(1)
        assertEquals(5, form.getCurrentStep())
        val state = home.homeViewUiState.value
        form.sendRequest(state.user.id, state.homeId, preWrittenMessage = "")
    }

    @Test
    fun aRequestOpensTheConversationWithItsExchangeAndMarksTheHomeContacted() {
        val request = openRequest()
        request.send(from = 10, to = 12)
        assertTrue(start.idleUntil { request.page.supportFragmentManager.fragments.any { it is ExchangeRequestSuccessFragment && it.isResumed } })

        val alice = server.userId("alice@example.test")!!
        val bruno = server.userId("bruno@example.test")!!
        val conversation = server.conversations.between(alice, bruno).single()
        assertEquals(listOf("We would love to stay in Barcelona"), conversation.messages.map { it.content })
        val exchange = conversation.exchanges.single()
        assertEquals(listOf(2, bruno, alice, 3, 1), listOf(exchange.homeId, exchange.hostId, exchange.guestId, exchange.guestNb, exchange.type))
        assertEquals(LocalDate.now().plusDays(10) to LocalDate.now().plusDays(12), exchange.startOn to exchange.endOn)
        assertTrue(request.home.homeViewUiState.value.commonProperties.home.userMeta?.alreadyContacted == true)
    }

    @Test
    fun theDatesSetTheTypeOfExchangeAndTheStepsStayWithinTheForm() {
        val request = openRequest()
        val form = request.form
        val availabilities = request.home.homeViewUiState.value.commonProperties.availabilities.availabilities
        // Within the home's one period for guest points, the type is fixed to guest points.
        form.updateExchangeType(day(10), day(12), availabilities)
        assertTrue(start.idleUntil(5) { form.exchangeType.value == ExchangeType.WITH_GUESTPOINTS && form.exchangeTypeBlocker.value })
        // Outside it, the member chooses.
        form.updateExchangeType(day(50), day(55), availabilities)
        assertTrue(start.idleUntil(5) { form.exchangeType.value == ExchangeType.ANY && !form.exchangeTypeBlocker.value })
        form.updatePreviousStep()
        repeat(6) { form.updateNextStep(); start.idle(1) }
        assertEquals(5, form.getCurrentStep())
        form.updateNumberOfBabies(increment = false)
        start.idle(1)
        assertEquals(0, form.numberOfBabies.value)
    }

    @Test
    fun aRequestEndingBeforeItStartsIsRefusedAndNothingIsCreated() {
        val request = openRequest()
        request.send(from = 12, to = 10)
        assertTrue(start.idleUntil { request.form.exchangeRequestState.value is Resource.Error })
        assertTrue(server.conversations.between(server.userId("alice@example.test")!!, server.userId("bruno@example.test")!!).isEmpty())
        assertFalse(request.page.supportFragmentManager.fragments.any { it is ExchangeRequestSuccessFragment })
    }
}
