/*
 * Drives a signed-in main screen to the profile tab, makes the test server unreachable and opens
 * the preferred-destinations screen, so that its load fails into the error fragment. The test
 * checks that the view model holds an error and checks the retry button's label and its layout.
 * With the server reachable again, one retry click must replace the error with the alerts the
 * server stores for the signed-in account. The unreachable flag is the only switch between the two
 * halves: it must be set before the tap and cleared before the click.
 */
package errors

import android.view.View
import android.widget.TextView
import com.gardevel.android.R
import com.gardevel.android.components.myProfile.MyProfileFragment
import com.gardevel.android.ui.errors.view.ErrorFragment
import com.gardevel.android.ui.global.SlideActivity
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.preferreddestinations.ui.PreferredDestinationsFragment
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
import testing.AppStart
import testing.ResetComposeChoreographerRule

/**
 * The error screen with its retry: a screen whose load fails while the server can't be reached shows it; once the
 * server answers again, its retry button loads the screen's data.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp-mdpi")
class ErrorScreenTest {
    /**
     * Order 0 makes the Compose choreographer reset wrap the test before any other rule does.
     */
    @get:Rule(order = 0)
    val resetCompose = ResetComposeChoreographerRule()

    private val start = AppStart()

    @After
    fun tearDown() = start.close()

    @Test
    fun aFailedLoadShowsTheErrorScreenAndItsRetryLoadsTheServersData() {
        val main = start.signInToMain()
        main.findViewById<View>(R.id.menu_me)!!.performClick()
        start.idle()
        val me = main.supportFragmentManager.fragments.single { it is MyProfileFragment } as MyProfileFragment
        // The entry is tapped by its text, so it must be rendered first; idleUntil is given 10 as
        // its limit here.
        start.idleUntil(10) { main.getString(R.string.account_preferred_destinations) in texts(me.requireView()) }

        start.server.unreachable = true
        tap(me.requireView(), main.getString(R.string.account_preferred_destinations))
        val slide = start.next(main) as SlideActivity
        // Only a resumed ErrorFragment counts, so a fragment still being added or already on its
        // way out does not satisfy the waits below. singleOrNull also yields null if more than one
        // is resumed.
        fun error() = slide.supportFragmentManager.fragments.filterIsInstance<ErrorFragment>().singleOrNull { it.isResumed }
        assertTrue(start.idleUntil { error() != null })
        val screen = slide.supportFragmentManager.fragments.single { it is PreferredDestinationsFragment } as PreferredDestinationsFragment
        assertTrue(screen.viewModel.preferredDestinations.value is Resource.Error)
        val retry = error()!!.requireView().findViewById<TextView>(R.id.error_retry)!!
        assertEquals(main.getString(R.string.error_retry), retry.text.toString())
        // SlideActivity lays its screen out below its toolbar, at the window's full width.
        assertTrue(start.idleUntil { start.laidOutBelow(slide.findViewById(R.id.slider_toolbar)!!, error()!!.requireView()) })

        start.server.unreachable = false
        retry.performClick()
        assertTrue(start.idleUntil { slide.supportFragmentManager.fragments.none { it is ErrorFragment } })
        assertTrue(start.idleUntil { screen.viewModel.preferredDestinations.value is Resource.Success })
        val shown = (screen.viewModel.preferredDestinations.value as Resource.Success).data!!.map { it.description }
        val alice = start.server.userId("alice@example.test")!!
        // The shown descriptions must equal, in the same order, the description of every alert the
        // server stores whose first element is the signed-in user's id.
        assertEquals(start.server.searches.alerts.values.filter { it.first == alice }.map { it.second.get("description").asString }, shown)
        assertEquals("Lisbon for two", shown.single())
    }
}
