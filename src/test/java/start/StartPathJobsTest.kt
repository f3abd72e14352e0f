/*
 * Runs the start path's later steps under Robolectric against AppStart's server. Tests seed or
 * read the server's accounts, tokens, alerts, headers and request log, drive views by id, and poll
 * with idleUntil until the app reacts. openDansVerificationLink launches the splash from a
 * verification link. blockerShows polls for the collection blocker's title. pick, local to the
 * customisation test, types a place and waits for matching predictions. One test sets a system
 * property for the geocoder key, and tearDown clears it before closing AppStart so it cannot reach
 * later tests.
 */
package start

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.gardevel.android.R
import com.gardevel.android.ui.collection.CollectionBlockerDialog
import com.gardevel.android.ui.login.signin.SignInDialog
import com.gardevel.android.ui.login.signup.emailverification.SignUpEmailVerificationDialog
import com.gardevel.android.ui.navigation.MainActivity
import com.gardevel.android.ui.notifications.NotificationPermissionFragment
import com.gardevel.android.ui.onboarding.customization.OnboardingAutoCompleteOrigin
import com.gardevel.android.ui.onboarding.customization.OnboardingCustomizationFragment
import com.gardevel.android.ui.onboarding.customization.OnboardingCustomizationViewModel
import com.gardevel.android.ui.splashscreen.SplashScreenActivity
import com.iterable.iterableapi.IterableApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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

/**
 * The start path's remaining jobs, from the launcher against the stand-in server: the e-mail verification
 * (resent, then confirmed from its link), the collection blockers, the customisation after a first sign-in, the
 * notification-permission rationale, and what reaches the analytics SDKs and the server's headers.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class StartPathJobsTest {
    @get:Rule
    val frames = ResetComposeChoreographerRule()

    private val start = AppStart()
    private val server = start.server

    @After
    fun tearDown() {
        // Cleared after every test, also those that never set it.
        System.clearProperty(GEOCODER_KEY)
        start.close()
    }

    /** The splash opened from the link of the e-mail that verifies Dan's address, past the consent banner. */
    private fun openDansVerificationLink(): FragmentActivity {
        // The server must first issue a token, so the link below has one to carry.
        server.accounts.sendEmailToken(server.accounts.byEmail("dan@example.test")!!)
        // The token goes in the link's query, where the app reads it on launch.
        val link = "https://www.vacation-service.example/en/login?token_email_verif=" + server.emailVerificationToken("dan@example.test")
        // setClass aims the VIEW intent straight at the splash instead of resolving it by its URI.
        val splash = start.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(start.app, SplashScreenActivity::class.java))
        start.acceptConsent()
        return splash
    }

    @Test
    fun anUnverifiedAddressIsAskedToVerifyAndTheMailIsSentAgain() {
        val splash = start.launch()
        start.signIn(start.openSignIn(splash), "dan@example.test", "dan-pass-4")
        val dialog = start.dialogOf(splash, SignUpEmailVerificationDialog::class.java)!!
        // No token yet, so the one awaited below can only come from the resend click, not from the
        // sign-in.
        assertNull(server.emailVerificationToken("dan@example.test"))
        dialog.requireDialog().findViewById<View>(R.id.sign_up_verification_resend_btn)!!.performClick()
        assertTrue(start.idleUntil { server.emailVerificationToken("dan@example.test") != null })
    }

    @Test
    fun theVerificationLinkVerifiesTheAddressAndOpensTheSignIn() {
        val splash = openDansVerificationLink()
        assertNotNull(start.dialogOf(splash, SignInDialog::class.java))
        assertTrue(server.accounts.byEmail("dan@example.test")!!.emailVerified)
    }

    /** The title of the collection blocker onboarding shows, once it is up. */
    private fun blockerShows(splash: FragmentActivity, title: Int) = start.idleUntil {
        start.onboarding(splash)?.childFragmentManager?.fragments?.filterIsInstance<CollectionBlockerDialog>()?.singleOrNull()
            ?.dialog?.findViewById<TextView>(R.id.collection_dialog_blocker_title_tv)?.text?.toString() == splash.getString(title)
    }

    @Test
    fun aCollectionApplicantIsStoppedByTheBlockerOfItsApplication() {
        val splash = start.launch()
        start.signIn(start.openSignIn(splash), "fiona@example.test", "fiona-pass-1000")
        assertTrue(blockerShows(splash, R.string.collection_applicant_review_title))
        // The first blocker is dismissed so the onboarding's sign-in button can be reached for the
        // second account.
        start.onboarding(splash)!!.childFragmentManager.fragments.filterIsInstance<CollectionBlockerDialog>().single().dismiss()
        start.idle()

        splash.findViewById<View>(R.id.onboarding_sign_in_btn)!!.performClick()
        start.signIn(start.dialogOf(splash, SignInDialog::class.java)!!.requireDialog().window!!.decorView, "gus@example.test", "gus-pass-1001")
        assertTrue(blockerShows(splash, R.string.collection_applicant_incomplete_title))
        // No next activity within 2 seconds: the second blocker holds the applicant on the splash.
        assertNull(start.next(splash, seconds = 2))
    }

    @Test
    fun theCustomisationAfterAFirstSignInCreatesTheAlerts() {
        // The geocoder's key, as the phone's native library gives it.
        System.setProperty(GEOCODER_KEY, "geocoder-key")
        val splash = openDansVerificationLink()
        start.signIn(start.dialogOf(splash, SignInDialog::class.java)!!.requireDialog().window!!.decorView, "dan@example.test", "dan-pass-4")
        // Declines the biometric offer so the path moves on to customisation.
        start.declineBiometric()
        var customisation: OnboardingCustomizationFragment? = null
        assertTrue(start.idleUntil {
            // Only a resumed customisation fragment counts, not one still being attached.
            customisation = splash.supportFragmentManager.fragments.filterIsInstance<OnboardingCustomizationFragment>().firstOrNull { it.isResumed }
            customisation != null
        })
        // The test drives the view model scoped to the fragment, calling its fetches directly
        // rather than tapping the suggestion list.
        val viewModel = ViewModelProvider(customisation!!)[OnboardingCustomizationViewModel::class.java]
        // Types into a field, then waits for non-empty predictions whose origin matches that
        // field, so results left over from the other field are not picked, and returns the first
        // one.
        fun pick(field: Int, text: String, origin: OnboardingAutoCompleteOrigin) = run {
            splash.findViewById<EditText>(field)!!.setText(text)
            assertTrue(start.idleUntil { viewModel.predictions.value?.origin == origin && viewModel.predictions.value!!.results.isNotEmpty() })
            viewModel.predictions.value!!.results.first()
        }
        viewModel.fetchDreamDestinationHomesCount(pick(R.id.onboarding_customization_dream_destination_et, "Lisbon", OnboardingAutoCompleteOrigin.DESTINATION))
        viewModel.fetchFromLocationReverseSearch(pick(R.id.onboarding_customization_from_location_et, "Lyon", OnboardingAutoCompleteOrigin.LOCATION))
        // Lets both fetches finish before the button saves the customisation.
        start.idle()
        splash.findViewById<View>(R.id.onboarding_customization_btn)!!.performClick()

        val dan = server.userId("dan@example.test")!!
        // Each alert value pairs a user id with a second part. Two for this user means one per
        // chosen place.
        assertTrue(start.idleUntil { server.searches.alerts.values.count { it.first == dan } == 2 })
        val places = server.searches.alerts.values.filter { it.first == dan }.map { it.second.toString() }
        // Each place's marker must appear in some alert's second part: one for the destination,
        // one for the origin.
        assertTrue(places.any { "place:lisbon" in it } && places.any { "place:lyon" in it })
        assertTrue(start.next(splash) is MainActivity)
    }

    @Test
    fun afterTheRequestWasLeftUnansweredTheRationaleIsShownOnceAFewLaunchesLater() {
        // The first start signs in and stores the session; finishing main ends that run.
        start.signInToMain().finish()
        // The next start asks for the permission; the member leaves it unanswered.
        var main = start.next(start.launch())!!
        // The permission request shows up as a started activity with the request-permissions
        // action, and nothing answers it.
        assertTrue(start.idleUntil { shadowOf(main).nextStartedActivity?.action == PackageManager.ACTION_REQUEST_PERMISSIONS })
        // From now on the system reports that the rationale should be shown, as after an
        // unanswered request.
        shadowOf(start.app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        // Four more launches, each recording whether the rationale fragment was added under its
        // class-name tag.
        val shown = (1..4).map {
            main.finish()
            main = start.next(start.launch())!!
            start.idle(3)
            main.supportFragmentManager.findFragmentByTag(NotificationPermissionFragment::class.java.name) != null
        }
        // For example [false, true, false, false]: not on the first relaunch, exactly once, and
        // not again by the fourth.
        assertFalse(shown.first())
        assertEquals(1, shown.count { it })
        assertFalse(shown.last())
    }

    @Test
    fun aSignInReachesIterableAndTheServerGetsTheHeadersOfTheInterceptors() {
        // A baseline, so only events sent during this sign-in are looked at.
        val tracked = IterableApi.getInstance().trackedEvents.size
        start.signInToMain()
        val alice = server.userId("alice@example.test")!!
        assertEquals("alice@example.test", IterableApi.getInstance().email)
        val login = IterableApi.getInstance().trackedEvents.drop(tracked).first { it.first == "Login" }
        assertEquals("Android", login.second!!.getString("device"))

        // The last user fetch is sent after sign-in, so the interceptors have a token and a user
        // id to add.
        val (_, headers) = server.requestHeaders.last { it.first.startsWith("GET /v1/users/") }
        // The prefix matches the access tokens the server issues.
        assertTrue(headers["Authorization"]!!.startsWith("Bearer at-"))
        assertEquals("user_id=$alice", headers["Cookie"])
        assertFalse(headers["Accept-Language"].isNullOrBlank())
        // Before sign-in there is no token nor user to send.
        val (_, token) = server.requestHeaders.first { it.first.startsWith("POST /v1/oauth/token") }
        assertNull(token["Authorization"])
        assertNull(token["Cookie"])
    }

    companion object {
        /**
         * The system property name the app reads for the key.
         */
        const val GEOCODER_KEY = "gtg.native.getNativeJawgProdApiKey"
    }
}
