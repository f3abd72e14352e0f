/*
 * Covers the start path from the launcher to the main screen under Robolectric, through the app's
 * own Hilt graph. Each test launches through AppStart, then drives consent, sign-in, sign-up or
 * logout, or sets the server's state. It then checks which activity or dialog comes next and what
 * it shows. The server's flags for maintenance and ended sessions are set before launch, and its
 * request log shows what the app did or did not send. Each test gets a fresh AppStart, closed
 * after it.
 */
package start

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.gardevel.android.R
import com.gardevel.android.components.dashboard.DashboardFragment
import com.gardevel.android.components.myProfile.MyProfileFragment
import com.gardevel.android.ui.login.signup.SignUpDialog
import com.gardevel.android.ui.login.signup.emailverification.SignUpEmailVerificationDialog
import com.gardevel.android.ui.maintenance.MaintenanceDialog
import com.gardevel.android.ui.navigation.MainActivity
import com.gardevel.android.ui.navigation.MainActivityViewModel
import com.gardevel.android.ui.splashscreen.SplashScreenActivity
import com.google.android.material.textfield.TextInputLayout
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import testing.AppStart
import testing.ResetComposeChoreographerRule

/** The app from its launcher, through its own Hilt graph, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class StartTest {
    @get:Rule
    val frames = ResetComposeChoreographerRule()

    private val start = AppStart()

    @After
    fun tearDown() = start.close()

    @Test
    fun aFirstStartAsksForConsentThenShowsOnboarding() {
        val splash = start.launch()
        start.acceptConsent()
        // Waits for the onboarding to be resumed, not merely added.
        assertTrue(start.idleUntil { start.onboarding(splash)?.isResumed == true })
    }

    @Test
    fun signingInWithTheRightPasswordOpensTheMainScreen() {
        val splash = start.launch()
        start.signIn(start.openSignIn(splash), "alice@example.test", "alice-pass-1")
        // Declines the biometric offer so the splash can move on.
        start.declineBiometric()
        val main = start.next(splash)
        assertTrue(main is MainActivity)
        // Alice has not accepted the updated terms of use yet: the main screen asks first.
        assertTrue(start.acceptTermsOfUse(main!!))
        // The bottom navigation shows only once the terms prompt is out of the way.
        assertTrue(start.idleUntil { main.findViewById<View>(R.id.bottom_navigation)!!.isShown })
    }

    @Test
    fun aWrongPasswordShowsTheErrorAndStaysOnTheSignInSheet() {
        val splash = start.launch()
        val sheet = start.openSignIn(splash)
        start.signIn(sheet, "alice@example.test", "wrong-password")
        val error = splash.getString(R.string.login_wrong_credentials)
        // The snackbar is looked up from the sheet's root view, and the wait passes only once its
        // text equals the wrong-credentials message.
        assertTrue(start.idleUntil(10) {
            sheet.rootView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() == error
        })
        // No next activity within 2 seconds, and the sheet is still up.
        assertNull(start.next(splash, seconds = 2))
        assertTrue(sheet.isShown)
    }

    @Test
    fun theBottomNavigationShowsTheTabItIsAskedFor() {
        val main = start.signInToMain()
        main.findViewById<View>(R.id.menu_me)!!.performClick()
        // Lets the tab's fragment transaction run before its visibility is checked.
        start.idle()
        // single() requires exactly one fragment of each tab. The tab left behind is hidden, not
        // removed.
        assertTrue(main.supportFragmentManager.fragments.single { it is MyProfileFragment }.isVisible)
        assertFalse(main.supportFragmentManager.fragments.single { it is DashboardFragment }.isVisible)
        // Only the active tab's title is drawn in the selected colour.
        val titles = listOf(R.id.menu_search_tv, R.id.menu_exchanges_tv, R.id.menu_messages_tv, R.id.menu_me_tv)
            .associateWith { main.findViewById<TextView>(it)!!.currentTextColor }
        assertEquals(main.getColor(R.color.theme_primary), titles[R.id.menu_me_tv])
        // Removing the Me title's key leaves the other three, and each must have the light text
        // colour.
        assertTrue((titles - R.id.menu_me_tv).values.all { it == main.getColor(R.color.theme_text_light) })
    }

    @Test
    fun anEmptyEmailIsRefusedByTheForm() {
        val splash = start.launch()
        val sheet = start.openSignIn(splash)
        start.signIn(sheet, "", "alice-pass-1")
        start.idle()
        assertEquals(splash.getString(R.string.login_error_enter_email),
            sheet.findViewById<TextInputLayout>(R.id.sign_in_dialog_email_til)!!.error)
        // No token request was made, so the empty e-mail was caught in the form before any call.
        assertFalse(start.server.requestLog.any { it.startsWith("POST /v1/oauth/token") })
    }

    @Test
    fun signingUpCreatesTheAccountAndAsksToVerifyTheEmail() {
        val splash = start.launch()
        start.acceptConsent()
        start.idleUntil { start.onboarding(splash)?.view?.findViewById<View>(R.id.onboarding_sign_up_btn)?.isShown == true }
        splash.findViewById<View>(R.id.onboarding_sign_up_btn)!!.performClick()
        val form = start.dialogOf(splash, SignUpDialog::class.java)!!.requireDialog().window!!.decorView
        // The e-mail button opens the e-mail form whose fields are filled below.
        form.findViewById<View>(R.id.sign_up_dialog_email_btn)!!.performClick()
        form.findViewById<EditText>(R.id.sign_up_dialog_firstname_et)!!.setText("Chloe")
        form.findViewById<EditText>(R.id.sign_up_dialog_lastname_et)!!.setText("Martin")
        form.findViewById<EditText>(R.id.sign_up_dialog_email_et)!!.setText("chloe@example.test")
        form.findViewById<EditText>(R.id.sign_up_dialog_password_et)!!.setText("Chloe-pass-1")
        // The terms box is ticked so the form can be sent.
        form.findViewById<CheckBox>(R.id.sign_up_dialog_cgu_cb)!!.isChecked = true
        form.findViewById<View>(R.id.sign_up_dialog_btn)!!.performClick()

        assertNotNull(start.dialogOf(splash, SignUpEmailVerificationDialog::class.java))
        // The server now holds the new account, so the sign-up reached it and was not only shown.
        assertNotNull(start.server.userId("chloe@example.test"))
    }

    @Test
    fun withStoredTokensTheSplashGoesStraightToTheMainScreen() {
        // The first run stores tokens; finishing main leaves them for the next launch.
        start.signInToMain().finish()
        val splash = start.launch()
        assertTrue(start.next(splash) is MainActivity)
        // The stored session skips the onboarding entirely.
        assertNull(start.onboarding(splash))
    }

    @Test
    fun anExpiredSessionReturnsToTheSplash() {
        start.signInToMain().finish()
        // The server stops honouring every session, so the stored tokens fail on the next launch.
        start.server.endSessions()
        val splash = start.launch()
        val next = start.next(splash)
        assertTrue(next is SplashScreenActivity)
        // The extra defaults to false, so true means the app restarted the splash to report the
        // expired session.
        assertTrue(next!!.intent.getBooleanExtra("com.gardevel.android.splashscreen.SessionExpired", false))
    }

    @Test
    fun loggingOutClearsTheSessionAndTheNextStartShowsOnboarding() {
        val main = start.signInToMain()
        // Logs out through the main screen's view model, and the next activity is the splash.
        ViewModelProvider(main)[MainActivityViewModel::class.java].unregister()
        val splash = start.next(main)!!
        assertTrue(splash is SplashScreenActivity)
        assertTrue(start.idleUntil { start.onboarding(splash)?.isResumed == true })
    }

    @Test
    fun aMaintenanceAnswerShowsTheMaintenanceDialog() {
        // Set before launch, so the app's first requests already get the maintenance answer.
        start.server.maintenance = true
        val splash = start.launch()
        assertTrue(start.idleUntil { splash.supportFragmentManager.fragments.any { it is MaintenanceDialog } })
        // Its words, one below the other: title, subtitle, description, then the contact button.
        val dialog = splash.supportFragmentManager.fragments.first { it is MaintenanceDialog }.requireView()
        val words = listOf(R.id.maintenance_title_tv, R.id.maintenance_subtitle_tv, R.id.maintenance_description_tv, R.id.maintenance_contact_btn)
            .map { dialog.findViewById<TextView>(it)!! }
        // Waits for layout: before it, heights are zero and the window positions below would be
        // meaningless.
        assertTrue(start.idleUntil { words.all { it.isShown && it.height > 0 } })
        assertEquals(listOf(R.string.maintenance_title, R.string.maintenance_subtitle, R.string.maintenance_description, R.string.maintenance_contact)
            .map(splash::getString), words.map { it.text.toString() })
        // getLocationInWindow fills [x, y], and [1] takes the top.
        val tops = words.map { IntArray(2).also(it::getLocationInWindow)[1] }
        // Tops must rise strictly in list order, e.g. 40 < 90 < 140 < 200, so the four views are
        // stacked in that order.
        assertTrue(tops.zipWithNext().all { (above, below) -> above < below })
    }

    @Test
    fun aCollectionMembersMainScreenFillsTheWindow() {
        // Eva is a collection member: her main screen takes the collection theme.
        val main = start.signInToMain("eva@example.test", "eva-pass-5")
        // The window is not floating as a dialog would be.
        assertFalse(main.window.isFloating)
        val display = main.resources.displayMetrics
        val root = main.findViewById<View>(R.id.root_layout)!!
        // Waits until the root is laid out, so its width is final.
        assertTrue(start.idleUntil { root.width > 0 })
        // The decor view spans the whole display, width and height alike.
        assertEquals(display.widthPixels to display.heightPixels, main.window.decorView.width to main.window.decorView.height)
        // The root layout fills the full window width.
        assertEquals(main.window.decorView.width, root.width)
    }
}
