/*
 * Runs once per link pattern: with the member signed in and the first main screen finished, it
 * sends the link as a VIEW intent to the splash, launches the main screen the splash starts, and
 * checks what the link opens. Opens describes the expected outcome; the test's when picks one
 * branch from it: a hosting BackActivity, a fragment in the main screen, a chooser for a mail
 * intent, a server request, or nothing. Started intents are drained into a shared list so that the
 * permission request the main screen makes can be skipped.
 */
package deeplinks

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.gardevel.android.components.home.common.availabilities.HomeAvailabilitiesFragment
import com.gardevel.android.components.home.edit.HomeEditFragment
import com.gardevel.android.components.home.view.HomeViewFragment
import com.gardevel.android.components.homeCreation.HomeCreationFragment
import com.gardevel.android.components.membership.MemberShipFragment
import com.gardevel.android.components.messaging.messages.MessagesFragment
import com.gardevel.android.components.profile.ProfileFragment
import com.gardevel.android.components.search.SearchFragment
import com.gardevel.android.components.sponsorship.SponsorshipFragment
import com.gardevel.android.ui.global.BackActivity
import com.gardevel.android.ui.global.WebViewFragment
import com.gardevel.android.ui.navigation.MainActivity
import com.gardevel.android.ui.splashscreen.SplashScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import testing.AppStart
import testing.ResetComposeChoreographerRule

/**
 * Each link pattern the app knows, opened from outside as a VIEW intent to the splash while Alice is signed in:
 * the screen it opens in the main screen (the fragment with its arguments, or the activity it starts). `{carla}` is
 * Alice's conversation with Carla.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class DeepLinkTest(private val path: String, private val opens: Opens) {
    /** What a link opens: a fragment of the main screen, or an activity hosting [fragment] by name; with [argument] among its arguments. */
    class Opens(val fragment: Class<out Fragment>?, val activityHost: Boolean = false, val argument: Any? = null, val server: String? = null) {
        /**
         * Used for the {1} part of each test name, for example "HomeViewFragment" or "POST
         * /v1/users/verify-email".
         */
        override fun toString() = fragment?.simpleName ?: server ?: "nothing"
    }

    companion object {
        /**
         * Every path is prefixed with this origin; the blog case expects the full URL as the web
         * view's argument.
         */
        private const val WEB = "https://www.vacation-service.example"

        @JvmStatic
        @Parameters(name = "{0} opens {1}")
        fun links() = listOf(
            arrayOf("/en/homes/view/2", Opens(HomeViewFragment::class.java, activityHost = true, argument = 2)),
            arrayOf("/fr/maison-vacances/3", Opens(HomeViewFragment::class.java, activityHost = true, argument = 3)),
            arrayOf("/conversations/{carla}", Opens(MessagesFragment::class.java)),
            arrayOf("/user/conversation/{carla}", Opens(MessagesFragment::class.java)),
            arrayOf("/conversations/{carla}/rating", Opens(MessagesFragment::class.java)),
            arrayOf("/user/rating/{carla}", Opens(MessagesFragment::class.java)),
            arrayOf("/exchanges/{carla}/1", Opens(MessagesFragment::class.java)),
            arrayOf("/en/verify?token_email_verif=not-a-token", Opens(null, server = "POST /v1/users/verify-email")),
            arrayOf("/en/contact-us", Opens(null, server = Intent.ACTION_SENDTO)),
            arrayOf("/user/view/3", Opens(ProfileFragment::class.java, argument = 3)),
            arrayOf("/en/sponsorship", Opens(SponsorshipFragment::class.java)),
            arrayOf("/en/search-v2/Lisbon?location_id=place:lisbon&home_capacity=2", Opens(SearchFragment::class.java)),
            arrayOf("/en/search-v2/Lisbon?location_id=place:lisbon&home_capacity=", Opens(SearchFragment::class.java)),
            arrayOf("/en/my-plan", Opens(MemberShipFragment::class.java)),
            arrayOf("/en/homes/edit/1#availabilities-of-your-home", Opens(HomeAvailabilitiesFragment::class.java)),
            arrayOf("/en/homes/edit/1", Opens(HomeEditFragment::class.java, argument = 1)),
            arrayOf("/en/homes/create/step1", Opens(HomeCreationFragment::class.java)),
            arrayOf("/launch", Opens(null)),
            arrayOf("/en/dashboard", Opens(null)),
            arrayOf("/en/blog/swapping-in-summer", Opens(WebViewFragment::class.java, activityHost = true, argument = "$WEB/en/blog/swapping-in-summer")),
        )
    }

    private val start = AppStart()
    /**
     * Held as a field because several steps read the server's conversations and request log.
     */
    private val server = start.server

    @get:Rule
    val composeFrames = ResetComposeChoreographerRule()

    @After
    fun tearDown() = start.close()

    /**
     * A null expected value matches any bundle. Otherwise some key's value must equal it: for
     * argument 2, a bundle holding a key mapped to an Integer 2 matches, and a null or empty
     * bundle does not.
     */
    private fun Bundle?.holds(value: Any?) = value == null || this?.keySet()?.any { this.get(it) == value } == true

    /**
     * Only fragments that are added and carry the expected argument count.
     */
    private fun added(main: FragmentActivity, type: Class<out Fragment>) =
        main.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.isAdded && it.arguments.holds(opens.argument) }

    @Test
    fun theLinkOpensItsScreen() {
        // Signing in and finishing the main screen leaves the session kept, so the link arrives at
        // a signed-in app.
        start.signInToMain().finish()
        // single fails unless the two members share exactly one conversation; its id replaces
        // {carla}, so a conversation id of 5 turns "/conversations/{carla}" into
        // "/conversations/5".
        val carla = server.conversations.between(server.userId("alice@example.test")!!, server.userId("carla@example.test")!!).single().id
        val link = WEB + path.replace("{carla}", carla.toString())
        val splash = start.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(start.app, SplashScreenActivity::class.java))
        var main: FragmentActivity? = null
        // The lambda launches whatever the splash started and stores it in main; the wait ends
        // once that is non-null.
        assertTrue(start.idleUntil { main = shadowOf(splash).nextStartedActivity?.let(start::launch); main != null })
        assertTrue(main is MainActivity)
        // The main screen must receive the link unchanged as its intent data.
        assertEquals(link, main!!.intent.dataString)

        // The activities the main screen started, the notification-permission request aside.
        val seen = mutableListOf<Intent>()
        // nextStartedActivity removes what it returns, so each call adds the newly started intents
        // to seen and then gives the first one that is not a permission request.
        val started = {
            generateSequence { shadowOf(main).nextStartedActivity ?: shadowOf(start.app).nextStartedActivity }.forEach { seen += it }
            seen.firstOrNull { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
        }
        when {
            // The screen opens in a BackActivity that names the fragment class in its className
            // extra and carries the argument among its extras.
            opens.activityHost -> {
                assertTrue(start.idleUntil { started() != null })
                val intent = started()!!
                assertEquals(BackActivity::class.java.name, intent.component!!.className)
                assertEquals(opens.fragment!!.name, intent.getStringExtra("className"))
                assertTrue(intent.extras.holds(opens.argument))
            }
            // The fragment must be added to the main screen with the expected argument.
            opens.fragment != null -> assertTrue(start.idleUntil { added(main!!, opens.fragment) != null })
            opens.server == Intent.ACTION_SENDTO -> {
                assertTrue(start.idleUntil { started()?.action == Intent.ACTION_CHOOSER })
                // The chooser wraps the mail intent in EXTRA_INTENT, so the wrapped intent's
                // action is checked.
                assertEquals(Intent.ACTION_SENDTO, started()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
            }
            // Matched by prefix, since a logged request can carry more after the method and path.
            opens.server != null -> assertTrue(start.idleUntil { server.requestLog.any { it.startsWith(opens.server) } })
            else -> {
                // A known link the app leaves alone: the dashboard stays, nothing else opens.
                start.idle(3)
                // Nothing but permission requests was started.
                assertNull(started())
                // all is also true when no fragment is visible.
                assertTrue(main!!.supportFragmentManager.fragments.filter { it.isVisible }.all {
                    it is com.gardevel.android.components.dashboard.DashboardFragment
                })
            }
        }
    }
}
