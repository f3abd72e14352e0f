/*
 * Drives a home's page end to end under Robolectric. Each test signs in through AppStart and opens
 * a home the way the dashboard or a link does. It then checks two things: the activity-scoped
 * HomeViewModel state, and the text Compose exposes as semantics. Reading the screen goes through
 * seek, which alternates waiting and scrolling, and through the testing helpers tap and texts;
 * navigation is judged by top, the last visible fragment. Tests that change fixtures edit
 * start.server's records before openHome, so the first load already sees the change.
 */
package home

import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.home2.HomeResponse
import com.gardevel.android.components.dashboard.DashboardFragment
import com.gardevel.android.components.exchangeRequest.ExchangeRequestFragment
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.common.availabilities.HomeAvailabilitiesFragment
import com.gardevel.android.components.home.common.map.HomeLocationMapFragment
import com.gardevel.android.components.home.common.models.HomeSection
import com.gardevel.android.components.home.view.HomeViewFragment
import com.gardevel.android.components.home.view.amenities.HomeViewAmenitiesFragment
import com.gardevel.android.components.home.view.beds.HomeViewBedsFragment
import com.gardevel.android.components.home.view.gallery.HomeViewImageGalleryFragment
import com.gardevel.android.components.home.view.rules.HomeViewRulesFragment
import com.gardevel.android.components.profile.comments.ProfileCommentsFragment
import com.gardevel.android.ui.global.BackActivity
import com.gardevel.android.ui.home.ui.blocker.HomeBlocker
import com.gardevel.android.ui.home.ui.blocker.HomeBlockerOrigin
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
import standin.Conversation
import standin.Exchange
import standin.str
import testing.AppStart
import testing.ResetComposeChoreographerRule
import testing.nodes
import testing.roots
import testing.tap
import testing.texts

/** A home's page, opened from the main screen as the app opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class HomeViewTest {
    @get:Rule
    val compose = ResetComposeChoreographerRule()

    /**
     * JUnit builds a new instance for each test, so every test gets a fresh AppStart and server;
     * tearDown closes it.
     */
    private val start = AppStart()

    @After
    fun tearDown() = start.close()

    @Test
    fun openingAHomeFromTheDashboardShowsItsDataAndAvailabilities() {
        // The server's fixture for home 2 holds exactly one availability, so single() fails loudly
        // if the page or the fixture ever gains another.
        val main = openHome(2)
        // Comparing the start and end strings proves the dates reach the UI state unshifted.
        val state = homeViewModel(main).homeViewUiState.value
        val server = start.server.homes.byId[2]!!.availabilities.single()
        val shown = state.commonProperties.availabilities.availabilities!!.single()
        assertEquals(server.str("start_on") to server.str("end_on"), shown.startOn to shown.endOn)
        // These are fixture values of home 2 as rendered in Compose semantics, not view-model
        // fields.
        assertTrue(texts().containsAll(listOf("Family house with pool", "Barcelona, Spain", "Bruno", "140m²")))
        // 35 days from 5 to 40 days ahead.
        seek("Home availability yes 2 35")
    }

    @Test
    fun aHomeLinkOpensTheHomeOnItsOwnScreen() {
        val main = start.signInToMain()
        // Hands the link to the main view model as an incoming link would, without a real intent.
        ViewModelProvider(main)[MainActivityViewModel::class.java].fetchDeepLink("https://www.vacation-service.example/homes/view/3")
        // start.next returns the activity the main screen started; the home must open in a
        // BackActivity, not inside the main screen.
        val back = start.next(main)!!
        assertTrue(back is BackActivity)
        // The view model is taken from the new activity, since ViewModelProvider scopes it per
        // activity.
        val vm = homeViewModel(back)
        assertTrue(start.idleUntil { vm.homeViewUiState.value.commonProperties.home.id == 3 })
        // Waiting for the id first and then the title separates a wrong home from a slow render.
        assertTrue(start.idleUntil { texts().any { it.contains("Collection loft in Baixa") } })
    }

    @Test
    fun thePhotosOpenInTheGallery() {
        val main = openHome(2)
        // On home 2 the largest clickable area is the photo header, so tapping it stands in for a
        // finger on the photo.
        tapLargest()
        assertTrue(start.idleUntil { top(main) is HomeViewImageGalleryFragment })
        // The gallery is fed the view model's images, so every server cdn_link must arrive in
        // order.
        assertEquals(start.server.homes.byId[2]!!.images.map { it.str("cdn_link") },
            homeViewModel(main).homeViewUiState.value.commonProperties.home.images?.map { it.cdnLink })
    }

    @Test
    fun bedsRulesAndAmenitiesOpenTheirScreens() {
        val main = openHome(2)
        // Opens one section, checks its screen and first text, then goes back. Each call leaves
        // the home page showing, so the next call's seek starts from there. The wait needs both
        // the fragment class and the text prefix, because the fragment can be on top before its
        // content renders.
        fun open(section: String, screen: Class<*>, shows: String) {
            seek(section)
            tap(start, section)
            assertTrue(start.idleUntil { screen.isInstance(top(main)) && texts().any { it.startsWith(shows) } })
            // Without going back, the next section's label would be looked for on the sub-screen.
            main.onBackPressedDispatcher.onBackPressed()
            start.idle()
        }
        open("Home beds title", HomeViewBedsFragment::class.java, "1 Home put up double beds")
        open("Home home rules title", HomeViewRulesFragment::class.java, "Amenity pets")
        open("Home amenities title", HomeViewAmenitiesFragment::class.java, "Amenity pool")
    }

    @Test
    fun theAvailabilitiesOpenInTheCalendar() {
        val main = openHome(2)
        seek("Home details availability")
        tap(start, "Home details availability")
        assertTrue(start.idleUntil { top(main) is HomeAvailabilitiesFragment })
        val server = start.server.homes.byId[2]!!.availabilities.single()
        // The calendar must preselect exactly the server's one range; LocalDate.toString gives the
        // same ISO form as the server strings.
        val range = homeViewModel(main).calendarState.calendarUiState.value.selectedDays.single()
        assertEquals(server.str("start_on") to server.str("end_on"), range.startDate.toString() to range.endDate.toString())
        // The footer names the server's date, so the test does not depend on the machine's clock.
        assertTrue(start.idleUntil { texts().contains("Home availabilities updated at ${start.server.today()}") })
    }

    @Test
    fun theMapShowsWhereTheHomeIs() {
        val main = openHome(2)
        // The small map's tap comes from Google Maps, which does not run here: its handler is called as the map calls it.
        HomeViewFragment::class.java.getDeclaredMethod("showScreen", HomeSection::class.java).apply { isAccessible = true }
            .invoke(top(main), HomeSection.Map)
        assertTrue(start.idleUntil { top(main) is HomeLocationMapFragment })
        val position = homeViewModel(main).homeViewUiState.value.commonProperties.approximatePosition
        // A tolerance of 0.01 degrees matches a position the view model calls approximate.
        assertEquals(41.39, position.latitude, 0.01)
        assertEquals(2.16, position.longitude, 0.01)
    }

    @Test
    fun aReviewIsTranslatedIntoTheReadersLanguage() {
        // Marked paid so the reviews are not blurred;
        // reviewsAreBlurredForNonMembersWithTheMembershipOffer shows the opposite case.
        start.server.markPaid("alice@example.test")
        // The translation key is read as a system property; it is cleared in finally so no later
        // test in the JVM sees it.
        System.setProperty("gtg.native.getNativeTranslationApiKey", "test-key")
        try {
            val main = openHome(2)
            val review = "La maison est une merveille et la piscine est parfaite pour les enfants"
            seek(review)
            tap(start, "Inbox conversation translate message")
            // The server's translation prefixes the language code, so "[en] " plus the original
            // text proves the review went through it.
            assertTrue(start.idleUntil { texts().contains("[en] $review") })
            assertEquals("[en] $review", homeViewModel(main).homeViewUiState.value.comments.single().translatedComment)
            tap(start, "Read all")
            assertTrue(start.idleUntil { top(main) is ProfileCommentsFragment })
            // The full comments screen shows the original text again.
            assertTrue(start.idleUntil { texts().contains(review) })
        } finally {
            System.clearProperty("gtg.native.getNativeTranslationApiKey")
        }
    }

    @Test
    fun sharingAHomeOffersItsLink() {
        val main = openHome(2)
        // The top bar's icons: back, share, favourite.
        val share = clickable().filter { it.boundsInRoot.top < 64f }.sortedBy { it.boundsInRoot.left }[1]
        share.config[SemanticsActions.OnClick].action!!.invoke()
        // The share action starts a chooser; Robolectric records it instead of showing it.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The class-typed getParcelableExtra is the API 33 form; the shared text is the wrapped
        // intent's EXTRA_TEXT.
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.endsWith("/homes/view/2"))
    }

    @Test
    fun aCollectionOnlyHomeShowsItsBlockerBeforeContacting() {
        // The flag is added to home 3's JSON document before opening, so the first response
        // already carries it.
        start.server.homes.byId[3]!!.doc.addProperty("is_search_he_collection_only", true)
        val main = openHome(3)
        tap(start, "Home get in touch button")
        assertTrue(start.idleUntil { texts().contains("Home contact pop up collection only") })
        assertEquals(HomeBlocker.CollectionOnly, homeViewModel(main).homeViewUiState.value.blocker)
        // The blocker is a pop-up over the page, so the page stays the top fragment.
        assertTrue(top(main) is HomeViewFragment)
    }

    // ---- rules of contacting ------------------------------------------------------------------

    @Test
    fun reviewsAreBlurredForNonMembersWithTheMembershipOffer() {
        val main = openHome(2)
        // Finding the membership offer's button proves the page finished rendering before the
        // flags are checked.
        seek("Exchange pre approval subscription blocker cta")
        assertTrue(homeViewModel(main).homeViewUiState.value.ratings.areCommentsBlurred)
        // Blurred reviews offer no translate action.
        assertFalse(texts().contains("Inbox conversation translate message"))
    }

    @Test
    fun anOwnHomeBelowEightyPercentBlocksContactAndIsNamedInTheBlocker() {
        // Home 1 gets status -10 and home 4 loses its descriptions; the expected blocker names
        // home 4, not home 1.
        start.server.homes.byId[1]!!.doc.addProperty("status", -10)
        start.server.homes.byId[4]!!.doc.remove("descriptions")
        val main = openHome(2)
        tap(start, "Home get in touch button")
        assertTrue(start.idleUntil { texts().contains("Home blocker incomplete cta") })
        // The expected completion comes from the server's own completion function, so the test
        // does not hard-code a percentage.
        assertEquals(HomeBlocker.Incomplete(4, start.server.homes.completion(start.server.homes.byId[4]!!), HomeBlockerOrigin.CONTACT),
            homeViewModel(main).homeViewUiState.value.blocker)
    }

    @Test
    fun anOwnOfflineHomeIsPutOnlineFromTheBlocker() {
        listOf(1, 4).forEach { start.server.homes.byId[it]!!.doc.addProperty("status", -5) }
        val main = openHome(2)
        // The blocker is already in the state before any tap, because it is computed while the
        // page loads.
        assertEquals(HomeBlocker.Offline(1), homeViewModel(main).homeViewUiState.value.blocker)
        tap(start, "Home get in touch button")
        assertTrue(start.idleUntil { texts().contains("Home contact pop up cta home offline") })
        tap(start, "Home contact pop up cta home offline")
        // The pop-up's action must change the server record of home 1, not just the UI.
        assertTrue(start.idleUntil { start.server.homes.byId[1]!!.online })
    }

    @Test
    fun aHostAlreadyContactedOffersToContinueTheConversation() {
        // Seeds an unanswered conversation with id 40 with home 2's host before the page looks for
        // one.
        pendingRequest(40, "alice@example.test", "bruno@example.test", homeId = 2)
        val main = openHome(2)
        assertTrue(start.idleUntil { homeViewModel(main).homeViewUiState.value.alreadyContactedConversationId == 40 })
        tap(start, "Home get in touch button")
        assertTrue(start.idleUntil { texts().containsAll(listOf("Home contact continue conversation", "Home contact new conversation")) })
    }

    @Test
    fun aPendingRequestToAnotherOwnerLeavesThisHomeOpenToARequest() {
        pendingRequest(41, "alice@example.test", "eva@example.test", homeId = 7)
        val main = openHome(2)
        // The page has looked for a pending conversation with Bruno.
        assertTrue(start.idleUntil { start.server.requestLog.any { it.startsWith("GET /v1/conversations?role=") } })
        // One more idle lets the response be applied, so the null below is the answer and not just
        // "not yet".
        start.idle(1)
        assertEquals(null, homeViewModel(main).homeViewUiState.value.alreadyContactedConversationId)
        tap(start, "Home get in touch button")
        // With no blocker and no earlier conversation, the button leads straight to the request
        // screen.
        start.await<ExchangeRequestFragment>(main)
    }

    @Test
    fun aVerifiedOnlyOwnersHomeIsBlockedForAnUnverifiedMember() {
        // Alice's phone not verified: she is not a verified member; Carla takes contact from verified members only.
        start.server.accounts.byEmail("alice@example.test")!!.phoneVerified = false
        val main = openHome(6)
        assertEquals(HomeBlocker.VerifiedMemberOnly, homeViewModel(main).homeViewUiState.value.blocker)
        tap(start, "Home get in touch button")
        assertTrue(start.idleUntil { texts().contains("Home contact pop up description verified member") })
    }

    @Test
    fun aHomeWithNoFreeDaysAndClosedToContactIsBlocked() {
        // Both changes are made together, since the test expects the blocker when there are no
        // free days and contact is closed.
        start.server.homes.byId[2]!!.apply { availabilities = emptyList(); doc.addProperty("contact_allowed", 0) }
        val main = openHome(2)
        assertEquals(HomeBlocker.NoAvailabilities, homeViewModel(main).homeViewUiState.value.blocker)
        seek("Home availability no")
        tap(start, "Home get in touch button")
        assertTrue(start.idleUntil { texts().contains("Home contact pop up description no availability") })
    }

    // ---- the screen as a user sees it: Compose's semantics of every window ----------------------

    /** Scrolls down until [text] shows; fails when it never does. */
    private fun seek(text: String) {
        // The text is looked for before each of ten scrolls, so it must show within nine scrolls;
        // the message lists everything seen, to help diagnose a failure.
        repeat(10) {
            if (start.idleUntil(2) { texts().any { it.contains(text) } }) return
            scroll()
        }
        throw AssertionError("not on screen: $text; seen: ${texts()}")
    }

    /** Scrolls the screen's lists down by about a screen. */
    private fun scroll() {
        // Scrolls every scrollable container at once, nested ones included; 500 px is 500 dp at
        // mdpi, against a 720 dp screen.
        nodes().filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            .forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 500f) }
    }

    /** A conversation [id] in which [guest] asked [host] for a stay in [homeId] in ten days, not yet answered. */
    private fun pendingRequest(id: Int, guest: String, host: String, homeId: Int) {
        // !! fails at once if the fixture has no such account.
        val guestId = start.server.userId(guest)!!
        val hostId = start.server.userId(host)!!
        start.server.conversations.byId[id] = Conversation(id, guestId, hostId, start.server.nowIso()).apply {
            // The stay starts ten days after the server's today and ends seven days later, e.g.
            // days 10 to 17.
            exchanges += Exchange(id, id, homeId, hostId, guestId).apply { startOn = start.server.today().plusDays(10); endOn = startOn.plusDays(7) }
        }
    }

    /**
     * ViewModelProvider returns the one instance stored for the activity, so repeated calls read
     * the same state.
     */
    private fun homeViewModel(activity: FragmentActivity) = ViewModelProvider(activity)[HomeViewModel::class.java]

    /** Signs in and opens home [id] as the dashboard's home card does; returns the main screen once it shows. */
    private fun openHome(id: Int): FragmentActivity {
        val main = start.signInToMain()
        // single fails if the main screen does not hold exactly one DashboardFragment.
        val dashboard = main.supportFragmentManager.fragments.single { it is DashboardFragment } as DashboardFragment
        // A HomeResponse carrying only the id is what the card click hands over; the page loads
        // everything else itself.
        dashboard.onHomeClick(HomeResponse(id = id))
        val vm = homeViewModel(main)
        // Waits for both the right id and the end of loading, since the id can be set before the
        // data arrives.
        assertTrue(start.idleUntil { vm.homeViewUiState.value.commonProperties.home.id == id && !vm.homeViewUiState.value.commonProperties.isLoading })
        assertTrue(top(main) is HomeViewFragment)
        // The extra idle lets Compose render the loaded state before the tests read semantics.
        start.idle()
        return main
    }

    /**
     * Merged semantics make a button and its label one node carrying OnClick.
     */
    private fun clickable() = roots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    /** Taps the largest clickable thing on screen (a photo). */
    private fun tapLargest() {
        // Width times height is computed as a Long, so the product cannot overflow an Int; a 360
        // by 240 photo gives 86400.
        val node = clickable().maxBy { it.size.width.toLong() * it.size.height }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // idle(1) lets the click's navigation start before the caller's wait.
        start.idle(1)
    }

    /**
     * Taking the last visible fragment gives the most recently shown screen; hidden ones and those
     * behind the back stack are skipped.
     */
    private fun top(activity: FragmentActivity): Fragment? = activity.supportFragmentManager.fragments.lastOrNull { it.isVisible }
}

