/*
 * Drives the signed-in dashboard through a launched app and reads it two ways: the
 * DashboardViewModel's state and push flows, and the texts the Compose views actually show. The
 * top-level helpers walk the view tree to collect merged semantics nodes, read their texts and
 * fire their click actions; the other test files in this package use them too. Tests sign in
 * through AppStart, wait with idleUntil, then assert. The helper restart finishes the main screen,
 * drains its pending started activities and launches the splash again, so a test can check what
 * the dashboard remembers across launches for the same session.
 */
package dashboard

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.gardevel.android.R
import com.gardevel.android.components.dashboard.DashboardFragment
import com.gardevel.android.components.dashboard.DashboardPushType
import com.gardevel.android.components.dashboard.DashboardFragmentOnCreateViewItemLambda
import com.gardevel.android.components.dashboard.DashboardViewModel
import com.gardevel.android.components.dashboard.FillingPanelAction
import com.gardevel.android.components.home.edit.HomeEditFragment
import com.gardevel.android.components.homeCreation.HomeCreationFragment
import com.gardevel.android.components.legalRegistration.LegalRegistrationFragment
import com.gardevel.android.components.membership.MemberShipFragment
import com.gardevel.android.components.profile.ProfileFragment
import com.gardevel.android.components.verification.VerificationOptionsFragment
import com.gardevel.android.ui.collection.CollectionExperienceInfoDialogFragment
import com.gardevel.android.ui.home.ui.blocker.HomeBlockerDialogFragment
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
import org.robolectric.Shadows.shadowOf
import testing.AppStart
import testing.ResetComposeChoreographerRule


/** The Compose nodes of the windows under [root], merged as a tap sees them. */
internal fun nodes(root: View): List<SemanticsNode> = buildList {
    fun walk(v: View) {
        // Only Compose roots own a semantics tree. Merging folds child texts into their clickable
        // parent, so one node carries both the click action and the label.
        if (v is ViewRootForTest) addAll(v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true))
        // Depth-first over every child, so Compose views nested at any depth under root are found.
        // Windows that are not under root are not reached.
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
}

/**
 * Text holds a list of annotated strings; nodes without text give an empty list, not null.
 */
private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

internal fun texts(root: View) = nodes(root).flatMap { it.texts() }

/** Taps the clickable node that shows [text], as a finger does. */
internal fun tap(root: View, text: String) {
    // first throws when no clickable node shows the text, so a missing button fails the test here.
    // Invoking OnClick directly skips touch dispatch and hit testing.
    nodes(root).first { it.config.getOrNull(SemanticsActions.OnClick) != null && text in it.texts() }
        .config[SemanticsActions.OnClick].action!!.invoke()
}

/** The dashboard of the Search tab, signed in, against the stand-in server (sections, to-do panel, pushes). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp-mdpi")
class DashboardTest {
    /**
     * Order 0 makes this rule the outermost one, so it wraps each test completely.
     */
    @get:Rule(order = 0)
    val resetCompose = ResetComposeChoreographerRule()

    /**
     * JUnit builds a new instance for every test, so each test gets its own app start, closed in
     * tearDown.
     */
    private val start = AppStart()

    @After
    fun tearDown() = start.close()

    /**
     * single throws unless exactly one DashboardFragment is among the activity's top-level
     * fragments.
     */
    private fun dashboardOf(main: FragmentActivity) =
        main.supportFragmentManager.fragments.single { it is DashboardFragment } as DashboardFragment

    /**
     * Uses the activity's ViewModelStore, so it returns the activity-scoped instance, creating one
     * if none exists yet.
     */
    private fun viewModelOf(main: FragmentActivity) = ViewModelProvider(main)[DashboardViewModel::class.java]

    /** A new start of the app with the session kept: the splash goes straight to a new main screen. */
    private fun restart(main: FragmentActivity): FragmentActivity {
        // The old main screen is finished before the splash is launched again.
        main.finish()
        // what the last main screen started (its notifications permission request) is not part of this start
        generateSequence { shadowOf(main).nextStartedActivity ?: shadowOf(start.app).nextStartedActivity }.count()
        // The splash is launched again and the activity it starts next is taken as the new main
        // screen; the bang operator fails the test if the splash started nothing.
        return start.next(start.launch())!!.also { start.idle(3) }
    }

    @Test
    fun theDashboardShowsEachSectionTheServerComputesForTheMember() {
        val main = start.signInToMain()
        val viewModel = viewModelOf(main)
        // Waits for the last two sections to be non-null; the other sections are asserted as
        // non-null below.
        assertTrue(start.idleUntil { viewModel.dashboardState.value.newHomes != null && viewModel.dashboardState.value.favoriteHomes != null })
        val state = viewModel.dashboardState.value
        // Alice's alert is Lisbon for two: Carla's loft (rated by a guest, so first) and her family house; Bruno wants to come to Paris, where Alice's flat is; Eva
        // keeps Alice's flat as a favourite and listed her home three days ago; Alice keeps Bruno's house.
        assertEquals(listOf("Lisbon for two"), state.alerts!!.map { it.description })
        assertEquals(listOf(3, 6), state.dreamHomes!!.map { it.id })
        assertEquals(listOf(2), state.reverseSearchHomes!!.map { it.id })
        assertEquals(listOf(7), state.fansHomes!!.map { it.id })
        assertEquals(listOf(2), state.favoriteHomes!!.homes!!.map { it.id })
        assertEquals(listOf(7), state.newHomes!!.map { it.id })

        val screen = dashboardOf(main).requireView()
        // The result is not asserted; if the title never shows, the text assertions below fail
        // instead.
        start.idleUntil(10) { main.getString(R.string.dashboard_title_new_homes) in texts(screen) }
        val shown = texts(screen)
        listOf(R.string.dashboard_alerts, R.string.dashboard_title_dream_homes, R.string.dashboard_title_reverse_search,
            R.string.dasboard_title_they_love_my_home, R.string.dashboard_title_favorites, R.string.dashboard_title_new_homes)
            .forEach { assertTrue(main.getString(it), main.getString(it) in shown) }
        // Joining with ", " lets the substring match even when the title is part of a longer text
        // node.
        assertTrue("Collection loft in Baixa" in shown.joinToString())
        // The sections must have come from the server's recommendations endpoint for user 1, not
        // from a cache.
        assertTrue(start.server.requestLog.any { it.startsWith("GET /v1/users/1/recommendations") })
    }

    @Test
    fun aSectionWithNothingToShowIsLeftOut() {
        // Favourites are cleared before sign-in, so the server computes the dashboard without them
        // from the first request.
        start.server.favorites.byUser.clear()
        val main = start.signInToMain()
        val viewModel = viewModelOf(main)
        assertTrue(start.idleUntil { viewModel.dashboardState.value.favoriteHomes != null })
        val screen = dashboardOf(main).requireView()
        start.idleUntil(10) { main.getString(R.string.dashboard_title_new_homes) in texts(screen) }
        val shown = texts(screen)
        // With no favourites anywhere, both the favourites section and the section of members who
        // love this home are left out.
        assertFalse(main.getString(R.string.dashboard_title_favorites) in shown)
        assertFalse(main.getString(R.string.dasboard_title_they_love_my_home) in shown)
        // Dream homes do not depend on favourites, so that section still shows, which proves the
        // screen did render.
        assertTrue(main.getString(R.string.dashboard_title_dream_homes) in shown)
    }

    @Test
    fun theToDoPanelOpensTheScreenOfItsStep() {
        val main = start.signInToMain()
        val viewModel = viewModelOf(main)
        // Alice's Lyon house has one photo: the panel asks to complete it.
        assertTrue(start.idleUntil { viewModel.dashboardState.value.fillingPanelAction is FillingPanelAction.CompleteHome })
        // The action carries the id of the home to complete, here 4.
        assertEquals(4, (viewModel.dashboardState.value.fillingPanelAction as FillingPanelAction.CompleteHome).homeId)
        // Lets the panel compose before tapping it, since tap throws when the CTA text is not
        // shown yet.
        start.idle()
        tap(dashboardOf(main).requireView(), main.getString(R.string.filling_panel_complete_your_home_title_cta))
        // Waiting for isResumed, not just for the fragment to be present, makes sure the
        // transaction has fully run.
        assertTrue(start.idleUntil(10) { main.supportFragmentManager.fragments.any { it is HomeEditFragment && it.isResumed } })
    }

    @Test
    fun eachToDoStepOpensItsScreen() {
        val main = start.signInToMain()
        val dashboard = dashboardOf(main)
        // Each to-do action is paired with the fragment class it must open; the numbers 40 and 4
        // are the arguments the actions carry.
        val steps = listOf(
            FillingPanelAction.VerifyProfile to VerificationOptionsFragment::class.java,
            FillingPanelAction.CompleteProfile(40) to ProfileFragment::class.java,
            FillingPanelAction.CreateHome to HomeCreationFragment::class.java,
            FillingPanelAction.TakeSubscription to MemberShipFragment::class.java,
            FillingPanelAction.LegalRegistration(4) to LegalRegistrationFragment::class.java,
        )
        for ((step, screen) in steps) {
            // what the panel's card runs when tapped
            DashboardFragmentOnCreateViewItemLambda(dashboard).invoke(step)
            assertTrue(step.toString(), start.idleUntil(10) {
                // isInstance(null) is false, so the non-null assertion runs only on a found
                // fragment.
                main.supportFragmentManager.findFragmentById(R.id.content_frame).let { screen.isInstance(it) && it!!.isResumed }
            })
            // Popping back returns to the dashboard, so each step opens from the same starting
            // screen.
            main.supportFragmentManager.popBackStackImmediate()
        }
    }

    @Test
    fun theCollectionInfoIsShownOnceThenRemembered() {
        val main = start.signInToMain("eva@example.test", "eva-pass-5")
        assertTrue(start.idleUntil(10) {
            // The dialog is looked up by its class name, which is the tag it is shown with.
            dashboardOf(main).childFragmentManager.findFragmentByTag(CollectionExperienceInfoDialogFragment::class.java.name) != null
        })
        // The info dialog is open while the push flow reports None, so the dialog is not one of
        // the dashboard pushes.
        assertEquals(DashboardPushType.None, viewModelOf(main).dashboardPush.value.type)

        val next = restart(main)
        assertEquals(DashboardPushType.None, viewModelOf(next).dashboardPush.value.type)
        // After a new launch with the same session, neither a push nor the dialog comes back, so
        // its having been shown is stored.
        assertEquals(null, dashboardOf(next).childFragmentManager.findFragmentByTag(CollectionExperienceInfoDialogFragment::class.java.name))
    }

    @Test
    fun theCreateYourHomePushWaitsForTheSecondLaunchThenIsNotShownAgain() {
        // Bruno without a home (his house 2 and his incomplete flat 8)
        start.server.homes.byId.values.removeAll { it.ownerId == 2 }
        val main = start.signInToMain("bruno@example.test", "bruno-pass-2")
        // Read right after sign-in without waiting: on the first launch the panel already asks to
        // create a home, and no push is shown.
        assertEquals(FillingPanelAction.CreateHome, viewModelOf(main).dashboardState.value.fillingPanelAction)
        assertEquals(DashboardPushType.None, viewModelOf(main).dashboardPush.value.type)

        val second = restart(main)
        // On the second launch the create-home push shows up as the home blocker dialog.
        assertTrue(start.idleUntil(10) {
            dashboardOf(second).childFragmentManager.findFragmentByTag(HomeBlockerDialogFragment::class.java.name) != null
        })

        val third = restart(second)
        // A third launch shows no push, so the push is shown once only.
        assertEquals(DashboardPushType.None, viewModelOf(third).dashboardPush.value.type)
    }

    @Test
    fun theSurroundingsPushAsksForAHomeWithoutSurroundingsUntilDismissed() {
        val main = start.signInToMain("carla@example.test", "carla-pass-3")
        val viewModel = viewModelOf(main)
        // show turns true once the server data has produced a push.
        assertTrue(start.idleUntil { viewModel.dashboardPush.value.show })
        // The push names the member's home without surroundings, id 3.
        assertEquals(DashboardPushType.HomeCompleteSurroundingsPush(3), viewModel.dashboardPush.value.type)
        // consumePush is what dismissing does; idling lets the dismissal reach storage before
        // restarting.
        viewModel.consumePush()
        start.idle()

        // After restart the push stays away because it was dismissed.
        assertEquals(DashboardPushType.None, viewModelOf(restart(main)).dashboardPush.value.type)
    }
}
