/*
 * Signs in, opens the Me tab and reads the MyProfileViewModel taken from the main activity. Its
 * state is checked against the test server and against the texts the profile fragment's view
 * shows. meTab must run first, since it sets the lateinit main that shown() reads. One test checks
 * the card, homes, guest points and menu; the other changes the currency through the view model
 * and reads it back from the server's account document.
 */
package profile

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.gardevel.android.R
import com.gardevel.android.components.myProfile.MyProfileAction
import com.gardevel.android.components.myProfile.MyProfileDestination
import com.gardevel.android.components.myProfile.MyProfileFragment
import com.gardevel.android.components.myProfile.MyProfileUiEvent
import com.gardevel.android.components.myProfile.MyProfileViewModel
import com.gardevel.android.components.myProfile.ProfileListItem
import dashboard.texts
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
import standin.str
import testing.AppStart
import testing.ResetComposeChoreographerRule

/** The Me tab: the member's card, homes, guest points, achievement, menu and currency, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp-mdpi")
class MeHubTest {
    @get:Rule
    val frames = ResetComposeChoreographerRule()

    private val start = AppStart()
    /**
     * Set by meTab; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var main: FragmentActivity

    @After
    fun tearDown() = start.close()

    private fun meTab(email: String = "alice@example.test", password: String = "alice-pass-1"): MyProfileViewModel {
        main = start.signInToMain(email, password)
        main.findViewById<View>(R.id.menu_me)!!.performClick()
        val me = ViewModelProvider(main)[MyProfileViewModel::class.java]
        // Both the user and the homes must be loaded before a test reads the state.
        assertTrue(start.idleUntil { me.myProfileUiState.value.user != null && me.myProfileUiState.value.homes != null })
        return me
    }

    /**
     * single fails unless exactly one MyProfileFragment is among the activity's fragments.
     */
    private fun shown() = texts((main.supportFragmentManager.fragments.single { it is MyProfileFragment }).requireView())

    @Test
    fun theMeTabShowsTheMembersCardHomesGuestPointsAndMenu() {
        val me = meTab()
        val state = me.myProfileUiState.value
        assertEquals("Alice", state.user!!.firstName)
        // the card counts the points the member can earn: profile, home, verification and membership
        assertEquals(50 + 100 + 50 + 1500, state.guestPoints)
        // Compared as sets, so the order of the homes does not matter; account id 1 is taken as
        // the signed-in member's.
        assertEquals(start.server.homes.ownedBy(1).map { it.id }.toSet(), state.homes!!.map { it.homeData.homeId }.toSet())
        // The achievement flag follows whether account 1 has any exchange on the server.
        assertEquals(start.server.conversations.exchangeCount(1) > 0, state.hasAchievement)
        assertTrue(start.idleUntil { "Alice" in shown() })
        // The formatted points string must appear among the fragment's texts.
        assertTrue(main.getString(R.string.guest_points_format, state.guestPoints) in shown())
        assertTrue(main.getString(R.string.menu_item_currency) in shown())
        assertTrue(main.getString(R.string.menu_item_settings) in shown())
    }

    @Test
    fun aCurrencyChosenInTheSheetIsKeptOnTheServer() {
        val me = meTab()
        assertEquals("EUR", me.getUserCurrency())
        me.handleAction(MyProfileAction.SectionClicked(MyProfileDestination.Section(ProfileListItem.Currency)))
        // Waits until opening the currency section leaves no pending event in the state.
        assertTrue(start.idleUntil { me.myProfileUiState.value.event == MyProfileUiEvent.None })
        // the sheet's Save button, with "USD" picked
        me.updateUserCurrency("USD")
        assertTrue(start.idleUntil { me.getUserCurrency() == "USD" })
        // The server keeps the new currency in the account document's "currency" field.
        assertEquals("USD", start.server.accounts.byId.getValue(1).doc.str("currency"))
        // Loading must be over once the currency has changed.
        assertFalse(me.myProfileUiState.value.isLoading)
    }
}
