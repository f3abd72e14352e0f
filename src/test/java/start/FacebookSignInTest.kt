/*
 * Drives the Facebook sign-in and sign-up buttons end to end under Robolectric. Each test clicks a
 * Facebook button. Then facebookAnswers catches the intent the SDK started, builds a token result
 * from the request it carries, and hands it back to the splash as if Facebook's activity had
 * replied. The tests check that the app then reaches MainActivity and, for sign-in, that exactly
 * one token grant was posted. Each test has its own AppStart, closed after it, and the SDK's init
 * provider is set up while the test object is built, before any launch.
 */
package start

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.internal.FacebookInitProvider
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.gardevel.android.R
import com.gardevel.android.ui.login.signup.SignUpDialog
import com.gardevel.android.ui.navigation.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import testing.AppStart
import testing.ResetComposeChoreographerRule
import java.util.Date

/**
 * Sign-in and sign-up with Facebook: the app's button starts the Facebook SDK's login, whose activity (Facebook's,
 * unreachable here) answers with the member's Facebook token; the SDK hands it to the app's callback, and the
 * stand-in server accepts the Facebook grant of the account linked to it (Alice's).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class FacebookSignInTest {
    @get:Rule
    val frames = ResetComposeChoreographerRule()

    private val start = AppStart()

    init {
        // A phone starts the SDK's provider with the app, as it starts Firebase's.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    /**
     * Runs after every test, passed or failed, so no app state carries into the next one.
     */
    @After
    fun tearDown() = start.close()

    /** Facebook's login activity, started by the SDK for [from], answers with [fbId]'s token. */
    private fun facebookAnswers(from: FragmentActivity, fbId: String, token: String) {
        // A var because the polling lambda assigns it; it holds the intent that was popped.
        var asked: Intent? = null
        // nextStartedActivity pops each started intent once, so the loop waits for the first one
        // the SDK starts and keeps it.
        assertTrue(start.idleUntil(10) { asked = shadowOf(from).nextStartedActivity; asked != null })
        // The popped intent must target FacebookActivity; any other target means the click did not
        // go through the SDK's login.
        assertEquals(FacebookActivity::class.java.name, asked!!.component!!.className)
        // The SDK's pending request carries the application id and permissions, so the faked token
        // is built from them to match what the SDK waits for.
        val request = asked!!.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        // Expiry one hour ahead (3,600,000 ms), so the SDK treats the token as live.
        val hour = Date(System.currentTimeMillis() + 3_600_000)
        // The hour is used both as the expiry and as the data-access expiry, and Date() is the
        // refresh time.
        val accessToken = AccessToken(token, request.applicationId, fbId, request.permissions, emptyList(), emptyList(),
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, hour, Date(), hour, "facebook")
        // createTokenResult ties the token to the same request, so the SDK accepts it as the
        // answer to its own login.
        val answer = Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, accessToken))
        // Delivered to the splash's result handler as if FacebookActivity had finished with
        // RESULT_OK; the SDK then calls the app's callback.
        shadowOf(from).receiveResult(asked, Activity.RESULT_OK, answer)
    }

    /**
     * Counts token-endpoint POSTs in the server's log, one per grant attempt.
     */
    private fun fbGrant() = start.server.requestLog.count { it.startsWith("POST /v1/oauth/token") }

    @Test
    fun theFacebookTokenOfALinkedAccountSignsIn() {
        val splash = start.launch()
        start.openSignIn(splash).findViewById<View>(R.id.sign_in_dialog_fb_btn)!!.performClick()
        facebookAnswers(splash, "fb-alice", "fb-token-alice")
        assertTrue(start.next(splash) is MainActivity)
        // Exactly one grant: the Facebook token was exchanged once, with no retry.
        assertEquals(1, fbGrant())
    }

    @Test
    fun signingUpWithFacebookSignsInTheLinkedAccount() {
        val splash = start.launch()
        start.acceptConsent()
        // The wait's result is not asserted; the click below fails if the button never shows.
        start.idleUntil { start.onboarding(splash)?.view?.findViewById<View>(R.id.onboarding_sign_up_btn)?.isShown == true }
        splash.findViewById<View>(R.id.onboarding_sign_up_btn)!!.performClick()
        // The sign-up form lives in the dialog's own window, so its views are found through that
        // decorView, not through the activity.
        val form = start.dialogOf(splash, SignUpDialog::class.java)!!.requireDialog().window!!.decorView
        form.findViewById<View>(R.id.sign_up_dialog_fb_btn)!!.performClick()
        facebookAnswers(splash, "fb-alice", "fb-token-alice")
        assertTrue(start.next(splash) is MainActivity)
    }
}
