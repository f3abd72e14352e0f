/*
 * Opens the Me tab as Alice and follows its view model's actions to the guest points card, its
 * details screen and the sponsorship screen. The screens' texts and states are then checked
 * against the server's account data. meTab signs in and fills main, so every test has to call it
 * before touching main. Navigation happens through MyProfileViewModel.handleAction. Each await
 * returns the fragment that appeared. The history lives in a separate MyProfileViewModel scoped to
 * the details fragment, so the card's state and the transfers are read from different instances.
 */
package guestpoints

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.gardevel.android.R
import com.gardevel.android.components.guestpoints.GuestPointsDetailsFragment
import com.gardevel.android.components.guestpoints.GuestPointsFragment
import com.gardevel.android.components.guestpoints.GuestPointsUiState
import com.gardevel.android.components.myProfile.MyProfileAction
import com.gardevel.android.components.myProfile.MyProfileDestination
import com.gardevel.android.components.myProfile.MyProfileFragment
import com.gardevel.android.components.myProfile.MyProfileViewModel
import com.gardevel.android.components.myProfile.ProfileListItem
import com.gardevel.android.components.sponsorship.SponsorshipFragment
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.navigation.MainActivityViewModel
import dashboard.tap
import dashboard.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import standin.obj
import testing.AppStart
import testing.ResetComposeChoreographerRule

/** Guest points (balance, history) and sponsorship from the Me tab, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp-mdpi")
class GuestPointsTest {
    @get:Rule
    val frames = ResetComposeChoreographerRule()

    /**
     * A new AppStart per test, which tearDown closes.
     */
    private val start = AppStart()
    /**
     * Left unset until meTab runs. Using main in a test before calling meTab throws.
     */
    private lateinit var main: FragmentActivity

    @After
    fun tearDown() = start.close()

    /** Alice's Me tab and its view model, as the bottom navigation opens it. */
    private fun meTab(): MyProfileViewModel {
        main = start.signInToMain()
        main.findViewById<View>(R.id.menu_me)!!.performClick()
        start.await<MyProfileFragment>(main)
        // This instance is scoped to the activity. The card's state is read from it, but the
        // transfer history is not.
        return ViewModelProvider(main)[MyProfileViewModel::class.java]
    }

    @Test
    fun theGuestPointsCardShowsTheBalanceAndItsDetailsTheServersTransfers() {
        val profile = meTab()
        // A section action instead of a tap opens the guest points screen through the same route
        // that the tab's list uses.
        profile.handleAction(MyProfileAction.SectionClicked(MyProfileDestination.GuestPoints))
        val screen = start.await<GuestPointsFragment>(main)
        assertTrue(start.idleUntil { profile.guestPointUiState.value is Resource.Success })
        // The cast holds because the wait above ended only on Success.
        val state = (profile.guestPointUiState.value as Resource.Success<GuestPointsUiState>).data!!
        val values = state.guestPointsValues
        // The balance is held as a Long, hence 500L. It is separate from the sum of the ways to
        // earn checked on the next line.
        assertEquals(500L, state.user.guestPoints)
        // The ways to earn: completing the profile and the home, being verified, a membership.
        assertEquals(50 + 100 + 50 + 1500, values.guestPointCount())

        // The tap is made inside the guest points screen's own view, so text found elsewhere on
        // the screen cannot match.
        tap(screen.requireView(), main.getString(R.string.earn_gp_toolbar_item))
        // The details screen keeps its own view model.
        val details = ViewModelProvider(start.await<GuestPointsDetailsFragment>(main))[MyProfileViewModel::class.java]
        // The transfer history loads separately from the card, so this waits on the details view
        // model's own state.
        assertTrue(start.idleUntil { details.guestPointsTransfers.value is Resource.Success })
        val transfers = (details.guestPointsTransfers.value as Resource.Success<List<GuestPointsTransfer>>).data!!
        // Newest first: the home verified (+300), then the sign-up (+200).
        assertEquals(listOf(300, 200), transfers.map { it.points })
        // The reason codes come in the same newest-first order as the amounts, one code for each
        // transfer.
        assertEquals(listOf(13, 7), transfers.map { it.reason })
    }

    @Test
    fun aTransferWithoutAnAmountIsListedWithItsReason() {
        // The extra transfer has a reason but no points, and it is added to Alice's account before
        // sign-in so that the first load of the history includes it.
        start.server.accounts.byEmail("alice@example.test")!!.transfers.add(obj("reason" to 7, "date" to "2026-03-05T09:00:00Z"))
        val profile = meTab()
        profile.handleAction(MyProfileAction.SectionClicked(MyProfileDestination.GuestPoints))
        val screen = start.await<GuestPointsFragment>(main)
        assertTrue(start.idleUntil { profile.guestPointUiState.value is Resource.Success })
        tap(screen.requireView(), main.getString(R.string.earn_gp_toolbar_item))
        // Only the fragment is needed here. Its texts are read after the rows have been drawn.
        val details = start.await<GuestPointsDetailsFragment>(main)
        // Its row shows the reason line, as the sign-up's row does.
        assertTrue(start.idleUntil { texts(details.requireView()).count { it == main.getString(R.string.gp_reason_signup) } == 2 })
    }

    @Test
    fun theSponsorshipScreenShowsTheCodeAndTheAmbassadorStatusFromTheMeTabAndALink() {
        val profile = meTab()
        // Sponsorship is a plain profile list section, not a dedicated destination, so it is
        // wrapped in Section.
        profile.handleAction(MyProfileAction.SectionClicked(MyProfileDestination.Section(ProfileListItem.SponsorShip)))
        val screen = start.await<SponsorshipFragment>(main)
        // Dan was sponsored by Alice, so she is an ambassador.
        assertTrue(start.idleUntil { "SPONSOR1" in texts(screen.requireView()) })
        // Read once the code is shown, this title depends on the same loaded data, so no further
        // wait is needed.
        assertTrue(main.getString(R.string.sponsorship_ambassador_title) in texts(screen.requireView()))

        // Back has to remove the sponsorship screen completely, so that the deep link below is
        // shown to open a new one.
        main.onBackPressedDispatcher.onBackPressed()
        // shown returns null once no SponsorshipFragment is on screen.
        assertTrue(start.idleUntil { start.shown<SponsorshipFragment>(main) == null })
        // A sponsorship deep link given to the main view model has to reach the same screen as the
        // Me tab does.
        ViewModelProvider(main)[MainActivityViewModel::class.java].fetchDeepLink("https://www.vacation-service.example/en/sponsorship")
        val linked = start.await<SponsorshipFragment>(main)
        // The new screen loads its own data, so the wait for the code starts again.
        assertTrue(start.idleUntil { "SPONSOR1" in texts(linked.requireView()) })
    }
}
