/*
 * Exercises the custom-action handler that the app installs in the Iterable SDK's config once it
 * has started and signed in. For a known action string, the handler must produce an intent for the
 * main activity; delivered as a new intent, that intent shows the membership fragment. An unknown
 * action string is still claimed by the handler but starts no main activity. Each test builds its
 * app through AppStart, which tearDown closes.
 */
package deeplinks

import androidx.test.platform.app.InstrumentationRegistry
import com.gardevel.android.components.membership.MemberShipFragment
import com.gardevel.android.ui.navigation.MainActivity
import com.iterable.iterableapi.IterableAction
import com.iterable.iterableapi.IterableActionContext
import com.iterable.iterableapi.IterableApi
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

/** Iterable's in-app messages hand their custom actions to the handler the app configured Iterable with. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class IterableActionTest {
    private val start = AppStart()

    @get:Rule
    val composeFrames = ResetComposeChoreographerRule()

    @After
    fun tearDown() = start.close()

    private fun tap(action: String) = IterableAction(action).let {
        // Calls the handler the way an in-app message click would. The !! calls fail the test if
        // the app never configured Iterable with a custom action handler. The Boolean the handler
        // returns is what both tests assert on.
        IterableApi.getInstance().config!!.customActionHandler!!.handleIterableCustomAction(it, IterableActionContext(it))
    }

    @Test
    fun openMyPlanOpensTheMembershipPageInTheMainScreen() {
        val main = start.signInToMain()
        assertTrue(tap("inapp.action.myplan"))
        var intent: android.content.Intent? = null
        // Starting the activity is asynchronous, so the app is idled until Robolectric records a
        // started activity. nextStartedActivity consumes that record, which is why it is kept in
        // intent for the checks below.
        assertTrue(start.idleUntil { intent = shadowOf(start.app).nextStartedActivity; intent != null })
        assertEquals(MainActivity::class.java.name, intent!!.component!!.className)
        // MainActivity is single in its task: Android hands the intent to the one running.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, intent)
        assertTrue(start.idleUntil { main.supportFragmentManager.fragments.any { it is MemberShipFragment && it.isAdded } })
    }

    @Test
    fun anUnknownActionOpensNothing() {
        start.signInToMain()
        // The handler returns true even for an unrecognized action, so the only visible difference
        // is that no main-activity intent follows.
        assertTrue(tap("inapp.action.unknown"))
        start.idle()
        assertFalse(shadowOf(start.app).nextStartedActivity?.component?.className == MainActivity::class.java.name)
    }
}
